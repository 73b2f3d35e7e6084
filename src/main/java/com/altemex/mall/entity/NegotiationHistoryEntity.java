/*
 * Holds the reply as a list of history entries. Each DataBean mixes the entry's own state, time,
 * express and remark fields with after-sale and party fields. Nothing here links entries to each
 * other or sorts them, so the list keeps whatever order it was given. Accessors store and return
 * values unchanged, so the screen can fill the buyer and supplier fields on the same objects it
 * later reads for display.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The negotiation history of one after-sale (order/after-sale/negotiate-history).
 */
public class NegotiationHistoryEntity {

    /**
     * Null until setData runs. setData keeps the given list reference rather than a copy, so later
     * changes to that list show through getData().
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One history entry. The after-sale, buyer and supplier fields are filled in by the screen.
     */
    public static class DataBean {

        // 0 applied, 1 shop agreed, 2 shop refused, 3 cancelled, 4 goods sent back, 5 done
        private int state;
        /**
         * gmtCreate and afterSalesGmtCreate are longs that default to 0 until set, and no
         * conversion to a date is done here.
         */
        private long gmtCreate;
        /**
         * expressCompany and expressNo are plain text with no checks, null until set.
         */
        private String expressCompany;
        private String expressNo;
        private String remark;
        private long afterSalesGmtCreate;
        /**
         * refundMoney is a double kept as received, with no rounding here.
         */
        private double refundMoney;
        /**
         * refundType is a raw int, and this class defines no meaning for its values.
         */
        private int refundType;
        private String reason;
        private String description;
        /**
         * These four fields default to null and are only set by callers, so a reader must expect
         * null until the screen has filled them.
         */
        private String buyerName;
        private String buyerLogo;
        private String supplyName;
        private String supplyLogo;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getAfterSalesGmtCreate() {
            return afterSalesGmtCreate;
        }

        public void setAfterSalesGmtCreate(long afterSalesGmtCreate) {
            this.afterSalesGmtCreate = afterSalesGmtCreate;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerLogo() {
            return buyerLogo;
        }

        public void setBuyerLogo(String buyerLogo) {
            this.buyerLogo = buyerLogo;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public void setSupplyName(String supplyName) {
            this.supplyName = supplyName;
        }

        public String getSupplyLogo() {
            return supplyLogo;
        }

        public void setSupplyLogo(String supplyLogo) {
            this.supplyLogo = supplyLogo;
        }
    }
}

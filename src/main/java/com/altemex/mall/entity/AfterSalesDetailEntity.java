/*
 * Holds the reply for one after-sales request. The wrapper's Data carries the request's ids,
 * state, refund, return-shipping fields and times, plus a list of goods lines. All three levels
 * implement Serializable, so the whole tree can be written out as an extra and rebuilt on the next
 * screen. Java serialization writes every non-transient field, so a field type added here that is
 * not serializable makes writing the object throw NotSerializableException. There is no logic:
 * each getter returns its field as stored, and unset fields keep Java defaults (null for objects,
 * 0 for numbers).
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One after-sales request (GET order/after-sale/{id}). Passed on to the negotiation history as a
 * Serializable extra.
 */
public class AfterSalesDetailEntity implements Serializable {

    /**
     * The request body; it stays null until set, so a chain such as getData().getState() needs a
     * null check first.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Serializable like its wrapper, because writing the wrapper also writes this object through
     * Data; without the interface, passing the extra would fail.
     */
    public static class DataBean implements Serializable {

        /**
         * Numeric id of the request, a separate field from the after-sales number text below.
         */
        private int id;
        /** After-sales number */
        private String severNo;
        private String orderSn;
        private int supplyId;
        /** 0 waiting for the shop, 1/2 answered, 3 cancelled, 4 goods on the way back, 5 done */
        private int state;
        private String verifyRemark;
        private int refundType;
        /**
         * Kept as a binary double, so a value such as 0.1 is stored as a nearby number and shown
         * amounts need rounding.
         */
        private double refundMoney;
        private String reason;
        private String description;
        /**
         * Return-shipping text fields; unset ones are null, not empty strings.
         */
        private String expressCompany;
        private String expressNo;
        /** End of the shop's handling time, in ms */
        private long handleEndTime;
        /**
         * Creation and last-change times, held as long values like handleEndTime; each reads 0 if
         * never set.
         */
        private long gmtCreate;
        private long gmtModified;
        /**
         * Goods lines of the request; when the detail is serialized, the list object is written
         * too, so it must be a serializable implementation such as ArrayList.
         */
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSeverNo() {
            return severNo;
        }

        public void setSeverNo(String severNo) {
            this.severNo = severNo;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(int supplyId) {
            this.supplyId = supplyId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }

        public void setVerifyRemark(String verifyRemark) {
            this.verifyRemark = verifyRemark;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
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

        public long getHandleEndTime() {
            return handleEndTime;
        }

        public void setHandleEndTime(long handleEndTime) {
            this.handleEndTime = handleEndTime;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One goods line; it must be Serializable because it travels inside items when the detail
         * is written as an extra.
         */
        public static class ItemsBean implements Serializable {

            private String goodsName;
            private String goodsPic;
            /** JSON array text such as ["red","L"] */
            private String specifications;
            /**
             * The count and the decimal price are stored separately; nothing in this class
             * multiplies them.
             */
            private int number;
            private double price;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}

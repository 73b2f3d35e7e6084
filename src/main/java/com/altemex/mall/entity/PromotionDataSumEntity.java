/*
 * Holds the three counters of one share promotion inside a DataBean reached through getData(); the
 * outer object only wraps that bean and carries nothing else.
 */
package com.altemex.mall.entity;

/**
 * Totals of one share promotion: views, orders and new users.
 */
public class PromotionDataSumEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * The counters are primitive ints, so a counter that is never set stays 0 and cannot be
         * told apart from a true zero.
         */
        private int pvAmt;
        private int orderAmt;
        private int regAmt;

        public int getPvAmt() {
            return pvAmt;
        }

        public void setPvAmt(int pvAmt) {
            this.pvAmt = pvAmt;
        }

        public int getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(int orderAmt) {
            this.orderAmt = orderAmt;
        }

        public int getRegAmt() {
            return regAmt;
        }

        public void setRegAmt(int regAmt) {
            this.regAmt = regAmt;
        }
    }
}

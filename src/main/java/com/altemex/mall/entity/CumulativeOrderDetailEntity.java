/*
 * Holds one row of the per-day order table: a day in epoch milliseconds with that day's order
 * count and deal order count. The outer class has no members of its own and only groups DataBean.
 */
package com.altemex.mall.entity;

/**
 * Rows of the per-day order table, built by CumulativeOrderActivity.
 */
public class CumulativeOrderDetailEntity {

    public static class DataBean {

        /** Day, in ms */
        private long date;
        private int order_count;
        /**
         * Kept apart from order_count, and nothing here ties the two together, so whoever builds
         * the row must set each one.
         */
        private int deal_order_count;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public int getDeal_order_count() {
            return deal_order_count;
        }

        public void setDeal_order_count(int deal_order_count) {
            this.deal_order_count = deal_order_count;
        }
    }
}

/*
 * Holds one row of the per-day turnover table: a day in milliseconds with that day's turnover and
 * net income as doubles. The outer class only groups DataBean.
 */
package com.altemex.mall.entity;

/**
 * Rows of the per-day turnover table, built by CumulativeTurnoverActivity.
 */
public class CumulativeTurnoverDetailEntity {

    public static class DataBean {

        /** Day, in ms */
        private long date;
        /**
         * Held as a double, so sums can carry binary rounding, as 0.1 + 0.2 gives
         * 0.30000000000000004; format the value before showing it.
         */
        private double turnover;
        private double net_income;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public double getTurnover() {
            return turnover;
        }

        public void setTurnover(double turnover) {
            this.turnover = turnover;
        }

        public double getNet_income() {
            return net_income;
        }

        public void setNet_income(double net_income) {
            this.net_income = net_income;
        }
    }
}

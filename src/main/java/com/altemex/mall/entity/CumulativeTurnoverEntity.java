/*
 * Maps the shop's per-day turnover reply to a list of DataBean rows, each holding a day in
 * milliseconds with that day's sum and profit.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Turnover and profit per day of a shop (POST statistics/shop/order).
 */
public class CumulativeTurnoverEntity {

    /**
     * Null until setData is called; callers must check it before looping over the days.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /** Day, in ms */
        private long date;
        /** Turnover */
        private double sum;
        /** Net income */
        private double profit;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        /**
         * Returns the raw double. The names sum and profit differ from turnover and net_income in
         * the detail rows, so copying a day across needs an explicit field-by-field mapping.
         */
        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }
}

/*
 * Holds the shop's turnover and order count for each day of the last week, one DataBean per day.
 * No day or date field exists, so which day an entry belongs to is known only from its position in
 * the list.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The shop's turnover and order count per day of the last week.
 */
public class WeekEarningsEntity {

    /**
     * Null until setData runs; do not assume it always has seven entries.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private double sum;
        private int count;

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

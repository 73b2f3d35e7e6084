/*
 * Holds today's order count, turnover and visitors for the shop. Like TodayEntity they come as a
 * list, so a caller takes one element and must guard against a null or empty list.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The shop's order count, turnover and visitors of today.
 */
public class TodaySummaryEntity {

    /**
     * Null until setData runs.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private int count;
        /**
         * A double amount, kept apart from the int count and view so that fractions are not lost.
         */
        private double sum;
        private int view;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }
    }
}

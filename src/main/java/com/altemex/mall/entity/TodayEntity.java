/*
 * Holds today's figures for the shop: a sum, an income, an order count and a view count. They
 * arrive as a list even though they describe one day, so a caller reads one element and has to
 * handle a null or empty list. Unset numbers read as 0.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The shop's figures of today.
 */
public class TodayEntity {

    /**
     * Null until setData runs; check it and its size before reading element 0.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * The sum and the income are separate doubles, and nothing here ties one to the other.
         */
        private double sum;
        private double income;
        private int count;
        /**
         * An int, so it reads as 0 both when there were no views and when the value was never set.
         */
        private int view;

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }
    }
}

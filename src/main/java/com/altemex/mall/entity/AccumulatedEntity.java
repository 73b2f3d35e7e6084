/*
 * Holds a shop's accumulated totals as a list of one nested record type, with money amounts as
 * BigDecimal and counts as int. Both classes implement Serializable and declare no
 * serialVersionUID, so the JVM derives one from each class's shape, and adding or renaming fields
 * changes it.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Shop totals since opening (GET statistics/shop/sum/{shopId}). Passed between screens as a
 * Serializable extra.
 */
public class AccumulatedEntity implements Serializable {

    /**
     * Null until set; for the object to serialize, the list may hold only Serializable items such
     * as DataBean.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One totals record; callers read only the first.
     */
    public static class DataBean implements Serializable {

        /** Turnover */
        private BigDecimal sum;
        /** Net income */
        private BigDecimal income;
        /** Orders */
        private int count;
        /** Visits */
        private int view;

        /**
         * Returns null when no value was set, unlike count and view, which default to 0.
         */
        public BigDecimal getSum() {
            return sum;
        }

        public void setSum(BigDecimal sum) {
            this.sum = sum;
        }

        public BigDecimal getIncome() {
            return income;
        }

        public void setIncome(BigDecimal income) {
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

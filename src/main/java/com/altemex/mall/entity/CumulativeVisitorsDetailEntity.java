/*
 * Holds one row of the per-day visitors table: a day in milliseconds with its page views (pv) and
 * unique visitors (uv) as ints. The outer class only groups DataBean.
 */
package com.altemex.mall.entity;

/**
 * Rows of the per-day visitors table, built by CumulativeVisitorsActivity.
 */
public class CumulativeVisitorsDetailEntity {

    public static class DataBean {

        /** Day, in ms */
        private long date;
        /**
         * Ints default to 0 until set.
         */
        private int pv;
        private int uv;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getPv() {
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public int getUv() {
            return uv;
        }

        public void setUv(int uv) {
            this.uv = uv;
        }
    }
}

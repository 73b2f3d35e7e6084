/*
 * Maps the shop's per-day visit reply to a list of DataBean rows, each holding a day in
 * milliseconds with that day's pv and uv counts.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Visits (pv) and visitors (uv) per day of a shop (POST statistics/shop/visit).
 */
public class CumulativeVisitorsEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Matches the detail-table row field for field (date, pv, uv), so a row can be copied across
     * one setter at a time with no conversion.
     */
    public static class DataBean {

        /** Day, in ms */
        private long date;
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

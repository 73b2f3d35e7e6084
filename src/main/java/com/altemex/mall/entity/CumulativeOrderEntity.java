/*
 * Maps the shop's per-day order reply to a list of DataBean rows, each pairing a day in
 * milliseconds with that day's order count.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Orders per day of a shop (POST statistics/shop/order).
 */
public class CumulativeOrderEntity {

    /**
     * Null until setData is called, so callers must check it before iterating as well as handle an
     * empty list.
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
        private int count;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

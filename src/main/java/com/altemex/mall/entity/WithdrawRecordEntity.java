/*
 * Holds one page of the shop's withdrawals, each with its creation time, amount, note and state.
 * The list is null until setData runs and is empty for a page with no withdrawals.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of the shop's withdrawals.
 */
public class WithdrawRecordEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * A long, so large timestamp values fit where an int would overflow; it reads as 0 when
         * unset.
         */
        private long createTime;
        /**
         * The amount is text here, unlike the double amounts elsewhere, so it has to be parsed
         * before any arithmetic or comparison.
         */
        private String money;
        private String note;
        /**
         * A raw code; 0 is also what an unset state reads as.
         */
        private int state;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

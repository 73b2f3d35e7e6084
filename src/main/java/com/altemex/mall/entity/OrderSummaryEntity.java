/*
 * Holds four per-state order counts in one DataBean, each an int read and written through plain
 * accessors.
 */
package com.altemex.mall.entity;

/**
 * The buyer's order counts per state (shown on the "me" page).
 */
public class OrderSummaryEntity {

    /**
     * Null until setData runs, so the page must check it before reading any count.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Each count defaults to 0 until set, so a missing count and a true zero look the same.
         * Nothing here sums the four.
         */
        private int waitPay;
        private int waitSend;
        private int waitReceive;
        private int hasReceived;

        public int getWaitPay() {
            return waitPay;
        }

        public void setWaitPay(int waitPay) {
            this.waitPay = waitPay;
        }

        public int getWaitSend() {
            return waitSend;
        }

        public void setWaitSend(int waitSend) {
            this.waitSend = waitSend;
        }

        public int getWaitReceive() {
            return waitReceive;
        }

        public void setWaitReceive(int waitReceive) {
            this.waitReceive = waitReceive;
        }

        public int getHasReceived() {
            return hasReceived;
        }

        public void setHasReceived(int hasReceived) {
            this.hasReceived = hasReceived;
        }
    }
}

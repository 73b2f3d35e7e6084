package com.altemex.mall.entity;

import java.io.Serializable;

/**
 * The user's crowdfunding ("comrade help") campaign (GET crowdfund). Passed to the pay-rest
 * screen as a Serializable extra.
 */
public class ComradeArmsHelpEntity implements Serializable {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /** Id of the campaign's bill, used in the share link and when paying */
        private String transactionId;
        private String name;
        private String avatar;
        /** Target amount, as a numeric string */
        private String total;
        /** Amount raised so far, as a numeric string */
        private String pay;
        /** In ms */
        private long startTime;
        /** In ms */
        private long endTime;
        /** 0 running, 1 succeeded, 2 failed */
        private int state;

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

package com.altemex.mall.entity;

import java.util.List;

/**
 * Service fee bills of a supplier entry application (GET user/supply/servicefee).
 */
public class BigNameEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /** 3 operating lift, 4 brand planning */
        private int type;
        /** Amount, as a numeric string */
        private String money;
        /** Id of the bill, sent when paying it */
        private long transactionId;
        /** 1 when paid */
        private int state;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public long getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(long transactionId) {
            this.transactionId = transactionId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

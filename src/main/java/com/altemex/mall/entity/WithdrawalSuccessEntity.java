/*
 * Holds the reply to a withdrawal request in one DataBean: the new record's id, its state code and
 * a remark.
 */
package com.altemex.mall.entity;

/**
 * The reply of a withdrawal request.
 */
public class WithdrawalSuccessEntity {

    /**
     * Null until setData runs, so check it before reading id or state.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * A raw code; 0 is also what an unset field reads as.
         */
        private int state;
        /**
         * Free text, null when no value was set.
         */
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

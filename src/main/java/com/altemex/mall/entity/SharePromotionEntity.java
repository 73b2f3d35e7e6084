/*
 * Holds a shop's share promotions as a flat list under Data. Each entry ties a description to a
 * turn id, title and picture, carries three counters, a creation time and two status fields.
 * Objects are filled only through the setters, and nothing here computes or checks a value.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of the shop's share promotions with their numbers.
 */
public class SharePromotionEntity {

    /**
     * Null until setData runs, not an empty list, so check it before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private int id;
        private String description;
        /**
         * turnId reads 0 when absent while turnTitle and turnPic read null, so a missing turn
         * shows as id 0 with no title or picture.
         */
        private int turnId;
        private String turnTitle;
        private String turnPic;
        /**
         * Kept as a long, so values past int's 2,147,483,647 still fit without overflow.
         */
        private long createTime;
        /**
         * pvAmt, orderAmt and regAmt are ints that read 0 when their keys are missing, the same as
         * a real count of zero.
         */
        private int pvAmt;
        private int orderAmt;
        private int regAmt;
        // 1 running, 0 ended
        private int state;
        /**
         * deleted is kept apart from state: an entry can have state 1 and deleted true at once, so
         * the two flags are read independently.
         */
        private boolean deleted;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getTurnId() {
            return turnId;
        }

        public void setTurnId(int turnId) {
            this.turnId = turnId;
        }

        public String getTurnTitle() {
            return turnTitle;
        }

        public void setTurnTitle(String turnTitle) {
            this.turnTitle = turnTitle;
        }

        public String getTurnPic() {
            return turnPic;
        }

        public void setTurnPic(String turnPic) {
            this.turnPic = turnPic;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPvAmt() {
            return pvAmt;
        }

        public void setPvAmt(int pvAmt) {
            this.pvAmt = pvAmt;
        }

        public int getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(int orderAmt) {
            this.orderAmt = orderAmt;
        }

        public int getRegAmt() {
            return regAmt;
        }

        public void setRegAmt(int regAmt) {
            this.regAmt = regAmt;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }
    }
}

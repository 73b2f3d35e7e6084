/*
 * Holds a campaign's supporter list: Data carries one DataBean per supporter with nickname,
 * avatar, amount given and payment time, all kept as strings.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Supporters of a crowdfunding campaign, highest first (GET crowdfund/rank).
 */
public class HelpRankEntity {

    /**
     * This class keeps the list in the order it was set and does no sorting of its own.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String nickname;
        private String avatar;
        /** Amount given */
        private String amount;
        /** Time of payment in ms, as a numeric string */
        private String payTime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayTime() {
            return payTime;
        }

        /**
         * Because the time is a string, using it as a time needs a parse to long first, e.g.
         * "1500" becomes 1500 ms; a non-numeric value would make that parse fail.
         */
        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}

/*
 * Holds the profile reply as a single nested DataBean. Its four text fields are read and written
 * only through plain getters and setters, with no checks or conversion.
 */
package com.altemex.mall.entity;

/**
 * The signed-in user's profile (user/session/profile).
 */
public class MineInfoEntity {

    /**
     * Null until setData runs, so callers must check getData() before reading any profile field.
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
         * Each field stays null until its setter runs, and setters keep the given value as it is,
         * including null or empty text.
         */
        private String nickname;
        private String userphone;
        private String avatar;
        private String wxOpenId;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }
    }
}

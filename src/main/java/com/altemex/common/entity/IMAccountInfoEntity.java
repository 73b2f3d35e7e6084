/*
 * Holds the parsed IM account reply; the payload sits under data as one DataBean.
 */
package com.altemex.common.entity;

/**
 * The user's IM account (GET yunxin/account): uid, accid and login token.
 */
public class IMAccountInfoEntity {

    /**
     * Null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * uid is a long, so ids outside the int range still fit.
         */
        private long uid;
        private String accid;
        private String token;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

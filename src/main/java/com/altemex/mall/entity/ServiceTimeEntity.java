/*
 * Carries the server's current time as text, reached through getData().getServerTime(); Data stays
 * null until setData runs.
 */
package com.altemex.mall.entity;

/**
 * The server's clock (home/server-time).
 */
public class ServiceTimeEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        // "yyyy-MM-dd HH:mm:ss"
        private String serverTime;

        /**
         * The text has no zone, so SimpleDateFormat reads it in the device's default time zone.
         */
        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }
    }
}

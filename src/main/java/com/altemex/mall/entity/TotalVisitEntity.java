/*
 * Holds the shop's total views and distinct viewing users in one DataBean, which is null until
 * setData runs.
 */
package com.altemex.mall.entity;

/**
 * The shop's total views and visitors.
 */
public class TotalVisitEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Total views, counted separately from viewUser below.
         */
        private int view;
        /**
         * Users who viewed, kept next to the raw view count; both read as 0 when unset.
         */
        private int viewUser;

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public int getViewUser() {
            return viewUser;
        }

        public void setViewUser(int viewUser) {
            this.viewUser = viewUser;
        }
    }
}

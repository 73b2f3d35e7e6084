/*
 * Wraps one page of search results for share promotions: Data holds a DataBean whose content list
 * has one ContentBean per promotion found, with its id, title, picture, picture type and join
 * count. The classes only store what their setters are given and do no paging or filtering
 * themselves.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of share promotions found by a search.
 */
public class SearchEarnEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so callers must treat both null and an empty list as the no-results
         * case.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private int id;
            private String title;
            private String turnPic;
            /**
             * picType is text, so compare it with equals rather than ==.
             */
            private String picType;
            /**
             * Defaults to 0 when unset.
             */
            private int joinNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTurnPic() {
                return turnPic;
            }

            public void setTurnPic(String turnPic) {
                this.turnPic = turnPic;
            }

            public String getPicType() {
                return picType;
            }

            public void setPicType(String picType) {
                this.picType = picType;
            }

            public int getJoinNumber() {
                return joinNumber;
            }

            public void setJoinNumber(int joinNumber) {
                this.joinNumber = joinNumber;
            }
        }
    }
}

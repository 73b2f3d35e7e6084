/*
 * Holds one share promotion as a single DataBean: its id, title, description, picture and a
 * picture-type code. The code is a string, so any branch on it compares text.
 */
package com.altemex.mall.entity;

/**
 * One share promotion (activity/turn/{id}).
 */
public class TurnDetailEntity {

    /**
     * Null until setData runs.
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
        private String title;
        private String description;
        /**
         * One picture string for the promotion, whatever picType says about how many goods it
         * covers.
         */
        private String turnPic;
        // "1" one goods, "2" several goods
        private String picType;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTurnPic() {
            return turnPic;
        }

        public void setTurnPic(String turnPic) {
            this.turnPic = turnPic;
        }

        /**
         * Compare with "1".equals(...) rather than ==, since the codes are Strings; an int 1 will
         * never match, and null means no type was set.
         */
        public String getPicType() {
            return picType;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }
    }
}

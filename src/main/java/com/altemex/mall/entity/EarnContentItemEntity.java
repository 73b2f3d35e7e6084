package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of share-to-earn material of a sub-category (GET activity/turn/category/{id}). Parsed
 * with Gson, so the field names are the JSON keys.
 */
public class EarnContentItemEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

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
            /** Cover picture */
            private String turnPic;
            /** Number of shops that have placed it */
            private int joinNumber;
            /** Posters: "1" links a single goods item, others several */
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

            public String getTurnPic() {
                return turnPic;
            }

            public void setTurnPic(String turnPic) {
                this.turnPic = turnPic;
            }

            public int getJoinNumber() {
                return joinNumber;
            }

            public void setJoinNumber(int joinNumber) {
                this.joinNumber = joinNumber;
            }

            public String getPicType() {
                return picType;
            }

            public void setPicType(String picType) {
                this.picType = picType;
            }
        }
    }
}

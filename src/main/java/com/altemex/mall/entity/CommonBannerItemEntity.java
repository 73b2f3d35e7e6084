/*
 * Holds the banners of a home category page. Data is a list of banners, each with a picture, link
 * and jump type, plus a nested category holding only its name. Unlike the home banner reply, the
 * jump type here is a direct string field, not text inside a nested object. There are only getters
 * and setters.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Banners of a home category page (GET home/banner/category/{id}).
 */
public class CommonBannerItemEntity {

    /**
     * A plain list directly under Data; null until set.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /** Picture URL */
        private String picture;
        private String link;
        /** Jump type handed to BannerJump */
        private String type;
        /**
         * Only the category name is kept. getCategory() is null when unset, so
         * getCategory().getCategoryName() needs a check first.
         */
        private CategoryBean category;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public static class CategoryBean {

            private String categoryName;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}

/*
 * Maps a category's banner reply to a list of DataBean entries, each with a picture, a link, the
 * values that decide what a tap does, and the category the banner belongs to. turnType chooses
 * between the two tap paths, and linkType is read only on the jump path. The list is held by both
 * EarnCommonBaseItemEntity and EarnRecommendBaseItemEntity rows.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Banners of a share-to-earn category (GET activity/turn/category/pics/{id}).
 */
public class EarnBannerItemEntity {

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
        private String linkType;
        /** "0" jumps by linkType, other values open a share detail page */
        private String turnType;
        private String imgType;
        /**
         * A nested object that is null when the reply has no category, so check getCategory()
         * before calling getCategoryName().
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

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        /**
         * A String, so compare it with "0".equals(value) rather than ==; an absent value gives
         * null, which is not "0" and so falls on the share detail path.
         */
        public String getTurnType() {
            return turnType;
        }

        public void setTurnType(String turnType) {
            this.turnType = turnType;
        }

        public String getImgType() {
            return imgType;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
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

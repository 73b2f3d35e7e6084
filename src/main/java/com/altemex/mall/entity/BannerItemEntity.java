/*
 * Holds the home banner reply. Data is directly a list of banners, each with a picture, link and
 * name, plus a nested categoryItem whose dataset text selects how a tap is handled. There is no
 * logic beyond getters and setters.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Home page banners (GET home/banner).
 */
public class BannerItemEntity {

    /**
     * A list directly under Data, unlike the paged replies whose Data wraps a content list; null
     * until set.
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
        private String linkPic;
        /**
         * Link target and caption, kept as plain strings.
         */
        private String linkUrl;
        private String linkName;
        /** Its dataset is the jump type handed to BannerJump */
        private CategoryItemBean categoryItem;

        public String getLinkPic() {
            return linkPic;
        }

        public void setLinkPic(String linkPic) {
            this.linkPic = linkPic;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public CategoryItemBean getCategoryItem() {
            return categoryItem;
        }

        public void setCategoryItem(CategoryItemBean categoryItem) {
            this.categoryItem = categoryItem;
        }

        public static class CategoryItemBean {

            /**
             * The only field of this nested type. Reading the jump type needs getCategoryItem() to
             * be non-null first; otherwise getCategoryItem().getDataset() throws
             * NullPointerException.
             */
            private String dataset;

            public String getDataset() {
                return dataset;
            }

            public void setDataset(String dataset) {
                this.dataset = dataset;
            }
        }
    }
}

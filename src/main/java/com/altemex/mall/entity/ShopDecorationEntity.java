/*
 * Holds the list of themes a shop can pick, each with a title, an alias, a details picture and a
 * share image.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The shop themes a shop can choose from.
 */
public class ShopDecorationEntity {

    /**
     * Null until setData runs, so check it before looping over the themes.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private String title;
        // "default" for the default theme
        private String titleAlias;
        /**
         * detailsPic and shareImg are plain strings and read null when the response omits them.
         */
        private String detailsPic;
        private String shareImg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Compare as "default".equals(getTitleAlias()) so a null alias gives false rather than a
         * NullPointerException.
         */
        public String getTitleAlias() {
            return titleAlias;
        }

        public void setTitleAlias(String titleAlias) {
            this.titleAlias = titleAlias;
        }

        public String getDetailsPic() {
            return detailsPic;
        }

        public void setDetailsPic(String detailsPic) {
            this.detailsPic = detailsPic;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }
    }
}

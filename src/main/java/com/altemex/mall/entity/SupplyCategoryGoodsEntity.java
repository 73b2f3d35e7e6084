/*
 * Carries one page of a supplier's goods in a category: Data is an object whose content list holds
 * one ContentBean per goods. Each goods has id, name, two prices, the vip flag and a picList of
 * PicListBean objects, not a single picture string. There is no logic here, and lists missing from
 * the reply stay null.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of a supplier's goods in one category.
 */
public class SupplyCategoryGoodsEntity {

    /**
     * An object wrapping the page, not a list; the content inside it is the list of goods.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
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
            private String goodsName;
            private double presentPrice;
            /**
             * Kept beside presentPrice; nothing here relates the two values, and both are doubles
             * that hold decimals approximately.
             */
            private double originalPrice;
            // 1 for exclusive goods
            private int vip;
            /**
             * Pictures as a list of one-field objects; reading the first takes
             * getPicList().get(0).getPicUrl(), which throws if the list is null or empty.
             */
            private List<PicListBean> picList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(double presentPrice) {
                this.presentPrice = presentPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public List<PicListBean> getPicList() {
                return picList;
            }

            public void setPicList(List<PicListBean> picList) {
                this.picList = picList;
            }

            public static class PicListBean {

                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }
        }
    }
}

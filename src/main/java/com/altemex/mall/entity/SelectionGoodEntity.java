/*
 * Wraps one page of supply goods a shop can pick: Data holds a DataBean whose content list has a
 * ContentBean per goods, with prices, sales count, an exclusive flag and keyword tags held as
 * KeywordsListBean objects. Values are stored exactly as set; nothing here filters, computes or
 * validates them.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of the supply goods a shop can pick for itself (shop/goods/list-goods).
 */
public class SelectionGoodEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Null until set; iterate it only after a null check.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Defaults to 0 when unset, which cannot be told from a real id of 0.
             */
            private int id;
            private String goodsName;
            private String goodsPic;
            /**
             * Both prices are independent doubles; a discount taken as originalPrice -
             * presentPrice, for example 80.0 - 60.0 = 20.0, is not guaranteed positive because
             * nothing here orders them.
             */
            private double presentPrice;
            private double originalPrice;
            /**
             * saleAmt and vip are ints defaulting to 0, so an unset vip reads as not exclusive.
             */
            private int saleAmt;
            // 1 for exclusive goods
            private int vip;
            /**
             * Each keyword sits in its own KeywordsListBean, so the tags are read with
             * getKeywords() on each entry; the list is null until set.
             */
            private List<KeywordsListBean> keywordsList;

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

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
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

            public int getSaleAmt() {
                return saleAmt;
            }

            public void setSaleAmt(int saleAmt) {
                this.saleAmt = saleAmt;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public List<KeywordsListBean> getKeywordsList() {
                return keywordsList;
            }

            public void setKeywordsList(List<KeywordsListBean> keywordsList) {
                this.keywordsList = keywordsList;
            }

            public static class KeywordsListBean {

                private String keywords;

                public String getKeywords() {
                    return keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }
            }
        }
    }
}

/*
 * Holds one page of goods for an entry of the home icon grid. Data wraps a DataBean whose content
 * list holds ContentBean wrappers, and each wrapper's goodsId field holds the full goods item as a
 * GoodsIdBean. A goods item's name is thus reached as
 * getData().getContent().get(i).getGoodsId().getGoodsName(), and any level may be null. Keywords
 * are nested too, as a list of one-field KeywordsListBean objects rather than plain strings.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of the goods of a home icon-grid entry (GET activity/hot-type-goods).
 */
public class KingGoodsEntity {

    /**
     * A single object; the page's items are in its content list.
     */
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

            /** The goods item itself */
            private GoodsIdBean goodsId;

            /**
             * Returns the nested goods object, not a number; the numeric id is read as
             * getGoodsId().getId().
             */
            public GoodsIdBean getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(GoodsIdBean goodsId) {
                this.goodsId = goodsId;
            }

            /**
             * Full goods item carried by each content entry. It uses the same price types as the
             * other goods beans here: presentPrice a double, originalPrice a string.
             */
            public static class GoodsIdBean {

                private int id;
                private String goodsName;
                private String goodsPic;
                private double presentPrice;
                private String originalPrice;
                /**
                 * Sold count and unit text are separate fields, so showing a count such as 120
                 * with its unit means joining the two.
                 */
                private int saleAmt;
                private String goodsUnit;
                /** 1 for an exclusive (VIP) goods item */
                private int vip;
                /**
                 * Each keyword is wrapped in its own object, so building a plain string list means
                 * collecting each entry's getKeywords(); two entries give a list of two strings.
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

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public int getSaleAmt() {
                    return saleAmt;
                }

                public void setSaleAmt(int saleAmt) {
                    this.saleAmt = saleAmt;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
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

                    /**
                     * The keyword text of this one entry.
                     */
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
}

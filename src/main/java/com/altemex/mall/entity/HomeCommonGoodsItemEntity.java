/*
 * Holds one page of goods for a home category together with a page-level hidden flag. Data lists
 * the DataBean goods rows. hidden is not part of the reply and is set by the page after the reply
 * is read. The row fields match GoodsItemEntity.DataBean field for field, with the price as a
 * double and the original price as text.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of goods of a home category (GET home/goods/{id}).
 */
public class HomeCommonGoodsItemEntity {

    /**
     * Null until set; an empty list is a page with nothing to show.
     */
    private List<DataBean> Data;
    /**
     * Set by the page, not by the server: 1 on the first page, whose title row is shown.
     */
    private int hidden;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public int getHidden() {
        return hidden;
    }

    /**
     * Because an int field starts at 0, every page object that is never given 1 counts as a later
     * page, so only the first page needs this call.
     */
    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public static class DataBean {

        private int id;
        private String goodsName;
        private String goodsPic;
        /**
         * Numeric, unlike originalPrice, so the two need different handling before they can be
         * compared or combined.
         */
        private double presentPrice;
        private String originalPrice;
        private int sales;
        /** 1 for an exclusive (VIP) goods item */
        private int vip;
        /**
         * One string per keyword; may be null when the reply has none.
         */
        private List<String> keywords;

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

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }
    }
}

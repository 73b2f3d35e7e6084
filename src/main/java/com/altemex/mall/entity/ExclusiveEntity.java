/*
 * Maps one page of exclusive goods. Data holds content, a flat list of goods entries, each with an
 * id, name, picture, prices, sales count and supplier name. Unlike the daily specials page, there
 * is no wrapper per entry, so each ContentBean is the goods item itself.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of exclusive (VIP) goods (GET home/vip).
 */
public class ExclusiveEntity {

    /**
     * Null until set, and content may be null inside it, so reading the list takes two null
     * checks.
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

            private int id;
            private String goodsName;
            private String goodsPic;
            /**
             * presentPrice is a double and originalPrice a String, so showing a saving needs the
             * string parsed first: "59" minus 39.0 gives 20.0, while an empty or non-numeric
             * string makes Double.parseDouble throw.
             */
            private double presentPrice;
            private String originalPrice;
            private int saleAmt;
            private String supplyName;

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

            public String getSupplyName() {
                return supplyName;
            }

            public void setSupplyName(String supplyName) {
                this.supplyName = supplyName;
            }
        }
    }
}

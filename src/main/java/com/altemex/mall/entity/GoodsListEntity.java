/*
 * Holds the recommended goods list: Data is a list of DataBean rows, each with an id, name,
 * picture and price, exposed through plain getters and setters.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Goods recommended on the goods detail page (GET home/guess).
 */
public class GoodsListEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int id;
        private String goodsName;
        private String goodsPic;
        /**
         * Unlike the other goods beans here, the price is text, not a double. It can be shown as
         * received but must be parsed before any arithmetic, and an absent value stays null rather
         * than 0.
         */
        private String presentPrice;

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

        public String getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }
    }
}

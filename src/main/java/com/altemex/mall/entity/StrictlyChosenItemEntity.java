/*
 * Holds the home page's "strictly chosen" list: Data is a flat list of DataBean goods, each with
 * id, name, picture and two prices, with no logic and no paging wrapper.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The "strictly chosen" section of the home page.
 */
public class StrictlyChosenItemEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Goods id; 0 when the reply omits it, since int fields default to 0.
         */
        private int id;
        private String goodsName;
        private String goodsPic;
        private double presentPrice;
        /**
         * Second price beside presentPrice; nothing here relates the two or checks that one
         * exceeds the other.
         */
        private double originalPrice;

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
    }
}

/*
 * Holds one page of hot or daily new goods. Data wraps a DataBean whose content list holds the
 * page's ContentBean items, each with id, name, picture, price and VIP flag. Reaching an item
 * takes two steps, getData().getContent(), and either level can be null.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of hot or daily new goods (GET activity/turn/hot-new-goods or
 * activity/turn/daily-new-goods).
 */
public class HitsNewGoodsEntity {

    /**
     * A single object rather than a list: the goods sit one level deeper, in its content list.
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
             * A number, so formatting it for display is up to the caller; a missing value reads as
             * 0.0.
             */
            private double presentPrice;
            /** 1 for an exclusive (VIP) goods item */
            private int vip;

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

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }
    }
}

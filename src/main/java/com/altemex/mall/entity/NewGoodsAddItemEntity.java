/*
 * Wraps the new-goods reply as Data, then content, then a list of items, each with an id, a
 * picture and two prices. Reading an item takes getData().getContent(), and either level may be
 * null until set.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The "new goods" section of the home and earn pages.
 */
public class NewGoodsAddItemEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Null until set, and setContent keeps the given list reference rather than a copy.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private int id;
            private String goodsPic;
            /**
             * presentPrice and originalPrice are independent doubles that both default to 0.0.
             * Nothing here compares them or computes a discount.
             */
            private double presentPrice;
            private double originalPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
}

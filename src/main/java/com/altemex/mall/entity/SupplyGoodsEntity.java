/*
 * Holds one page of a supplier's goods: the root wraps a DataBean whose content list has one
 * ContentBean per item, each with its id, picture, current price and an exclusive flag.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of a supplier's goods.
 */
public class SupplyGoodsEntity {

    /**
     * Null until setData runs, and content can also be null, so both need a check before the list
     * is read.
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
            private String goodsPic;
            /**
             * A double, so sums over several prices can pick up binary rounding and should be
             * formatted before they are shown.
             */
            private double presentPrice;
            // 1 for exclusive goods
            private int vip;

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

            /**
             * Only 1 marks exclusive goods; the default 0 and any other value mean not exclusive.
             */
            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }
    }
}

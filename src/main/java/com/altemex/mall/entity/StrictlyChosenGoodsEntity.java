/*
 * Holds one page of "strictly chosen" goods in wrapping levels: Data is an object whose content
 * list holds ContentBean entries, and each entry wraps its goods in a GoodsBean. Reading a name
 * therefore takes getData().getContent().get(i).getGoods().getGoodsName(), and any level is null
 * when it is missing from the reply. There is no logic, since every class only stores and returns
 * fields.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of "strictly chosen" goods.
 */
public class StrictlyChosenGoodsEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    /**
     * An object, not a list, unlike StrictlyChosenItemEntity.Data; only its content list is kept
     * here.
     */
    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private GoodsBean goods;

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * The goods itself: id, name, picture, current price and supplier name. Unlike
             * StrictlyChosenItemEntity.DataBean, it has no originalPrice.
             */
            public static class GoodsBean {

                private int id;
                private String goodsName;
                private String goodsPic;
                /**
                 * Current price as a double, stored approximately for decimal values.
                 */
                private double presentPrice;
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

                public String getSupplyName() {
                    return supplyName;
                }

                public void setSupplyName(String supplyName) {
                    this.supplyName = supplyName;
                }
            }
        }
    }
}

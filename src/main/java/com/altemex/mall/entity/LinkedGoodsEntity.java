/*
 * Holds one page of the shop's goods that can be linked. Data wraps a DataBean whose content list
 * holds ContentBean items. Each item mixes shop data (its id, present price and profit) with the
 * mall goods it sells (MallGoodsBean: name, picture, sold amount and stock state). It also holds
 * four price and profit bounds that the list reply does not fill. A name is read as
 * getData().getContent().get(i).getMallGoods().getGoodsName().
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of the shop's goods that can be linked to share material (GET turn/shop-goods/list).
 */
public class LinkedGoodsEntity {

    /**
     * A single object; the items are in its content list.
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

            /** Shop goods id */
            private int id;
            /**
             * The shop's price and the profit below are both numbers; absent values read as 0.0.
             */
            private double presentPrice;
            private double profit;
            /**
             * The mall goods item behind this shop item. It is null if the reply leaves it out, so
             * display code must check it before reading the name or picture.
             */
            private MallGoodsBean mallGoods;
            /**
             * The price and profit bounds below are filled by the adapters, not by the list reply.
             */
            private double min_price;
            /**
             * Unset bounds stay at 0.0 until an adapter fills them, so a range read before then
             * shows 0.0 to 0.0.
             */
            private double max_price;
            private double min_profit;
            private double max_profit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(double presentPrice) {
                this.presentPrice = presentPrice;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public MallGoodsBean getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsBean mallGoods) {
                this.mallGoods = mallGoods;
            }

            public double getMin_price() {
                return min_price;
            }

            public void setMin_price(double min_price) {
                this.min_price = min_price;
            }

            public double getMax_price() {
                return max_price;
            }

            public void setMax_price(double max_price) {
                this.max_price = max_price;
            }

            public double getMin_profit() {
                return min_profit;
            }

            public void setMin_profit(double min_profit) {
                this.min_profit = min_profit;
            }

            public double getMax_profit() {
                return max_profit;
            }

            public void setMax_profit(double max_profit) {
                this.max_profit = max_profit;
            }

            /**
             * Mall-side details of the goods. It has no id or price of its own; those are read
             * from the outer item.
             */
            public static class MallGoodsBean {

                private String goodsName;
                private String goodsPic;
                private int saleAmt;
                /**
                 * An int state code; an absent value reads as 0.
                 */
                private int stockState;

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

                public int getSaleAmt() {
                    return saleAmt;
                }

                public void setSaleAmt(int saleAmt) {
                    this.saleAmt = saleAmt;
                }

                public int getStockState() {
                    return stockState;
                }

                public void setStockState(int stockState) {
                    this.stockState = stockState;
                }
            }
        }
    }
}

/*
 * Carries one share promotion as a shop shows it: a DataBean with the promotion's text, pictures
 * and display styling, plus the list of the shop's goods in it. The outer object only wraps the
 * DataBean through getData and setData. Every value sits in a plain field set through its setter,
 * with no checks and no derived values. Each ShopGoodsListBean pairs a goods id with its name,
 * picture, price and profit, and carries price and profit bounds beside them.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A share promotion (turn) as one shop shows it, with the shop's goods in it
 * (turn/shop-goods/detail).
 */
public class PromotionPreviewDetailEntity {

    /**
     * Read through getData(); it stays null until set, so callers must check it before reaching
     * into the promotion.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * turnId is a primitive int, so a value that is never set reads as 0 rather than null.
         */
        private int turnId;
        private String turnTitle;
        private String turnContent;
        private String description;
        private String turnPic;
        // "1" one goods, "2" several goods
        private String picType;
        private String posterPic;
        private String bgColor;
        /**
         * The colour fields are kept as raw text, so any parsing into a displayable colour happens
         * wherever they are read, and a malformed value only fails there.
         */
        private String colorPrice;
        private String colorName;
        private String colorShop;
        /**
         * headHeight is a String, not a number, so it must be parsed before use in any size
         * calculation, and a null or non-numeric value fails at that point.
         */
        private String headHeight;
        /**
         * Null until set, so code that iterates it must handle null as well as an empty list.
         */
        private List<ShopGoodsListBean> shopGoodsList;

        public int getTurnId() {
            return turnId;
        }

        public void setTurnId(int turnId) {
            this.turnId = turnId;
        }

        public String getTurnTitle() {
            return turnTitle;
        }

        public void setTurnTitle(String turnTitle) {
            this.turnTitle = turnTitle;
        }

        public String getTurnContent() {
            return turnContent;
        }

        public void setTurnContent(String turnContent) {
            this.turnContent = turnContent;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTurnPic() {
            return turnPic;
        }

        public void setTurnPic(String turnPic) {
            this.turnPic = turnPic;
        }

        /**
         * The code is text, so test it with "1".equals(getPicType()) rather than ==, which
         * compares String identity and can miss an equal value.
         */
        public String getPicType() {
            return picType;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public String getPosterPic() {
            return posterPic;
        }

        public void setPosterPic(String posterPic) {
            this.posterPic = posterPic;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getColorPrice() {
            return colorPrice;
        }

        public void setColorPrice(String colorPrice) {
            this.colorPrice = colorPrice;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorShop() {
            return colorShop;
        }

        public void setColorShop(String colorShop) {
            this.colorShop = colorShop;
        }

        public String getHeadHeight() {
            return headHeight;
        }

        public void setHeadHeight(String headHeight) {
            this.headHeight = headHeight;
        }

        public List<ShopGoodsListBean> getShopGoodsList() {
            return shopGoodsList;
        }

        public void setShopGoodsList(List<ShopGoodsListBean> shopGoodsList) {
            this.shopGoodsList = shopGoodsList;
        }

        /**
         * One goods of the promotion. The min/max fields are filled by the preview list.
         */
        public static class ShopGoodsListBean {

            /**
             * This id belongs to the goods entry and is separate from the enclosing turnId.
             */
            private int shopGoodsId;
            private String goodsName;
            private String goodsPic;
            /**
             * goodsPrice and profit hold single values while the min_ and max_ fields below hold
             * bounds; nothing here checks that the single values fall inside those bounds.
             */
            private double goodsPrice;
            private double profit;
            /**
             * All four bound fields are doubles defaulting to 0.0, so an unfilled pair reads as
             * min 0.0 and max 0.0 rather than as absent.
             */
            private double min_profit;
            private double max_profit;
            private double min_price;
            private double max_price;

            public int getShopGoodsId() {
                return shopGoodsId;
            }

            public void setShopGoodsId(int shopGoodsId) {
                this.shopGoodsId = shopGoodsId;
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

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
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
        }
    }
}

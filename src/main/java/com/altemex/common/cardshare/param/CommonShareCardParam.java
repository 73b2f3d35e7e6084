/*
 * Adds the poster's look and content to BaseShareParam. The layout and colour fields are public
 * and set directly, while the goods list goes through its getter and setter.
 */
package com.altemex.common.cardshare.param;

import java.util.List;

/**
 * Share parameters of the share cards: the base fields plus the poster's layout (picType "1" one
 * goods, "2" a goods list), its colours ("#RRGGBB"), header height, background picture and goods.
 */
public class CommonShareCardParam extends BaseShareParam {
    public String picType;
    public String colorName;
    public String colorPrice;
    public String colorShop;
    /**
     * headHeight is kept as text, like the colours, so any numeric use must parse it first.
     */
    public String headHeight;
    public String bgColor;
    public String posterPic;

    /**
     * Null until set. Nothing here checks its size against picType.
     */
    private List<ShopGoodsListBean> shopGoodsList;

    public List<ShopGoodsListBean> getShopGoodsList() {
        return shopGoodsList;
    }

    public void setShopGoodsList(List<ShopGoodsListBean> shopGoodsList) {
        this.shopGoodsList = shopGoodsList;
    }

    /**
     * One goods shown on a poster.
     */
    public static class ShopGoodsListBean {
        /**
         * shopGoodsId identifies the goods. goodsPrice and profit are plain doubles with no
         * currency or scale attached.
         */
        private int shopGoodsId;
        private String goodsName;
        private String goodsPic;
        private double goodsPrice;
        private double profit;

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
    }
}

/*
 * Models a response that lists suppliers for a shop: an int code, a msg string and a list of
 * DataBean rows. Each row gives a supplier's id, nickname, username, avatar string, shop id and
 * two goods amounts. Every field is read and written through plain getters and setters, with no
 * checks or defaults beyond Java's own.
 */
package com.altemex.mall.entity;

import java.util.List;

public class ShopSupplyEntity {

    /**
     * code : 0
     * msg : success
     */

    private int code;
    private String msg;
    /**
     * This field is spelled with a capital D, unlike the others, while its accessors are getData
     * and setData. It is null until setData is called, so callers should check it before
     * iterating.
     */
    private List<DataBean> Data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One supplier row. Its int fields read 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    public static class DataBean {


        /**
         * onSaleGoodsAmt : 5
         * shopId : 53
         * supplyAvatar : /http/temp/photo.png
         * supplyId : 356
         * weekNewGoodsAmt : 5
         */

        private int onSaleGoodsAmt;
        private int shopId;
        /**
         * Kept exactly as received. The sample above shows a path rather than a full address, so
         * any prefixing has to be done by the caller.
         */
        private String supplyAvatar;
        private int supplyId;
        private String supplyNickname;
        private String supplyUsername;
        /**
         * This count is stored separately from onSaleGoodsAmt, and nothing here keeps the two
         * consistent.
         */
        private int weekNewGoodsAmt;

        public int getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(int supplyId) {
            this.supplyId = supplyId;
        }

        public String getSupplyNickname() {
            return supplyNickname;
        }

        public void setSupplyNickname(String supplyNickname) {
            this.supplyNickname = supplyNickname;
        }

        public String getSupplyUsername() {
            return supplyUsername;
        }

        public void setSupplyUsername(String supplyUsername) {
            this.supplyUsername = supplyUsername;
        }

        public String getSupplyAvatar() {
            return supplyAvatar;
        }

        public void setSupplyAvatar(String supplyAvatar) {
            this.supplyAvatar = supplyAvatar;
        }

        public int getOnSaleGoodsAmt() {
            return onSaleGoodsAmt;
        }

        public void setOnSaleGoodsAmt(int onSaleGoodsAmt) {
            this.onSaleGoodsAmt = onSaleGoodsAmt;
        }

        public int getWeekNewGoodsAmt() {
            return weekNewGoodsAmt;
        }

        public void setWeekNewGoodsAmt(int weekNewGoodsAmt) {
            this.weekNewGoodsAmt = weekNewGoodsAmt;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }
}

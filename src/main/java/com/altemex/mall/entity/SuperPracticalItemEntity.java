/*
 * Carries a goods list for the "super practical" sections: Data is a flat list of DataBean goods,
 * and msg is a plain string beside it that this class only stores. Each goods carries id, name,
 * picture, price, the vip flag and a list of keyword objects. There is no logic, and absent fields
 * keep Java defaults.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A list of goods for the "super practical" sections. msg is set by the screens to tell the
 * first page ("1") from later ones ("2").
 */
public class SuperPracticalItemEntity {

    private List<DataBean> Data;
    /**
     * Any string is accepted here; its values mean something only to the screens that compare it,
     * and the default is null.
     */
    private String msg;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int id;
        private String goodsName;
        private String goodsPic;
        private double presentPrice;
        // 1 for exclusive goods
        private int vip;
        /**
         * Keywords arrive as a list of objects that each hold one string, not as a list of
         * strings, so reading one takes getKeywordsList().get(i).getKeywords(). The list is null
         * when absent.
         */
        private List<KeywordsListBean> keywordsList;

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

        public List<KeywordsListBean> getKeywordsList() {
            return keywordsList;
        }

        public void setKeywordsList(List<KeywordsListBean> keywordsList) {
            this.keywordsList = keywordsList;
        }

        public static class KeywordsListBean {

            private String keywords;

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }
        }
    }
}

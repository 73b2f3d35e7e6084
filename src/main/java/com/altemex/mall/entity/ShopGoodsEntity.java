/*
 * Holds one page of a shop's goods for goods management, nested as Data, then content, then one
 * ContentBean per goods. Each ContentBean pairs the shop's fields for the goods with its category,
 * its supply goods and its picture list. The goods bean and all three nested types implement
 * Serializable, so one goods can be written out with everything it references. Values arrive only
 * through setters; none is checked or derived here.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the shop's goods (goods management).
 */
public class ShopGoodsEntity {

    /**
     * Null until setData runs, so getData() and then getContent() each need a null check.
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
         * Null when the content key is missing and empty when the page has no goods; callers must
         * handle both. The elements are this file's ContentBean, a separate class from
         * ShopCategoryGoodsEntity's, so neither can be cast to the other.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One goods of the shop. Serializable: it goes into a Bundle for the edit screen. The
         * min/max fields are filled by the list from their own requests.
         */
        public static class ContentBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java computes one from the class layout and any
             * added, removed or retyped field changes it. id and shopId read 0 when their keys are
             * absent.
             */
            private int id;
            private int shopId;
            private String shopGoodsName;
            // 1 on sale, 0 or 2 off the shelf
            private int state;
            private int top;
            private boolean recommend;
            /**
             * Java serialization also writes the objects these fields reference, so every nested
             * type implements Serializable, and the list behind picList must itself be
             * serializable, such as an ArrayList, or writing throws NotSerializableException.
             */
            private CategoryBean category;
            private MallGoodsBean mallGoods;
            private List<PicListBean> picList;
            /**
             * These four doubles start at 0.0 and stay there until set, so unfilled goods show 0.0
             * for both ends. Each end is stored on its own, and nothing here enforces min not
             * above max.
             */
            private double min_price;
            private double max_price;
            private double min_profit;
            private double max_profit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopGoodsName() {
                return shopGoodsName;
            }

            public void setShopGoodsName(String shopGoodsName) {
                this.shopGoodsName = shopGoodsName;
            }

            /**
             * Both 0 and 2 mean off the shelf, so an off-shelf check is state != 1; state == 0
             * alone would miss goods with state 2.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public boolean getRecommend() {
                return recommend;
            }

            public void setRecommend(boolean recommend) {
                this.recommend = recommend;
            }

            public CategoryBean getCategory() {
                return category;
            }

            public void setCategory(CategoryBean category) {
                this.category = category;
            }

            public MallGoodsBean getMallGoods() {
                return mallGoods;
            }

            public void setMallGoods(MallGoodsBean mallGoods) {
                this.mallGoods = mallGoods;
            }

            public List<PicListBean> getPicList() {
                return picList;
            }

            public void setPicList(List<PicListBean> picList) {
                this.picList = picList;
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
             * Holds just the category id and name, and implements Serializable because ContentBean
             * references it.
             */
            public static class CategoryBean implements Serializable {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * The supply goods behind the shop goods.
             */
            public static class MallGoodsBean implements Serializable {

                /**
                 * This MallGoodsBean has no goodsName field, unlike the one in
                 * ShopCategoryGoodsEntity, so the only goods name in this tree is ContentBean's
                 * shopGoodsName.
                 */
                private int id;
                private int supplyId;
                private String supplyName;
                /**
                 * saleAmt is an int that reads 0 when absent; stockState stays as text and is not
                 * converted or checked here.
                 */
                private int saleAmt;
                private String stockState;
                private String goodsPic;
                private String goodsDescription;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getSupplyId() {
                    return supplyId;
                }

                public void setSupplyId(int supplyId) {
                    this.supplyId = supplyId;
                }

                public String getSupplyName() {
                    return supplyName;
                }

                public void setSupplyName(String supplyName) {
                    this.supplyName = supplyName;
                }

                public int getSaleAmt() {
                    return saleAmt;
                }

                public void setSaleAmt(int saleAmt) {
                    this.saleAmt = saleAmt;
                }

                public String getStockState() {
                    return stockState;
                }

                public void setStockState(String stockState) {
                    this.stockState = stockState;
                }

                public String getGoodsPic() {
                    return goodsPic;
                }

                public void setGoodsPic(String goodsPic) {
                    this.goodsPic = goodsPic;
                }

                public String getGoodsDescription() {
                    return goodsDescription;
                }

                public void setGoodsDescription(String goodsDescription) {
                    this.goodsDescription = goodsDescription;
                }
            }

            /**
             * One picture URL per entry, in the order of the JSON array, so index 0 is the first
             * picture the response gave.
             */
            public static class PicListBean implements Serializable {

                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }
        }
    }
}

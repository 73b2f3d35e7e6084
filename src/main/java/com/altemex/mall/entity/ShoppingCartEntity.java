/*
 * Holds the cart reply: Data lists one DataBean per supplier, and each supplier's list holds one
 * ListBean per cart line. The inner classes implement Serializable but the outer class does not,
 * so a group or a line can be put in a Bundle, while the whole entity cannot. Neither inner class
 * declares serialVersionUID, so the JVM derives one from the class shape, and any field change
 * alters it. Apart from that, every class is plain fields with getters and setters and no logic.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The cart (shopcart), grouped by supplier.
 */
public class ShoppingCartEntity {

    /**
     * The list reference is stored and returned as is, so code that removes groups from getData()
     * changes this entity's content.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One supplier group. Serializable: the picked groups go to the confirm screen in a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * Serialization succeeds only if every field is serializable: the int, double and String
         * fields are, and list needs a serializable List implementation such as ArrayList holding
         * ListBean objects.
         */
        private int supplyId;
        private String supplyName;
        private String supplyPic;
        /**
         * Freight for this supplier group as a double, one value per group rather than per line.
         */
        private double freightPrice;
        /**
         * Null when the group has no lines in the reply, which would make a loop over it throw.
         */
        private List<ListBean> list;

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

        public String getSupplyPic() {
            return supplyPic;
        }

        public void setSupplyPic(String supplyPic) {
            this.supplyPic = supplyPic;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One cart line. Its own fields are all ints, doubles and Strings, so it serializes
         * without help from other classes.
         */
        public static class ListBean implements Serializable {

            private int id;
            private int goodsId;
            private int productId;
            private String goodsName;
            private String img;
            /**
             * Unit price as a double, so totals built from price × amount carry float error; for
             * example, 0.1 × 3 gives 0.30000000000000004.
             */
            private double price;
            /**
             * Quantity in the cart; 0 if the reply omits it.
             */
            private int amount;
            private String specification;
            private int freightId;
            private String activityId;
            private String activityType;
            // 1 on sale
            private int goodsState;
            // 1 while its flash sale runs
            private int seckillState;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public int getFreightId() {
                return freightId;
            }

            public void setFreightId(int freightId) {
                this.freightId = freightId;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public int getGoodsState() {
                return goodsState;
            }

            public void setGoodsState(int goodsState) {
                this.goodsState = goodsState;
            }

            public int getSeckillState() {
                return seckillState;
            }

            public void setSeckillState(int seckillState) {
                this.seckillState = seckillState;
            }
        }
    }
}

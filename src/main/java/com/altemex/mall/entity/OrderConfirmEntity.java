/*
 * Groups the goods being confirmed into DataBean supplier groups, each with its own list of
 * ListBean goods lines plus supplier id, name, picture and freight. The confirm screen builds
 * these objects itself through the setters, so every field holds exactly what it was given. No
 * totals are derived here: group freight, line freight, price and amount are separate fields, and
 * any sum over them is left to callers.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The goods of an order being confirmed, grouped by supplier. Built by the confirm screen.
 */
public class OrderConfirmEntity {

    /**
     * Null until setData runs. The list reference is kept as given, so the code that builds it and
     * the code that reads it share one list.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One supplier group.
     */
    public static class DataBean {

        /**
         * list stays null until setList runs, so callers iterating a group must handle that case.
         */
        private List<ListBean> list;
        private int supplyId;
        private String supplyName;
        private String supplyPic;
        /**
         * Group-level freight. Nothing here keeps it equal to the freightPrice of the group's
         * lines.
         */
        private double freightPrice;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

        /**
         * One goods line of the group.
         */
        public static class ListBean {

            private int productId;
            private String goodsName;
            private String img;
            private double price;
            /**
             * amount is an int count. A line total, such as price 12.5 times amount 2 giving 25.0,
             * is not stored here; callers compute it.
             */
            private int amount;
            private String specification;
            /**
             * activityId and activityType are text, null for a line until set, and this class
             * defines no values for them.
             */
            private String activityId;
            private String activityType;
            /**
             * Line-level freight, kept separate from the group's freightPrice.
             */
            private double freightPrice;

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

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }
        }
    }
}

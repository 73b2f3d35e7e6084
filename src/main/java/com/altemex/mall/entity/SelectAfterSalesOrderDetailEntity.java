/*
 * Carries one order with its items as a serializable DataBean: order id and serial number, status,
 * address and delivery details, supplier, freight, total, and a list of ListBean items with
 * product, quantity, price, specification and activity fields. The outer class has no fields of
 * its own; only the nested types hold data. They store what their setters receive and compute no
 * totals.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order from the order detail, copied for the after-sale screens.
 */
public class SelectAfterSalesOrderDetailEntity {

    /**
     * Implements Serializable so the bean and its items can be written with Java serialization;
     * every object it reaches, including the List implementation held in list, must also be
     * serializable or writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * orderSn is a long, so serial numbers above the int maximum of 2147483647, such as
         * 12345678901234, still fit without overflow.
         */
        private long orderSn;
        /**
         * A raw int code with no meanings defined here; it defaults to 0 when unset.
         */
        private int orderStatus;
        private String address;
        private String deliveryName;
        private String deliveryNo;
        private int supplyId;
        private String supplyName;
        /**
         * Both amounts are stored as set; nothing here checks that totalMoney equals the item
         * prices times quantities plus freight, such as 2 x 10.0 + 5.0 = 25.0.
         */
        private double freightPrice;
        private double totalMoney;
        /**
         * Null until set, so guard it before iterating the items.
         */
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(long orderSn) {
            this.orderSn = orderSn;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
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

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Also Serializable, which the list elements need when DataBean is serialized.
         */
        public static class ListBean implements Serializable {

            /**
             * Two separate int ids, each defaulting to 0 when unset.
             */
            private int orderItemId;
            private int productId;
            private String goodsName;
            private String productPic;
            /**
             * A line amount would be productNumber * productPrice, for example 3 * 12.5 = 37.5,
             * but no such value is stored here.
             */
            private int productNumber;
            private double productPrice;
            private String specifications;
            /**
             * Both activity fields are text, so they are null rather than 0 when unset, and
             * comparisons must use equals.
             */
            private String activityId;
            private String activityType;

            public int getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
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

            public String getProductPic() {
                return productPic;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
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
        }
    }
}

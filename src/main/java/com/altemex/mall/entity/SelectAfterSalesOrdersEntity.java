/*
 * Carries one order from a list as a serializable DataBean: order id, serial number, status, order
 * time, name, address, delivery and supplier details, freight, total, and ListBean items with
 * goods name, picture, quantity, price, specification and activity fields. The outer class holds
 * no state. The nested types only store what their setters are given, with no derived values.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An order from the order list, copied for the after-sale screens.
 */
public class SelectAfterSalesOrdersEntity {

    /**
     * Serializable lets the bean and its items be written with Java serialization, but only if
     * every object it reaches, including the List held in list, is serializable too; otherwise
     * writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * A long, so serial numbers beyond 2147483647, such as 12345678901234, fit where an int
         * would overflow.
         */
        private long orderSn;
        private int orderStatus;
        /**
         * A long with no unit stated here; it defaults to 0 when unset, which reads as the epoch
         * if treated as a timestamp.
         */
        private long orderTime;
        private String name;
        private String address;
        private String deliveryName;
        private String deliveryNo;
        private int supplyId;
        private String supplyName;
        /**
         * Stored as set; nothing checks that totalMoney matches the item amounts plus freight,
         * such as 2 x 15.0 + 6.0 = 36.0.
         */
        private double freightPrice;
        private double totalMoney;
        /**
         * Null until set; check it before iterating.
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

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
         * Serializable as well, as the elements of list must be when DataBean is serialized.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String goodsName;
            private String img;
            /**
             * number and price are stored separately; a line amount such as 2 * 15.0 = 30.0 is not
             * held in this bean and must be computed from them.
             */
            private int number;
            private double price;
            private String specification;
            /**
             * Text fields, so they are null when unset rather than 0, and must be compared with
             * equals.
             */
            private String activityId;
            private String activityType;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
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
        }
    }
}

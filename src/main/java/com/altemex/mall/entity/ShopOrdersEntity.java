/*
 * Holds one reply listing the shop's orders: the outer Data list has one DataBean per order, and
 * each order's list has one ListBean per goods line. Every class is plain fields with getters and
 * setters, with no logic, so nothing is checked or computed here. A field absent from the input
 * keeps its Java default, which is 0 for numbers and null for strings and lists. Getters hand back
 * the stored reference itself, so editing a returned list edits the entity.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of the shop's orders.
 */
public class ShopOrdersEntity {

    /**
     * The capital D is part of the field name, and any binding that goes by field names uses that
     * exact spelling.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One order. It carries a single supplyId, a single supplyName and one freightPrice, so each
     * entry belongs to exactly one supplier.
     */
    public static class DataBean {

        private int id;
        /**
         * A long, so order numbers above 2147483647, the int limit, are held without overflow;
         * values up to 9223372036854775807 fit.
         */
        private long orderSn;
        private int orderStatus;
        /**
         * Kept as the raw long received, with no unit or zone conversion here.
         */
        private long orderTime;
        private String name;
        private String address;
        private String deliveryName;
        private String deliveryNo;
        private int supplyId;
        private String supplyName;
        /**
         * Freight is a double, so decimal amounts are stored approximately: 0.1 + 0.2 gives
         * 0.30000000000000004, and sums built from these fields need rounding before they are
         * shown as money.
         */
        private double freightPrice;
        /**
         * Null, not empty, when the reply has no list for this order; a loop over it throws
         * NullPointerException unless it is checked first.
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods line of the order, holding name, picture, count, price, profit and spec text
         * as received, with no link back to the order other than nesting.
         */
        public static class ListBean {

            private String goodsName;
            private String img;
            /**
             * Count of this goods in the order; 0 if the field was missing.
             */
            private int number;
            private double price;
            private double profit;
            private String specification;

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

            public double getProfit() {
                return profit;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }
        }
    }
}

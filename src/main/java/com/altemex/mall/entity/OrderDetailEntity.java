/*
 * Holds one order as a DataBean with its status, payment, delivery, address and supplier fields,
 * its goods lines as ListBean entries and an optional after-sale as OrderAfterSaleBean. DataBean
 * and both nested types implement Serializable, so the whole order graph can be written with Java
 * serialization. The outer wrapper does not, so it is getData(), not the wrapper, that can be
 * serialized. Accessors do no checks, so every reader must handle null text, a null list and a
 * null after-sale.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the buyer (order/{id}).
 */
public class OrderDetailEntity {

    /**
     * Null until setData runs, so getData() must be checked before any of its fields are read.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    /**
     * Serializable: the order goes into a Bundle (buy again, after-sale).
     */
    public static class DataBean implements Serializable {

        /**
         * id and supplyId default to 0 until set. orderSn here is text, unlike the long orderSn in
         * OrdersEntity.DataBean, so passing a number from one to the other needs a conversion.
         */
        private int id;
        private String orderSn;
        /**
         * orderStatus is a raw int, and this class defines no meaning for its values.
         */
        private int orderStatus;
        /**
         * payTime and deliveryTime are kept as text and are not parsed into times here.
         */
        private String payTime;
        private String payChannel;
        private String deliveryTime;
        /**
         * deliveryName and deliveryNo are plain text with no format check, null until set.
         */
        private String deliveryName;
        private String deliveryNo;
        /**
         * consignee and phone are stored as given. Because phone is text, leading zeros or a plus
         * sign are kept.
         */
        private String consignee;
        private String phone;
        /**
         * provinceCode, cityCode and regionCode are stored as separate codes next to address, and
         * nothing here joins them into one line.
         */
        private String provinceCode;
        private String cityCode;
        private String regionCode;
        private String address;
        private int supplyId;
        private String supplyName;
        /**
         * freightPrice and totalMoney are independent doubles. Nothing here checks that totalMoney
         * includes the freight or the line sums.
         */
        private double freightPrice;
        private double totalMoney;
        /**
         * For Java serialization to succeed, the List object set here must itself be serializable,
         * along with its ListBean entries.
         */
        private List<ListBean> list;
        // Null while the order has no after-sale
        private OrderAfterSaleBean orderAfterSale;
        // Set by the screen from the server time
        private long timeDifference;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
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

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        /**
         * Stores the given list reference, so changes made to that list afterwards are seen by
         * getList() and by serialization.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public OrderAfterSaleBean getOrderAfterSale() {
            return orderAfterSale;
        }

        /**
         * Passing null marks the order as having no after-sale, so readers test
         * getOrderAfterSale() for null before reading its state.
         */
        public void setOrderAfterSale(OrderAfterSaleBean orderAfterSale) {
            this.orderAfterSale = orderAfterSale;
        }

        public long getTimeDifference() {
            return timeDifference;
        }

        /**
         * Plain setter: any long is kept as given. As an ordinary field, it is serialized with the
         * rest of the order.
         */
        public void setTimeDifference(long timeDifference) {
            this.timeDifference = timeDifference;
        }

        /**
         * One goods line of the order.
         */
        public static class ListBean implements Serializable {

            /**
             * orderItemId and productId are separate ints, both 0 until set.
             */
            private int orderItemId;
            private int productId;
            private String goodsName;
            private String productPic;
            /**
             * productNumber is an int count and productPrice a double. A line total, such as 4
             * times 2.25 giving 9.0, is not stored here; callers compute it.
             */
            private int productNumber;
            private double productPrice;
            private String specifications;
            /**
             * activityId and activityType are text and null until set.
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

        /**
         * The after-sale of the order.
         */
        public static class OrderAfterSaleBean implements Serializable {

            /**
             * This is the after-sale's only field. It is an int that defaults to 0, so an object
             * built without setState reads as state 0.
             */
            private int state;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}

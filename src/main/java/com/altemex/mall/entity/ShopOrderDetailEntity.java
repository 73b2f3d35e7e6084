/*
 * Holds the detail of one shop order: identifiers and status, payment and delivery data, the
 * consignee's address parts, the money amounts and a list of line items. Values are stored exactly
 * as parsed; no amount is recomputed or checked against the line items. Data is null until setData
 * runs, so every read starts with a null check on getData().
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One order of the shop (shop order detail).
 */
public class ShopOrderDetailEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * orderSn is a long, so order numbers above int's 2,147,483,647 are kept without overflow.
         */
        private long orderSn;
        /**
         * orderStatus is a raw int; this class gives its values no names.
         */
        private int orderStatus;
        // Milliseconds as text, empty while unpaid
        private String payTime;
        private String payChannel;
        private String deliveryTime;
        private String consignee;
        /**
         * phone is a String, so leading zeros or a plus sign are kept exactly as given.
         */
        private String phone;
        /**
         * The three region codes are Strings, so a leading zero as in "01" survives; address is a
         * separate text field beside them.
         */
        private String provinceCode;
        private String cityCode;
        private String regionCode;
        private String address;
        private String supplyName;
        /**
         * freightPrice, totalMoney and payMoney are independent doubles that read 0.0 when absent,
         * and this class does not tie them together. Adding doubles can give results like 0.1 +
         * 0.2 = 0.30000000000000004, so format a sum before showing it.
         */
        private double freightPrice;
        private double totalMoney;
        private double payMoney;
        /**
         * deliveryName and deliveryNo read null when the response omits them; deliveryNo is text,
         * so letters and leading zeros in it are kept.
         */
        private String deliveryName;
        private String deliveryNo;
        /**
         * Null when the list key is absent and empty when the order has no items; loops must
         * handle both.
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

        /**
         * Long.parseLong("") throws NumberFormatException, so check payTime for null or empty
         * before parsing it into milliseconds.
         */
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

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One line item of the order with its own name, picture, spec text, number and price. It
         * does not implement Serializable, unlike the goods beans, so it can't be put into a
         * Bundle with putSerializable as it stands.
         */
        public static class ListBean {

            private String goodsName;
            private String productPic;
            private int productNumber;
            private double productPrice;
            /**
             * specifications holds the spec as one string rather than a list, and reads null when
             * absent.
             */
            private String specifications;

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
        }
    }
}

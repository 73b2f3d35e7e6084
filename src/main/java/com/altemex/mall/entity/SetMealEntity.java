/*
 * Holds the list of shop packages offered for opening or renewing a shop, each with an id, a name,
 * a current price and an older price. Data is null until setData runs, so callers check it before
 * looping.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The shop packages one can open or renew a shop with (shop/fee).
 */
public class SetMealEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * price and oldPrice are doubles that read 0.0 when their keys are absent, so a missing
         * oldPrice looks the same as a zero price.
         */
        private double price;
        private double oldPrice;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(double oldPrice) {
            this.oldPrice = oldPrice;
        }
    }
}

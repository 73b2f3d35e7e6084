/*
 * Holds the ranked goods directly as Data, a List of DataBean entries with name, picture, price
 * and sales count. The class only stores values and does no sorting, so the list order is whatever
 * the setter received.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The shop's goods ranked by sales.
 */
public class SalesRankingEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private String name;
        private String img;
        private double price;
        /**
         * An int that defaults to 0 when unset.
         */
        private int sales;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }
}

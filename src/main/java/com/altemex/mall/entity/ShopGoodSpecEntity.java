/*
 * Holds the specs of one shop goods as a flat list. Each DataBean gives the spec id, its text and
 * the shop's profit, and nests the supply product's number and price. Nothing is computed here;
 * any price built from these values is built by the caller.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The specs of one shop goods with the shop's profit on each.
 */
public class ShopGoodSpecEntity {

    /**
     * Null until setData runs, so check it before iterating the specs.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private int id;
        private String specification;
        /**
         * profit is a double and reads 0.0 when absent, the same as a real zero profit.
         */
        private double profit;
        /**
         * Null when the response omits it, so getMallGoodsProduct() needs a null check before
         * getProductPrice() is called.
         */
        private MallGoodsProductBean mallGoodsProduct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public MallGoodsProductBean getMallGoodsProduct() {
            return mallGoodsProduct;
        }

        public void setMallGoodsProduct(MallGoodsProductBean mallGoodsProduct) {
            this.mallGoodsProduct = mallGoodsProduct;
        }

        /**
         * The supplier's product (spec) behind it.
         */
        public static class MallGoodsProductBean {

            /**
             * productNumber is an int and productPrice a double; both read 0 when their keys are
             * missing.
             */
            private int productNumber;
            private double productPrice;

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
        }
    }
}

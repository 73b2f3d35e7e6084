/*
 * Holds the product list of one goods: Data has one DataBean per product, each with its spec text,
 * price, stock and picture as plain fields, with no logic. Nothing here parses the specification
 * text, so matching a chosen combination to a product is left to the code that reads these
 * objects.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The products (specs) of one goods (goods/product/{goodsId}).
 */
public class SpecsGroupEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One product: its spec text, price, stock and picture.
     */
    public static class DataBean {

        /**
         * Product id, a value separate from mallGoodsId beside it.
         */
        private int id;
        private int mallGoodsId;
        // JSON array text of the spec values, e.g. ["red","XL"]
        private String specification;
        /**
         * Price of this product as a double, so two products of one goods can differ in price;
         * decimal values are held approximately.
         */
        private double productPrice;
        // Stock
        private int productNumber;
        /**
         * Picture path as received; null when the product has none.
         */
        private String productPic;
        /**
         * Both gmt fields are longs kept exactly as received, with no conversion here.
         */
        private long gmtCreate;
        private long gmtModified;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMallGoodsId() {
            return mallGoodsId;
        }

        public void setMallGoodsId(int mallGoodsId) {
            this.mallGoodsId = mallGoodsId;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(int productNumber) {
            this.productNumber = productNumber;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }
    }
}

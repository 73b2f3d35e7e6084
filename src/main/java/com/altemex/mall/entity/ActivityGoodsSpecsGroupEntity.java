/*
 * Carries the per-product prices of a goods item within an activity: a list of DataBean entries,
 * each pairing a price with the ProductBean it applies to. The classes are plain getter and setter
 * holders. They do not implement Serializable, so unlike AccumulatedEntity and AddressEntity's
 * ContentBean, they cannot travel as Serializable extras as written.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Specs of a goods item inside an activity (POST goods/product/activity): each entry is a product
 * with its activity price.
 */
public class ActivityGoodsSpecsGroupEntity {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /** Activity price of the product */
        private double price;
        /**
         * The product that this entry's price applies to; null until set.
         */
        private ProductBean product;

        /**
         * Returns 0.0 when never set; this is a binary double, unlike the BigDecimal amounts in
         * AccumulatedEntity.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public static class ProductBean {

            private int id;
            private int mallGoodsId;
            /** Stock */
            private int productNumber;
            private String productPic;
            /** JSON array text such as ["red","L"] */
            private String specification;
            /**
             * Both timestamps are plain long values with no unit conversion in this class; each is
             * 0 when absent.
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

            /**
             * Returns 0 both when stock is empty and when the field was never set; this class
             * cannot tell the two apart.
             */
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

            /**
             * Returns the raw text; callers must parse it themselves to get the individual spec
             * values.
             */
            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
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
}

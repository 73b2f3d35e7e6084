/*
 * Holds one page of the after-sales list reply. The wrapper's Data wraps a content list, and each
 * entry gives a request's id, after-sales number, state, handling deadline and goods lines. Unlike
 * the detail type, it is not Serializable and keeps the deadline and money fields as strings, so
 * callers convert them themselves. There is no logic: getters return fields as stored, and unset
 * ones stay null or 0.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of the user's after-sales requests (GET order/after-sale).
 */
public class AfterSalesOrderEntity {

    /**
     * Null until set; the page's entries are two steps down, at getData().getContent().
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Entries of this page; null if never set, which differs from an empty page, so a loop
         * over it needs a null check first.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Primitive int, so an unset id reads as 0.
             */
            private int id;
            /** After-sales number */
            private String severNo;
            /** See EntityStringUtils.getAfterSalesOrderStatus */
            private int state;
            /** End of the shop's handling time, in ms, as a numeric string */
            private String handleEndTime;
            /**
             * Goods lines of this request, shaped like the detail's lines but with string prices
             * and an added freight price.
             */
            private List<ItemsBean> items;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSeverNo() {
                return severNo;
            }

            public void setSeverNo(String severNo) {
                this.severNo = severNo;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            /**
             * Returns the raw string. Turning it into a number is left to the caller:
             * Long.parseLong("90000") gives 90000 ms, or 90 seconds, while null or blank text
             * makes that parse throw NumberFormatException.
             */
            public String getHandleEndTime() {
                return handleEndTime;
            }

            public void setHandleEndTime(String handleEndTime) {
                this.handleEndTime = handleEndTime;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                private String goodsName;
                private String goodsPic;
                /** JSON array text such as ["red","L"] */
                private String specifications;
                /** Numeric string */
                private String price;
                /** Numeric string */
                private String freightPrice;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsPic() {
                    return goodsPic;
                }

                public void setGoodsPic(String goodsPic) {
                    this.goodsPic = goodsPic;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getFreightPrice() {
                    return freightPrice;
                }

                public void setFreightPrice(String freightPrice) {
                    this.freightPrice = freightPrice;
                }
            }
        }
    }
}

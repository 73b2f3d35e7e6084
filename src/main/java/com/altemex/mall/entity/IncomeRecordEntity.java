/*
 * Holds one page of the shop's income. Data is a list of day groups, and each DataBean carries its
 * day and a list of ListBean entries. Each entry pairs an income amount with an order number.
 * Rendering walks two levels, the days and then each day's entries.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * One page of the shop's income, grouped by day (GET statistics/shop/income/{page}).
 */
public class IncomeRecordEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /** Day */
        private String date;
        /**
         * The day's entries; null if absent. A day total must be summed from each money string,
         * e.g. "12.50" and "7.50" give 20.00.
         */
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /** Income, as a numeric string */
            private String money;
            private String orderSn;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }
        }
    }
}

/*
 * Holds earnings rows grouped by day. Each DataBean carries the day label, that day's total as
 * text, and one ChildBean per order with its income and order number. All values are Strings, and
 * nothing here keeps total in step with the child incomes, so whoever builds the row must compute
 * the total and set it.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Rows of the shop's earnings record, one per day with that day's orders; built by
 * FragmentEarningsRecord from IncomeRecordEntity.
 */
public class EarningsRecordEntity {

    public static class DataBean {

        /** Day */
        private String time;
        /** Day total */
        private String total;
        /**
         * Null until set; orders appear in the order the builder adds them.
         */
        private List<ChildBean> childBeans;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ChildBean> getChildBeans() {
            return childBeans;
        }

        public void setChildBeans(List<ChildBean> childBeans) {
            this.childBeans = childBeans;
        }

        public static class ChildBean {

            private String income;
            /** Order number */
            private String number;

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}

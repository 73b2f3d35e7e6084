/*
 * Holds the fee list as DataBean entries, each an int type and a money string read through plain
 * accessors.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The platform fees a supplier pays (user/supply/fee).
 */
public class PlatformFeeEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        // 1 deposit, 2 service charge
        private int type;
        /**
         * money is kept as text, so callers must parse it and handle null before using it as a
         * number.
         */
        private String money;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}

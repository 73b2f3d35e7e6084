/*
 * Holds the shop's account balance: a total and a frozen amount in one DataBean. Both classes are
 * Serializable, so the object can go into a Bundle in one piece.
 */
package com.altemex.mall.entity;

import java.io.Serializable;

/**
 * The shop's account balance (Serializable: it is passed on in a Bundle).
 */
public class WithdrawalEntity implements Serializable {

    /**
     * Null until setData runs.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    /**
     * Serializable as well, because serializing the outer entity also writes this object through
     * Data.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * A double amount, so format it before display.
         */
        private double total;
        // Not yet withdrawable
        private double freezeMoney;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * Read separately from getTotal; nothing here works out one from the other.
         */
        public double getFreezeMoney() {
            return freezeMoney;
        }

        public void setFreezeMoney(double freezeMoney) {
            this.freezeMoney = freezeMoney;
        }
    }
}

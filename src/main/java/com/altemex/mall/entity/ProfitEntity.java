package com.altemex.mall.entity;

import java.util.List;

/**
 * The profit choices a shop can add on top of a goods price (shop/goods/profit).
 */
public class ProfitEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private int id;
        private int value;
        // 1 fixed amount, otherwise a percentage
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

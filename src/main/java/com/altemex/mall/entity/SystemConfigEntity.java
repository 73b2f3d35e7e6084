/*
 * Holds the system settings as a list of alias/value pairs, and a caller finds a setting by
 * scanning the list for its alias.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * System settings as alias/value pairs.
 */
public class SystemConfigEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * The lookup key; nothing here keeps aliases unique, so a scan that stops at its first
         * match ignores any later entry with the same alias.
         */
        private String alias;
        /**
         * The value is kept as text, so a caller that needs a number has to parse it.
         */
        private String dataset;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getDataset() {
            return dataset;
        }

        public void setDataset(String dataset) {
            this.dataset = dataset;
        }
    }
}

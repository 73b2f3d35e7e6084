/*
 * Holds system parameters as a list of alias/value pairs, each with an extra description, and a
 * caller finds a parameter by scanning the list for its alias. The list is null until setData
 * runs.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * System parameters as alias/value pairs (app version, download link ...).
 */
public class SystemParamsEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Nothing here keeps aliases unique; a scan that stops at its first match reads only the
         * first of any duplicates.
         */
        private String alias;
        /**
         * Always text, so a version number or any other numeric parameter has to be parsed by the
         * caller before it can be compared.
         */
        private String dataset;
        private String description;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}

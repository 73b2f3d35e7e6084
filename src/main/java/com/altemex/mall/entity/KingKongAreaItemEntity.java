/*
 * Holds the home icon grid entries: Data is a list of DataBean rows, each with an id, a name, an
 * icon and a link value, all kept as strings except the id.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Entries of the home icon grid (GET home/recommend).
 */
public class KingKongAreaItemEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Icon reference as received; null when absent.
         */
        private String icon;
        /** "0" opens the mini program, anything else the entry's goods list */
        private String link;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Returns the link as a string, so the "0" value is text rather than a number.
         */
        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}

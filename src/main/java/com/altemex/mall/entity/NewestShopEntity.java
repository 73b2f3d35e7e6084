/*
 * Holds the supplier list as plain DataBean entries with an id, name and logo, read and written
 * through accessors with no checks.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The newest suppliers list.
 */
public class NewestShopEntity {

    /**
     * Null until setData runs, so callers see an empty list and a null one as two different
     * states.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One supplier.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String logo;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}

/*
 * Holds the home page's category tabs: Data is a list of DataBean rows, each pairing a category id
 * with its display name.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Categories shown as tabs on the home page (GET home/hot-category).
 */
public class HomeCategoryEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when the reply leaves it out, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String categoryName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}

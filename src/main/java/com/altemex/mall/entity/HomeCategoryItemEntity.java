/*
 * Holds the sub-categories of one home category: Data is a list of DataBean rows, each with an id,
 * a name and a picture reference, read through plain getters and setters.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * Sub-categories of a home category (GET home/category/{id}).
 */
public class HomeCategoryItemEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * An absent id reads as 0, the same as a real id of 0.
         */
        private int id;
        private String categoryName;
        /**
         * Kept as a string exactly as received; null when the reply has no picture.
         */
        private String categoryPic;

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

        public String getCategoryPic() {
            return categoryPic;
        }

        public void setCategoryPic(String categoryPic) {
            this.categoryPic = categoryPic;
        }
    }
}

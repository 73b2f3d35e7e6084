/*
 * Maps the share-to-earn category tree: a list of top categories, each with an id, a name, a
 * page-type code in categoryDescription, and a list of ChildrenBean sub-categories. Only
 * ChildrenBean is Serializable, because it is the part handed on as a fragment argument; the outer
 * class and DataBean are not.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Share-to-earn categories with their sub-categories (GET activity/turn/category).
 */
public class EarnCategoryEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int id;
        private String categoryName;
        /**
         * Page type as a number: "0" recommend page, others the content type (1 article, 2 video,
         * 3 poster, 4 news)
         */
        private String categoryDescription;
        /**
         * Null or empty for a category without sub-categories. To pass it as a Serializable
         * argument, the list object itself must also be Serializable, as an ArrayList is.
         */
        private List<ChildrenBean> children;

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

        /**
         * Returns the code as a String. Integer.parseInt turns "2" into 2 (video), and a
         * non-numeric value makes it throw NumberFormatException.
         */
        public String getCategoryDescription() {
            return categoryDescription;
        }

        public void setCategoryDescription(String categoryDescription) {
            this.categoryDescription = categoryDescription;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A sub-category; the list is handed to EarnCommonFragment as a Serializable argument.
         */
        public static class ChildrenBean implements Serializable {

            /**
             * No serialVersionUID is declared, so the JVM derives one from the class shape; adding
             * or removing a field changes it, and copies serialized earlier can no longer be read
             * back.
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
}

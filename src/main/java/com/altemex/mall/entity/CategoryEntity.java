/*
 * Holds the category tree reply. Data is a list of first-level categories; each has a children
 * list of second-level ones, and each of those has its own children list of third-level ones. Only
 * the third level carries a picture; the upper two hold just an id and a name. The nesting is
 * fixed at three typed levels, so a deeper level has no type here. There is no logic: each getter
 * returns the list or value as stored.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The goods category tree, three levels deep (first-level categories with their children and
 * grandchildren), from GET category.
 */
public class CategoryEntity {

    /**
     * The top-level list; null until set.
     */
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
         * Second level; null when unset, so nested loops need a null check at each level.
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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private int id;
            private String categoryName;
            /**
             * Third level, a separate type from this one: it adds categoryPic and has no children
             * list, which ends the tree.
             */
            private List<ChildrenBeanX> children;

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

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public static class ChildrenBeanX {

                private int id;
                private String categoryName;
                /**
                 * Picture text of a leaf category; neither upper level has such a field.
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
    }
}

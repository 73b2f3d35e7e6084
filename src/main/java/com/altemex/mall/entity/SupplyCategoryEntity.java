/*
 * Holds a supplier's category tree three levels deep: Data lists top categories, each DataBean's
 * children lists second-level ChildrenBeanX entries, and each of those holds third-level
 * ChildrenBean entries. Only the third level carries an id and a picture; the upper two levels
 * have just a name and their children. There is no logic, and a missing children list is null, not
 * empty.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A supplier's goods categories in three levels.
 */
public class SupplyCategoryEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean {

        private String categoryName;
        /**
         * Second level; null when the top category has no children in the reply.
         */
        private List<ChildrenBeanX> children;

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

            private String categoryName;
            private List<ChildrenBean> children;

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

            /**
             * Leaf category, the only level with an id or a picture, so a lookup by category id
             * can only reach this level.
             */
            public static class ChildrenBean {

                private int id;
                private String categoryName;
                /**
                 * Picture path as received, or null.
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

/*
 * Holds one reply as a chain of plain beans: the root wraps a DataBean, whose content list holds
 * one ContentBean per entry, and each entry points at a SupplyBean with the supplier's id, name,
 * logo and description. No getter fills in or checks a value, so anything never set reads back as
 * null, or 0 for the id.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of the suppliers the user follows (user/favorite/supply).
 */
public class SupplyEntity {

    /**
     * Null until setData runs, so a caller walking Data, then content, then supply has to guard
     * each level against null.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * The supplier's fields sit one level below the entry instead of on the entry itself,
             * so each entry adds one more possibly null hop.
             */
            private SupplyBean supply;

            public SupplyBean getSupply() {
                return supply;
            }

            public void setSupply(SupplyBean supply) {
                this.supply = supply;
            }

            public static class SupplyBean {

                /**
                 * A primitive, so an entry without an id reads as 0 rather than null.
                 */
                private int id;
                private String name;
                private String logo;
                private String description;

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

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }
        }
    }
}

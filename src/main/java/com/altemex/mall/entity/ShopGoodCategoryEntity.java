/*
 * Holds a page of a shop's goods categories, nested as Data, then content, then one ContentBean
 * per category. Its fields carry annotations for both fastjson and Gson, so either parser can fill
 * it. The public count field has no accessors; Gson, which maps fields directly, sets it from a
 * count key and leaves it 0 when the key is absent.
 */
package com.altemex.mall.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shop's goods categories (shop/goods/category). Also read with Gson.
 */
public class ShopGoodCategoryEntity {

    /**
     * Gson maps by field name, so it looks for the JSON key Data with a capital D here; a key
     * spelled any other way leaves this null.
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
             * id, shopId, name and description map by their own names; only defaultX needs a
             * renamed key.
             */
            private int id;
            private int shopId;
            private String name;
            private String description;
            // The default category; its JSON name "default" is a Java keyword
            @SerializedName("default")
            @JSONField(name = "default")
            private boolean defaultX;

            /**
             * Number of goods in the category, read directly by the category list.
             */
            public int count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Each library reads only its own annotation, so both are needed for the default key;
             * without the matching one, that parser leaves defaultX false.
             */
            public boolean getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(boolean defaultX) {
                this.defaultX = defaultX;
            }
        }
    }
}

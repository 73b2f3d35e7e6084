/*
 * Wraps a page of delivery addresses as Data, whose content list holds ContentBean records. Only
 * ContentBean implements Serializable. Because it is a static nested class, it holds no reference
 * to the enclosing DataBean, so it can be serialized on its own while the wrapper classes cannot.
 * The region fields are Strings, and defaultFlag is an int marker.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's delivery addresses (GET user/address).
 */
public class AddressEntity {

    /**
     * Null until set, and getContent may also return null, so both levels need a null check before
     * use.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One address; passed to the edit and order screens as a Serializable extra.
         */
        public static class ContentBean implements Serializable {

            /**
             * No serialVersionUID is declared, so adding, removing or renaming a field changes the
             * derived one, and an instance serialized by one build will not read back in another.
             */
            private int id;
            private String recipientName;
            private String recipientMobile;
            /**
             * provinceId, cityId and areaId are Strings, unlike the int id, so they must be
             * compared with equals, not ==.
             */
            private String provinceId;
            private String cityId;
            private String areaId;
            /** Street address, without province/city/area */
            private String address;
            /** 1 for the default address */
            private int defaultFlag;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRecipientName() {
                return recipientName;
            }

            public void setRecipientName(String recipientName) {
                this.recipientName = recipientName;
            }

            public String getRecipientMobile() {
                return recipientMobile;
            }

            public void setRecipientMobile(String recipientMobile) {
                this.recipientMobile = recipientMobile;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Any value other than 1, including the 0 an unset field holds, means the address is
             * not the default.
             */
            public int getDefaultFlag() {
                return defaultFlag;
            }

            public void setDefaultFlag(int defaultFlag) {
                this.defaultFlag = defaultFlag;
            }
        }
    }
}

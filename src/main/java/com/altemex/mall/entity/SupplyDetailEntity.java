/*
 * Holds one supplier's detail reply: Data is a single DataBean with the supplier's id, type, name,
 * images, contact fields, texts and licence data. Both classes implement Serializable so the
 * object can travel in a Bundle, and every field of DataBean is an int or a String, which
 * serialize without help. Neither class declares serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes it and makes earlier serialized forms
 * unreadable. There is no logic, and absent fields are 0 or null.
 */
package com.altemex.mall.entity;

import java.io.Serializable;

/**
 * A supplier's page (supply/detail/{id}). Serializable: it is passed on in a Bundle.
 */
public class SupplyDetailEntity implements Serializable {

    /**
     * Serializing the outer object writes this DataBean with it, so DataBean must also implement
     * Serializable; without that, writing would throw NotSerializableException.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Supplier id; 0 when absent, since int fields default to 0.
         */
        private int id;
        // 1 person, 2 company
        private int type;
        private String name;
        /**
         * Logo and bg are kept as the strings received, null when the reply omits them.
         */
        private String logo;
        private String bg;
        private String phone;
        private String contact;
        // 1 male, 0 female
        private int sex;
        private String label;
        private String address;
        private String description;
        private String profile;
        private String businessCategory;
        /**
         * Held apart from licenses: this is a single string, while licenses holds an array of
         * paths as text.
         */
        private String businessLicense;
        // JSON array text of licence picture paths
        private String licenses;
        /**
         * Video and preview are strings as received; nothing here loads or checks them.
         */
        private String video;
        private String preview;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getLicenses() {
            return licenses;
        }

        public void setLicenses(String licenses) {
            this.licenses = licenses;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}

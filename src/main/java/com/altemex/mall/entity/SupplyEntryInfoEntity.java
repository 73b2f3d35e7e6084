/*
 * Holds the stored copy of a user's supplier entry application, a wrapper around a single
 * DataBean. Next to the fields the application form fills in, the DataBean carries the record's
 * id, a review state, a note and an order number. Both the wrapper and the DataBean are
 * Serializable, so the whole object can go into a Bundle in one piece. The field names mostly
 * match SupplyEntryApplyEntity, but licenses is one string here rather than a list, so copying
 * between the two classes needs a conversion for that field.
 */
package com.altemex.mall.entity;

import java.io.Serializable;

/**
 * The user's supplier entry application (Serializable: it is passed on in a Bundle).
 */
public class SupplyEntryInfoEntity implements Serializable {

    /**
     * Null until setData runs, so a screen that receives this object through a Bundle should check
     * it before calling getData().get... on it.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    /**
     * Must be Serializable as well, because serializing the outer entity also writes this object
     * through its Data field; without it the write throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive, so a record that has no id reads as 0.
         */
        private int id;
        // 0 to 3, the review state
        private int state;
        /**
         * Free text that comes with the record; it is null when no value was set.
         */
        private String note;
        private String orderSn;
        // 1 person, 2 company
        private int type;
        private String logo;
        private String name;
        private String businessCategory;
        private String address;
        private String description;
        private String contact;
        // 1 male, 0 female
        private int sex;
        private String phone;
        private String profile;
        private String video;
        private String preview;
        private String label;
        // JSON array text of licence picture paths
        private String licenses;
        private String identityFront;
        private String identityBack;
        private String businessLicense;
        private String bank;
        private String account;
        private String accountName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw code only; 0 is also what an unset field reads as, so an unset state
         * cannot be told apart from the first of the four review states.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        /**
         * 0 when unset, which is neither 1 (person) nor 2 (company).
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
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

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        /**
         * Reads as 0 when unset, the same code as female.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Returns the JSON text as it is, without parsing; a caller that wants the individual
         * paths must parse the array itself and handle null when no value was set.
         */
        public String getLicenses() {
            return licenses;
        }

        public void setLicenses(String licenses) {
            this.licenses = licenses;
        }

        public String getIdentityFront() {
            return identityFront;
        }

        public void setIdentityFront(String identityFront) {
            this.identityFront = identityFront;
        }

        public String getIdentityBack() {
            return identityBack;
        }

        public void setIdentityBack(String identityBack) {
            this.identityBack = identityBack;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }
    }
}

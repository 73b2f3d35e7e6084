/*
 * Holds the shop owner's business card reply. The wrapper's Data carries two ids, an avatar and
 * contact fields: name, phone, company, job title, email, address and wechat. There are only
 * getters and setters; unset strings stay null and unset ids stay 0.
 */
package com.altemex.mall.entity;

/**
 * The shop owner's business card (GET shop/business-card).
 */
public class CardEntity {

    /**
     * Null when no card was set, so code reading the card must check getData() before using any of
     * its fields.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The card's id and the shopId below are two separate ints; both read 0 if unset.
         */
        private int id;
        private int shopId;
        /**
         * Avatar kept as plain text and returned as given; nothing here checks its form.
         */
        private String avatar;
        private String realName;
        private String phone;
        private String companyName;
        private String companyJob;
        private String email;
        private String address;
        /**
         * Contact strings are stored exactly as received, with no format check on phone or email.
         */
        private String wechat;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyJob() {
            return companyJob;
        }

        public void setCompanyJob(String companyJob) {
            this.companyJob = companyJob;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}

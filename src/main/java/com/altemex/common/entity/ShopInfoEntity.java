/*
 * Models the shop reply as an outer holder with one DataBean payload. Both classes implement
 * Serializable, so the whole object can be put in an Intent or Bundle and passed between screens.
 * Flags are plain booleans read through get-prefixed getters, money amounts are doubles, and the
 * expiry is a long. Nothing here validates values; each setter stores what it is given.
 */
package com.altemex.common.entity;

import java.io.Serializable;

/**
 * The user's shop (GET shop): identity, owner, agreement and certification flags, QR codes,
 * profit and withdrawal settings and expiry.
 */
public class ShopInfoEntity implements Serializable {

    /**
     * Null until set; callers reach every shop field through getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String or a primitive, so default Java serialization covers the whole
     * object without custom code.
     */
    public static class DataBean implements Serializable {
        // shop id
        private int id;
        private String name;
        private String shopLogo;
        private String introduction;
        // theme alias of the shop decoration
        private String theme;
        // true for a shop keeper whose shop is open
        private boolean state;
        // business agreement signed
        private boolean protocol;
        // real-name certified
        private boolean realNameState;
        /**
         * realName and idCardNo hold the certification details that go with realNameState.
         */
        private String realName;
        private String idCardNo;
        private String ownerPhone;
        private String ownerWechat;
        /**
         * The three QR fields are plain strings with no format enforced here.
         */
        private String wechatQr;
        private String serverWechatQr;
        private String mentorQr;
        // profit added to a supplier's price by default
        private double defaultProfit;
        /**
         * A plain flag with no default beyond Java's false.
         */
        private boolean autoOnSale;
        // default withdrawal account: 0 none, 1 WeChat, 2 Alipay
        private int defaultCollect;
        /**
         * Account strings for the two withdrawal ways that defaultCollect chooses between.
         */
        private String wechatPay;
        private String alipay;
        // expiry, epoch ms
        private long endTime;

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

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        /**
         * The boolean getters use the get prefix, so code or tools that look for isState,
         * isProtocol, isRealNameState or isAutoOnSale will not find them.
         */
        public boolean getState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public boolean getProtocol() {
            return protocol;
        }

        public void setProtocol(boolean protocol) {
            this.protocol = protocol;
        }

        public boolean getRealNameState() {
            return realNameState;
        }

        public void setRealNameState(boolean realNameState) {
            this.realNameState = realNameState;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getOwnerWechat() {
            return ownerWechat;
        }

        public void setOwnerWechat(String ownerWechat) {
            this.ownerWechat = ownerWechat;
        }

        public String getWechatQr() {
            return wechatQr;
        }

        public void setWechatQr(String wechatQr) {
            this.wechatQr = wechatQr;
        }

        public String getServerWechatQr() {
            return serverWechatQr;
        }

        public void setServerWechatQr(String serverWechatQr) {
            this.serverWechatQr = serverWechatQr;
        }

        public String getMentorQr() {
            return mentorQr;
        }

        public void setMentorQr(String mentorQr) {
            this.mentorQr = mentorQr;
        }

        public double getDefaultProfit() {
            return defaultProfit;
        }

        /**
         * The setter stores the value as given: there is no range or sign check.
         */
        public void setDefaultProfit(double defaultProfit) {
            this.defaultProfit = defaultProfit;
        }

        public boolean getAutoOnSale() {
            return autoOnSale;
        }

        public void setAutoOnSale(boolean autoOnSale) {
            this.autoOnSale = autoOnSale;
        }

        public int getDefaultCollect() {
            return defaultCollect;
        }

        /**
         * There is no range check; values other than 0, 1 and 2 are stored as given.
         */
        public void setDefaultCollect(int defaultCollect) {
            this.defaultCollect = defaultCollect;
        }

        public String getWechatPay() {
            return wechatPay;
        }

        public void setWechatPay(String wechatPay) {
            this.wechatPay = wechatPay;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        /**
         * endTime is in milliseconds, so compare it with System.currentTimeMillis(), not with a
         * time in seconds.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}

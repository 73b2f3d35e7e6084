/*
 * Holds the shop's contact reply: Data is a single DataBean, not a list, with the QR code, WeChat
 * id and telephone kept as plain strings and no logic.
 */
package com.altemex.mall.entity;

/**
 * The shop's mentor contact: WeChat id and QR code.
 */
public class ShopQrEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Kept as the string received; nothing here loads or checks it, and it is null when
         * absent.
         */
        private String qrCode;
        private String wechat;
        private String telephone;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}

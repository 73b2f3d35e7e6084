package com.altemex.common.entity;

/**
 * One pay way row of the pay dialog: its id ("1" WeChat, "0" Alipay), icon and title.
 */
public class PayCommonEntity {
    private String payment_id;
    private int payment_icon;
    private String payment_title;

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public int getPayment_icon() {
        return payment_icon;
    }

    public void setPayment_icon(int payment_icon) {
        this.payment_icon = payment_icon;
    }

    public String getPayment_title() {
        return payment_title;
    }

    public void setPayment_title(String payment_title) {
        this.payment_title = payment_title;
    }
}

/*
 * Holds one payout method entry: an int icon, id, title and account strings, an int
 * default_account flag and a boolean check, each behind plain getters and setters.
 */
package com.altemex.mall.entity;

public class WithdrawalWayEntity {

    private int payment_icon ;
    private String payment_id ;
    private String payment_title ;
    private String account ;
    /**
     * Stored as an int rather than a boolean, so callers compare its value; it is 0 until set.
     */
    private int default_account ;
    private boolean check ;

    public int getPayment_icon() {
        return payment_icon;
    }

    public void setPayment_icon(int payment_icon) {
        this.payment_icon = payment_icon;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPayment_title() {
        return payment_title;
    }

    public void setPayment_title(String payment_title) {
        this.payment_title = payment_title;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getDefault_account() {
        return default_account;
    }

    public void setDefault_account(int default_account) {
        this.default_account = default_account;
    }

    /**
     * The boolean accessor is named getCheck rather than isCheck. The value is false until
     * setCheck is called.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Holds two payment-result values with getters and setters: whether the payment succeeded, and a
 * text naming the payment way.
 */
package com.altemex.common.pay.payParam;

public class BasesClientParam {
    private boolean paySuccess;
    private String payWay;


    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}

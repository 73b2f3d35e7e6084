package com.altemex.common.pay.payParam;

/**
 * An Alipay payment: the signed order string that PayTask takes.
 */
public class AliPayParam extends BasesClientParam {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}

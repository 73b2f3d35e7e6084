package com.altemex.common.pay;

import java.util.List;

/**
 * What PayUtils hands to PayWayDialog and gets back: the order numbers, fee or ids to pay for,
 * the pay URL, which dialog layout to show (source) and the chosen pay way (payId).
 */
public class PayClientParam {
    private List<String> outTradeNo;
    private int source;
    private String url;
    private String payId;
    private String content;
    private int shopFeeId;
    private double money;
    private List<Long> id;

    public List<String> getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(List<String> outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShopFeeId() {
        return shopFeeId;
    }

    public void setShopFeeId(int shopFeeId) {
        this.shopFeeId = shopFeeId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public List<Long> getId() {
        return id;
    }

    public void setId(List<Long> id) {
        this.id = id;
    }
}

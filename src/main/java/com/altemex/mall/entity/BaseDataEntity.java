package com.altemex.mall.entity;

/**
 * Reply whose Data is read as one plain value (freight of order/cost; the business card of
 * shop/business-card, only checked for null).
 */
public class BaseDataEntity {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}

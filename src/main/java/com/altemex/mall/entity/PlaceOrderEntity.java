package com.altemex.mall.entity;

import java.util.List;

/**
 * The reply of placing an order: the numbers of the orders made, one per supplier.
 */
public class PlaceOrderEntity {

    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
        this.Data = data;
    }
}

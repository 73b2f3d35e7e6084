package com.altemex.mall.entity;

/**
 * Number of goods in a shop goods category (GET shop/goods/category/count/{id}), filled by hand
 * from the reply.
 */
public class GoodCountEntity {

    /** Category id */
    private int id;
    /** Goods count */
    private String num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

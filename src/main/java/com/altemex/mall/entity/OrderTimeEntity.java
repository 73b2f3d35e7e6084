package com.altemex.mall.entity;

/**
 * One time filter tag of the order list.
 */
public class OrderTimeEntity {

    private int id;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

package com.altemex.mall.entity;

/**
 * One tile of the shop home page: a title and its picture.
 */
public class ShopHomeEntity {

    private String title;
    private int resId;

    public ShopHomeEntity(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}

/*
 * Represents one row of a list with two layouts. getItemType maps layoutType to VIEW_MOST_POPULAR
 * (1) or VIEW_GOODS (2) for a multi-type adapter. Both payload fields hold a
 * SuperPracticalItemEntity, so the row type, not the payload class, decides which layout is drawn.
 */
package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SuperPracticalBaseItemEntity implements MultiItemEntity {


    /**
     * layoutType : view_most_popular
     * code : 0
     * msg : success
     */

    private SuperPracticalItemEntity super_practical ;
    private SuperPracticalItemEntity goods ;

    private String layoutType;
    private int code;
    private String msg;

    public static final int VIEW_MOST_POPULAR = 1;
    public static final int VIEW_GOODS = 2 ;

    public SuperPracticalItemEntity getSuper_practical() {
        return super_practical;
    }

    public void setSuper_practical(SuperPracticalItemEntity super_practical) {
        this.super_practical = super_practical;
    }

    public SuperPracticalItemEntity getGoods() {
        return goods;
    }

    public void setGoods(SuperPracticalItemEntity goods) {
        this.goods = goods;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int getItemType() {
        String layout = layoutType;
        // -1 marks "no case matched". The final line turns it into 0, so the method only ever
        // returns 0, 1 or 2.
        int type = -1;
        // A null layoutType throws NullPointerException here, because Java's String switch does
        // not accept null.
        switch (layout) {
            case "view_most_popular":
                type = VIEW_MOST_POPULAR;
                break;
            case "view_goods":
                type = VIEW_GOODS ;
                break;
        }

        // For example, "view_goods" gives 2, while "view_banner" leaves -1 and so returns 0.
        return type != -1 ? type : 0;
    }
}

/*
 * Pairs an int type code with the count of goods for it.
 */
package com.altemex.mall.entity;

public class ShopGoodCountInfo {

    public int type;
    //商品数目
    public int count;
}

/*
 * Flat holder for one category row, with ids as ints and the other fields as strings, each read
 * and written through plain accessors with no validation.
 */
package com.altemex.mall.entity;

/**
 * One shop category row of the "change goods category" sheet, with its goods count.
 */
public class ModifyGoodCategoryEntity {

    /**
     * id and shopId default to 0 until set, so a 0 cannot be told apart from a value that was
     * never set.
     */
    private int id;
    private int shopId;
    private String name;
    private String description;
    // "1" for the shop's default category
    private String isDefault;
    /**
     * num keeps the goods count as text, so callers needing a number must parse it and handle
     * null.
     */
    private String num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

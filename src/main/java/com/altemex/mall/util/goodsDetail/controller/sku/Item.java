package com.altemex.mall.util.goodsDetail.controller.sku;

/**
 * One spec value (tag) of the SKU picker.
 */
public class Item {

    // Position of the tag in its row
    private int id;
    private String text;
    // Title of its row
    private String title;
    // Index of its row
    private int parentId;

    public Item(int id, String text, String title, int parentId) {
        this.id = id;
        this.text = text;
        this.title = title;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getParentId() {
        return parentId;
    }
}

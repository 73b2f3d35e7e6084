package com.altemex.mall.entity;

/**
 * One button under an order: its action type, text and style.
 */
public class OrderBtnEntity {

    private String type;
    private String button_text;
    // "1" draws the bordered (highlighted) style
    private String button_border;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getButton_border() {
        return button_border;
    }

    public void setButton_border(String button_border) {
        this.button_border = button_border;
    }
}

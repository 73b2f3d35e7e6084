package com.altemex.mall.view.selectDialog;

/**
 * One row of the select menu dialog: a profit choice or a shop category.
 */
public class SelectMenuEntity {

    private int id;
    private int shopId;
    private String content;
    // "1" a fixed amount, otherwise a percentage; empty for a category
    private String percent_type;
    private boolean checked;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPercent_type() {
        return percent_type;
    }

    public void setPercent_type(String percent_type) {
        this.percent_type = percent_type;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

package com.altemex.mall.entity;

/**
 * One entry of the bottom share dialog: a title and its icon.
 */
public class BottomShareEntity {

    private String title;
    /** Icon drawable resource */
    private int resId;

    public BottomShareEntity(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

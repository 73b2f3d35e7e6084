package com.altemex.mall.entity;

import android.graphics.Bitmap;

/**
 * One shop share card of the friends share page (BannerShareAdapter), built on the page.
 */
public class BannerShareEntity {

    /** Shop name */
    private String name;
    private String logo;
    /** Background picture URL */
    private String theme;
    /** QR code picture */
    private Bitmap qr;
    /** Shop introduction, used as share text */
    private String content;
    /** Background drawable resource */
    private int bg_img_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public Bitmap getQr() {
        return qr;
    }

    public void setQr(Bitmap qr) {
        this.qr = qr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBg_img_id() {
        return bg_img_id;
    }

    public void setBg_img_id(int bg_img_id) {
        this.bg_img_id = bg_img_id;
    }
}

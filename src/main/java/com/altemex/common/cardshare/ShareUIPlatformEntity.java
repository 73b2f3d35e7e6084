/*
 * Holds, with no setters, the data for one share-sheet tile: the Platform that a tap reports, and
 * the label and icon that ShareUI's adapter binds into each grid cell. ShareUI builds one entity
 * per platform and reuses it.
 */
package com.altemex.common.cardshare;

import android.graphics.drawable.Drawable;

/**
 * 分享界面item实体
 */

public class ShareUIPlatformEntity {

    private ShareMediator.Platform platform;
    private String text;
    private Drawable image;

    public ShareUIPlatformEntity(ShareMediator.Platform platform, String text, Drawable image) {
        this.platform = platform;
        this.text = text;
        this.image = image;
    }

    public ShareMediator.Platform getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public Drawable getImage() {
        return image;
    }
}

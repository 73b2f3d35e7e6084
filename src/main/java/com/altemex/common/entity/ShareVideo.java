/*
 * Serializable holder with public fields. The two-argument constructor sets only name and type,
 * leaving image and video null.
 */
package com.altemex.common.entity;

import java.io.Serializable;

public class ShareVideo implements Serializable {
    public String name;
    public String image;
    public String video;
    public int type;

    public ShareVideo() {
    }

    public ShareVideo(String name, int type) {
        this.name = name;
        this.type = type;
    }
}

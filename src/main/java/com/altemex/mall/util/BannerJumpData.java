/*
 * Carries what a tapped banner or earn item hands on: its data id, title, type, link, image list
 * and position, plus an optional turn type and image type. The fields are set only in the
 * constructors and there are no setters, so an object never changes after it is built. One
 * constructor leaves turnType and imgType null, and the other builds on it and sets both.
 */
package com.altemex.mall.util;

import java.util.List;

/**
 * What a tapped banner or earn item carries to BannerJump: its target, type and the banner images.
 */
public class BannerJumpData {

    private String data_id;
    private String title;
    private String type;
    private String turnType;
    private String imgType;
    private String link_url;
    private List<String> list;
    private int position;

    /**
     * Leaves turnType and imgType null, so callers of their getters must allow for that.
     */
    public BannerJumpData(String data_id, String title, String type, String link_url, List<String> list, int position) {
        this.data_id = data_id;
        this.title = title;
        this.type = type;
        this.link_url = link_url;
        this.list = list;
        this.position = position;
    }

    /**
     * Chains to the six-argument constructor first so that the shared fields are set in one place,
     * then adds only the two extra fields.
     */
    public BannerJumpData(String data_id, String title, String type, String turnType, String imgType, String link_url, List<String> list, int position) {
        this(data_id, title, type, link_url, list, position);
        this.turnType = turnType;
        this.imgType = imgType;
    }

    public String getData_id() {
        return data_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Null for objects built with the six-argument constructor.
     */
    public String getTurnType() {
        return turnType;
    }

    public String getImgType() {
        return imgType;
    }

    public String getLink_url() {
        return link_url;
    }
}

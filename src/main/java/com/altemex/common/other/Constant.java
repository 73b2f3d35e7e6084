package com.altemex.common.other;

/**
 * Server addresses. Both end with "/", as callers append paths. They come from system properties
 * so that a run can point the app at its backend; the defaults are this machine.
 */
public class Constant {

    /**
     * Root of the app's API, property "mall.base.url".
     */
    public static final String APP_BASE_URL = System.getProperty("mall.base.url", "http://127.0.0.1:8080/");

    /**
     * Root of the H5 pages (shop, goods, preview and share pages), property "mall.web.url".
     */
    public static final String APP_WEB_URL = System.getProperty("mall.web.url", APP_BASE_URL + "h5/");
}

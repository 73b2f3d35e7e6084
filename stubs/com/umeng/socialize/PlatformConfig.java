// Stand-in for the Umeng share SDK (com.umeng.socialize; not served by any registry here; share
// and third-party login go to outside apps and services), written for this project from its
// callers.
package com.umeng.socialize;

/**
 * App keys of the share platforms, as the app registers them at start.
 */
public class PlatformConfig {

    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}

// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform; not served by any
// registry here; a native device SDK), written for this project from its callers.
package com.baidu.idl.face.platform.ui.utils;

/**
 * Holds the Base64 image of the last liveness capture, for the screen that started it.
 */
public class IntentUtils {

    private static final IntentUtils sInstance = new IntentUtils();

    public static IntentUtils getInstance() {
        return sInstance;
    }

    /**
     * No capture can run here, so there is no image.
     */
    public String getBitmap() {
        return null;
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr; not served by any registry here; a native
// device SDK backed by a cloud service), written for this project from its callers.
package com.baidu.ocr.ui.camera;

import android.content.Context;

/**
 * Loads the camera's native quality check. The native library is not to be had here, so init
 * reports error 10 (library not loaded) to its callback.
 */
public class CameraNativeHelper {

    private static final int ERROR_LOAD_LIBRARY = 10;

    /**
     * Answer of init.
     */
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        callback.onError(ERROR_LOAD_LIBRARY, new UnsatisfiedLinkError("the OCR camera library is not available"));
    }

    public static void release() {
    }
}

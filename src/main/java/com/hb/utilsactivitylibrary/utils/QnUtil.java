package com.hb.utilsactivitylibrary.utils;

import com.qiniu.android.storage.UploadManager;

/**
 * Holds the one Qiniu UploadManager of the app.
 */
public class QnUtil {

    private static UploadManager sUploadManager;

    public static synchronized UploadManager getUploadManager() {
        if (sUploadManager == null) {
            sUploadManager = new UploadManager();
        }
        return sUploadManager;
    }
}

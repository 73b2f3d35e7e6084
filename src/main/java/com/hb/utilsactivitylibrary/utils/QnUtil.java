package com.hb.utilsactivitylibrary.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;

/**
 * Holds the one Qiniu UploadManager of the app.
 */
public class QnUtil {

    private static UploadManager sUploadManager;

    public static synchronized UploadManager getUploadManager() {
        if (sUploadManager == null) {
            // The upload host, property "mall.upload.url"; when unset the SDK finds Qiniu's own.
            String url = System.getProperty("mall.upload.url");
            if (url == null) {
                sUploadManager = new UploadManager();
            } else {
                URI uri = URI.create(url);
                sUploadManager = new UploadManager(new Configuration.Builder()
                        .zone(new FixedZone(new String[]{uri.getAuthority()}))
                        .useHttps("https".equals(uri.getScheme()))
                        .build());
            }
        }
        return sUploadManager;
    }
}

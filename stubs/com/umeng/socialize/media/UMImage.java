// Stand-in for the Umeng share SDK (com.umeng.socialize; not served by any registry here; share
// and third-party login go to outside apps and services), written for this project from its
// callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image to share: a bitmap, a file or a URL, with an optional thumbnail.
 */
public class UMImage {

    private Object mImage;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mImage = bitmap;
    }

    public UMImage(Context context, File file) {
        mImage = file;
    }

    public UMImage(Context context, String url) {
        mImage = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}

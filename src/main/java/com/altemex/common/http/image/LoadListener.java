package com.altemex.common.http.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Result of ImageLoader.loadImageData, delivered on the main thread.
 */
public interface LoadListener {

    /**
     * @param bitmap   the loaded image
     * @param drawable the same image as a drawable
     */
    void onLoadSuccess(Bitmap bitmap, Drawable drawable);

    /**
     * @param cur the error drawable, null when none was set
     */
    void onLoadFailed(Drawable cur);
}

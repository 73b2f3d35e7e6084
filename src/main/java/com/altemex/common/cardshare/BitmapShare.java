/*
 * Shares a fixed bitmap: share hands the stored Context and Bitmap to a new ShareUtils, which
 * writes it to a PNG file and sends that file to WeChat.
 */
package com.altemex.common.cardshare;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 共享一个bitmap
 */
public class BitmapShare implements ShareAble {
    private Context context;
    private Bitmap bitmap;

    public BitmapShare(Context context , Bitmap bitmap){
        this.context = context;
        this.bitmap = bitmap;
    }
    @Override
    public void share(SharePlatform platform) {
        new ShareUtils().shareBitmap(context,bitmap,platform);
    }
}

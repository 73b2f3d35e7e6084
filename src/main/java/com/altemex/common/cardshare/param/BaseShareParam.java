/*
 * Plain mutable holder of share data: text, link, image and shop fields, a pixel size and two
 * bitmaps, all read and written directly through public fields.
 */
package com.altemex.common.cardshare.param;

import android.graphics.Bitmap;

public class BaseShareParam {
    public int status;
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public String img;

    public String shopName;
    public String shopPic;


    public String turnTitle;
    public String turnPic;
    public String theme;

    public int height;
    public int width;

    public Bitmap postersBitmap;
    public Bitmap shareBitmap;
    public int source;


}

package com.altemex.common.utils;

import android.content.res.Resources;

/**
 * Fixed sizes in px for the device's screen density.
 */
public class Size {

    public static final int DP12 = (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
}

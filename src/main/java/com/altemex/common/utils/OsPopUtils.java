package com.altemex.common.utils;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window measurements for placing popups.
 */
public class OsPopUtils {

    /**
     * @return bottom of the activity's visible window area in px (screen height less the
     * navigation bar), the room a popup can reach down to
     */
    public static int getContentHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }
}

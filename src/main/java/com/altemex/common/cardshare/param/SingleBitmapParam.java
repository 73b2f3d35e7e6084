/*
 * Share data extended with one extra bitmap field.
 */
package com.altemex.common.cardshare.param;

import android.graphics.Bitmap;

public class SingleBitmapParam extends BaseShareParam {

    public Bitmap bitmap;


}

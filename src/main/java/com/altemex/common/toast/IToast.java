/*
 * Long and short text-message display, implemented by AppToast and SystemToast.
 */
package com.altemex.common.toast;

import android.content.Context;

public interface IToast {
    void showLongToast(Context context, CharSequence charSequence);

    void showShortToast(Context context, CharSequence charSequence);
}

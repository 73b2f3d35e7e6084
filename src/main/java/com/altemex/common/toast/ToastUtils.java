/*
 * Entry point for showing messages: a lazily created singleton picks one IToast implementation and
 * forwards every call to it.
 */
package com.altemex.common.toast;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class ToastUtils {

    IToast toast;

    public static void showShortToast(Context context, CharSequence charSequence) {
        Holder.instance.getToast(context).showShortToast(context, charSequence);
    }

    public void showLongToast(Context context, CharSequence charSequence) {
        Holder.instance.getToast(context).showLongToast(context, charSequence);
    }

    /**
     * The choice is made once, on first use: AppToast when the app's notifications are disabled,
     * otherwise SystemToast. The cached choice is kept even if the setting changes later.
     */
    private IToast getToast(Context context) {
        if (toast==null){
            if (!isNotificationEnabled(context)) {
                toast = new AppToast();
            } else {
                toast = new SystemToast();
            }
        }
        return toast;
    }

    private boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    private static class Holder {
        private static final ToastUtils instance = new ToastUtils();
    }
}

/*
 * Shows messages through the platform Toast, but with the app's toast_layout view centered on
 * screen in place of the default look.
 */
package com.altemex.common.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.altemex.common.R;

public class SystemToast implements IToast {
    @Override
    public void showLongToast(Context context, CharSequence charSequence) {
        Toast toast = getToast(context, charSequence);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void showShortToast(Context context, CharSequence charSequence) {
        Toast toast = getToast(context, charSequence);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Builds a new Toast on every call with a freshly inflated view; the layout must hold a
     * TextView with id tv_toast, which receives the text.
     */
    private Toast getToast(Context context, CharSequence charSequence) {
        Toast toast = new Toast(context);
        View view = View.inflate(context, R.layout.toast_layout, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(charSequence);
        return toast;
    }
}

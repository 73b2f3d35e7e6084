package com.altemex.common.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.altemex.common.R;

/**
 * 加载中对话框: a spinner with "loading" text over the screen, without dimming it.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context, R.style.dialog_load);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);
    }
}

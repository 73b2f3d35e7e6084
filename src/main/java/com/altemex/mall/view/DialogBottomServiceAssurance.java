/*
 * Shows a static service-assurance sheet anchored to the bottom of the screen at full width. The
 * close text dismisses it, and a touch outside cancels it.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altemex.mall.R;

public class DialogBottomServiceAssurance extends Dialog {

    public DialogBottomServiceAssurance(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        View view = View.inflate(context, R.layout.dialog_bottom_service_assurance, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the inflated layout.
        setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.gravity = Gravity.BOTTOM;
        lp.width = -1;
        lp.height = -2;
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        TextView tv_close = view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomServiceAssurance.this.dismiss();
            }
        });
    }

}

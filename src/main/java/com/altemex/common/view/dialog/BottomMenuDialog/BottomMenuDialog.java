/*
 * Builds a dialog pinned to the bottom of the screen with one text row per BottomMenuEntity, each
 * row 50dp tall, plus a cancel row. Tapping an entry closes the dialog, then passes that entry's
 * code and value to the listener. The whole dialog is built in the constructor; show() only
 * displays it.
 */
package com.altemex.common.view.dialog.BottomMenuDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altemex.common.R;
import com.altemex.common.utils.CommonUtil;

import java.util.List;

/**
 * 底部菜单弹窗: a title, one row per entry and a cancel row, at the bottom of the screen. A tap on
 * a row closes it and reports the entry's code and text.
 */
public class BottomMenuDialog {

    /**
     * Built once in the constructor and kept, so show() can be called again after the dialog is
     * dismissed.
     */
    private Dialog mDialog;

    public BottomMenuDialog(Context context, String title, List<BottomMenuEntity> list, final IMenuClickListener listener) {
        mDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(R.layout.dialog_bottom_menu);
        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        LinearLayout llMenu = mDialog.findViewById(R.id.ll_menu);
        // Converted to px once and shared by every row.
        int height = CommonUtil.dip2px(context, 50);
        // The list must be non-null. An empty list leaves only the title and the cancel row.
        for (final BottomMenuEntity entity : list) {
            TextView item = new TextView(context);
            item.setText(entity.getValue());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the listener runs. The listener is optional;
                    // with null, a tap only closes the menu.
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.itemClick(entity.getCode(), entity.getValue());
                    }
                }
            });
            llMenu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window spans the full screen width and sits at the bottom edge.
        params.width = CommonUtil.getScreenWidth(context);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The slide animation style applies each time the window is shown or hidden.
        window.setWindowAnimations(R.style.Dialog_animstyle);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        mDialog.show();
    }

    public interface IMenuClickListener {
        void itemClick(String code, String value);
    }
}

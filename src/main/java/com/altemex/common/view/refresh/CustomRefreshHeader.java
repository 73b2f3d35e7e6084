/*
 * Text-only refresh header for SmartRefreshLayout: a single line of grey 13sp centred text with
 * vertical padding, and getView hands the layout this view itself.
 */
package com.altemex.common.view.refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 刷新头部: the line of text shown above the list while it refreshes.
 */
public class CustomRefreshHeader extends AppCompatTextView implements RefreshHeader {

    public CustomRefreshHeader(@NonNull Context context) {
        super(context);
        setText("Refreshing…");
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF999999);
        setGravity(Gravity.CENTER);
        // 15dp in pixels, cut to an int: density 3 gives 45.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public View getView() {
        return this;
    }
}

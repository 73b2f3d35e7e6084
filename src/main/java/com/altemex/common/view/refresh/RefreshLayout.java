package com.altemex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout: a SmartRefreshLayout that comes with the app's header and
 * footer.
 */
public class RefreshLayout extends SmartRefreshLayout {

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new CustomRefreshHeader(context));
        setRefreshFooter(new CustomRefreshFooter(context));
    }
}

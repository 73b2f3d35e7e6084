/*
 * Smooth scroller that ends a RecyclerView scroll with the target item's start aligned to the
 * list's start edge, top or left, instead of stopping once the item becomes visible.
 */
package com.altemex.mall.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
    super(context);
    }
    @Override
    protected int getHorizontalSnapPreference() {
    return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}

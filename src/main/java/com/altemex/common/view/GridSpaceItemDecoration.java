/*
 * Sets grid item offsets so gaps between columns equal mColumnSpacing and every cell gets the same
 * total horizontal inset. It adds mRowSpacing above every item outside the first row. The column
 * comes from the adapter position, so each item is assumed to take one span.
 */
package com.altemex.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        int column = childPosition % mSpanCount;

        // For example, with 3 columns and spacing 30: column 0 gets left 0, right 20; column 1
        // gets 10 and 10; column 2 gets 20 and 0. Each gap sums to 30.
        outRect.left = mColumnSpacing * column / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;

        if (childPosition >= mSpanCount) outRect.top = mRowSpacing;
    }
}

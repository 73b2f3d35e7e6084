/*
 * Gives a three-column grid fixed pixel offsets. Every cell gets 3 px below, edge columns get 2 px
 * on their inner side, and the middle column gets 1 px on each side. Each cell therefore loses 2
 * px of width and both column gaps are 3 px. The values are raw pixels, not dp.
 */
package com.altemex.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 三列网格间距
 */
public class NineDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int spanCount = 3;

        int column = position % spanCount;
        if (column == 0) {
            outRect.set(0, 0, 2, 3);
        } else if (column == 2) {
            outRect.set(2, 0, 0, 3);
        } else {
            outRect.set(1, 0, 1, 3);
        }
    }
}

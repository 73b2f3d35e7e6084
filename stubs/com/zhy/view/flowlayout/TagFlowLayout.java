// Stand-in for the hongyang FlowLayout library (com.zhy.view.flowlayout; not served by any registry
// here), written for this project from its callers.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;

/**
 * Flow layout of selectable tags. Each adapter view is wrapped in a {@link TagView}, which takes
 * over the view's layout params (margins). A click on a clickable tag toggles its selection and
 * calls the adapter's onSelected / unSelected with the adapter view. The XML attribute max_select
 * limits the selection: 1 makes a click replace the selected tag; -1 (default) is no limit.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;

    private int mSelectedMax = -1;

    private HashSet<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    mSelectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * Builds one tag per adapter item; the adapter's preset selected positions start selected.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            if (view.getLayoutParams() != null) {
                tagView.setLayoutParams(view.getLayoutParams());
            }
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tagView.addView(view);
            addView(tagView);
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(position);
                }
            });
            if (adapter.getPreCheckedList().contains(i)) {
                mSelectedView.add(i);
                adapter.onSelected(i, view);
            }
        }
    }

    private View tagAt(int position) {
        return ((TagView) getChildAt(position)).getChildAt(0);
    }

    private void doSelect(int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, tagAt(position));
            return;
        }
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int previous = mSelectedView.iterator().next();
            mSelectedView.remove(previous);
            mTagAdapter.unSelected(previous, tagAt(previous));
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, tagAt(position));
    }
}

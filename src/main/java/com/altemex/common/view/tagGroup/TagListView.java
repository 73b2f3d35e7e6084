/*
 * addTag inflates a TagView from the layout given to initStyle, sets its text and background and
 * stores the Tag in mTags at the same index as the view. onMeasure and onLayout walk the children
 * in the same way, placing each to the right of the last with a fixed gap and wrapping when it
 * would pass the right padding; measure sums the row heights, layout places the views.
 * setCheckedTag restyles every tag, and taps go through the overridable onTagClick.
 */
package com.altemex.common.view.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in rows: each tag goes to the right of the previous one and wraps to a new row
 * when the row is full. A tap on a tag is reported with its view and its Tag.
 */
public class TagListView extends ViewGroup {

    /**
     * 10dp, used both between tags in a row and between rows.
     */
    private final int mSpacing;
    /**
     * Parallel to the child views: mTags.get(i) belongs to getChildAt(i), which setCheckedTag
     * relies on.
     */
    private final List<Tag> mTags = new ArrayList<>();
    private int mTagLayoutRes;
    private int mTagBackgroundRes;
    private OnTagClickListener mOnTagClickListener;

    public TagListView(@NonNull Context context) {
        this(context, null);
    }

    public TagListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * @param tagLayoutRes layout of one tag, with a TagView as its root
     * @param tagBackgroundRes background drawable of the tags
     */
    public void initStyle(int tagLayoutRes, int tagBackgroundRes) {
        // Both values are read by addTag, so this must come first.
        mTagLayoutRes = tagLayoutRes;
        mTagBackgroundRes = tagBackgroundRes;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void clearAllTag() {
        mTags.clear();
        removeAllViews();
    }

    public void addTag(final Tag tag) {
        // Inflating with this as parent but not attached gives the root MarginLayoutParams from
        // generateLayoutParams, so its margins count in the layout walk; a root that is not a
        // TagView fails the cast.
        final TagView tagView = (TagView) LayoutInflater.from(getContext()).inflate(mTagLayoutRes, this, false);
        tagView.setText(tag.getTitle());
        tagView.setBackgroundResource(mTagBackgroundRes);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTagClick(tagView, tag);
            }
        });
        mTags.add(tag);
        addView(tagView);
    }

    /**
     * Checks the given tag and unchecks all others, styling them with the given backgrounds and
     * text colours.
     */
    public void setCheckedTag(TagView tagView, Tag tag, int normalBackgroundRes, int checkedBackgroundRes,
                              int normalTextColor, int checkedTextColor) {
        for (int i = 0; i < getChildCount(); i++) {
            TagView child = (TagView) getChildAt(i);
            boolean checked = child == tagView;
            mTags.get(i).setChecked(checked);
            child.setBackgroundResource(checked ? checkedBackgroundRes : normalBackgroundRes);
            child.setTextColor(checked ? checkedTextColor : normalTextColor);
        }
        // Also marks the passed Tag checked when tagView is not among the children.
        tag.setChecked(true);
    }

    /**
     * Protected so a subclass can report taps its own way.
     */
    protected void onTagClick(TagView tagView, Tag tag) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tagView, tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec as is, whatever its mode; only the height is resolved
        // against it.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds a tag, so a tag wider than the row sits alone
            // on its own row. Example: 300 wide, no padding, a gap of 20 at density 2, tags 120
            // wide: x goes 0, 140, 280, and the third tag wraps since 280 + 120 > 300.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            x += childWidth + mSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // Sums the rows: two rows 40 high with a gap of 20 and no padding give 40 + 20 + 40 = 100.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats the measure walk with the laid-out width so tags land where they were measured;
        // a change to the wrap rule must go in both methods.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + mSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which the casts in onMeasure and
     * onLayout need.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}

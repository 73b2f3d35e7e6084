package com.altemex.common.view.tagGroup.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altemex.common.view.tagGroup.Tag;

/**
 * Tag rows of the search history. Its tag layout has a search TagView as its root, and taps are
 * reported with that view.
 */
public class TagListView extends com.altemex.common.view.tagGroup.TagListView {

    private OnTagClickListener mOnTagClickListener;

    public TagListView(@NonNull Context context) {
        this(context, null);
    }

    public TagListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @Override
    protected void onTagClick(com.altemex.common.view.tagGroup.TagView tagView, Tag tag) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick((TagView) tagView, tag);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}

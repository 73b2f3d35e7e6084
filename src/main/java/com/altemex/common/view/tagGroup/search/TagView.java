package com.altemex.common.view.tagGroup.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view of one search-history tag: a single line, cut with an ellipsis when the keyword is
 * long.
 */
public class TagView extends com.altemex.common.view.tagGroup.TagView {

    public TagView(@NonNull Context context) {
        this(context, null);
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

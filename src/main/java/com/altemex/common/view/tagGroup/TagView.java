package com.altemex.common.view.tagGroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The view of one tag in a TagListView; the tag layout given to TagListView.initStyle has it as
 * its root.
 */
public class TagView extends AppCompatTextView {

    public TagView(@NonNull Context context) {
        this(context, null);
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

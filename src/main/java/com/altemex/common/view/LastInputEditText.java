/*
 * Keeps the cursor at the end of the text. Whenever the selection collapses to a single caret it
 * is moved to the last position, while range selections are left untouched.
 */
package com.altemex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 光标停留在文字后面
 */
public class LastInputEditText extends EditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (selStart == selEnd) {
            // With null text the caret goes to 0 instead of reading a length.
            if (getText() == null) setSelection(0);
            else setSelection(getText().length());
        }
    }
}

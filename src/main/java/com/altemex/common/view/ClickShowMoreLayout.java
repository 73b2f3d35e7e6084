/*
 * Lays out a content text capped at a set number of lines, with a toggle label centred under it.
 * setText resets to the collapsed state, hides the toggle, and registers a pre-draw check that
 * shows the toggle only when the text overflows. Clicking the toggle switches between the line cap
 * and unlimited lines, and swaps the label and its right-hand icon. Styled attributes are read
 * once in the constructor and applied by initView, which must run before setText or onClick use
 * the two text views.
 */
package com.altemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altemex.common.R;

/**
 * 带展开收起文字的布局
 */
public class ClickShowMoreLayout extends LinearLayout implements View.OnClickListener {

    private TextView mContentTextView;  //内容文本
    private TextView mShowMoreTextView; //展开收起文本
    /**
     * Passed to TextView.setTextSize, which treats the number as sp. The default is 15.
     */
    private int mContentTextSize;  //内容文字大小
    /**
     * Collapsed line cap, default 4. onClick compares the current max lines against it to tell
     * which state is showing.
     */
    private int mContentShowLineNum;   //内容显示总行数
    private int mContentTextColor;  //内容文字颜色
    private boolean ellipsizeEnd;  //是否显示省略号
    private String mShowMoreText; //展开收起的文字
    private int mShowMoreTextColor; //文字颜色
    /**
     * Icon at the right of the toggle while collapsed. mShowMoreTextIcon2 replaces it while
     * expanded.
     */
    private Drawable mShowMoreTextIcon;
    private Drawable mShowMoreTextIcon2;
    private ViewTreeObserver.OnPreDrawListener mPreDrawListener; //当前注册的绘制前监听

    public ClickShowMoreLayout(@NonNull Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickShowMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClickShowMoreLayout);
        mContentTextColor = typedArray.getColor(R.styleable.ClickShowMoreLayout_content_text_color, getResources().getColor(R.color.app_color_333333));
        mContentTextSize = typedArray.getInt(R.styleable.ClickShowMoreLayout_content_text_size, 15);
        mContentShowLineNum = typedArray.getInt(R.styleable.ClickShowMoreLayout_content_max_line, 4);
        ellipsizeEnd = typedArray.getBoolean(R.styleable.ClickShowMoreLayout_ellipsize_end, false);
        mShowMoreText = typedArray.getString(R.styleable.ClickShowMoreLayout_show_more_text);
        mShowMoreTextColor = typedArray.getColor(R.styleable.ClickShowMoreLayout_show_more_text_color, getResources().getColor(R.color.app_home_color));

        // A missing or empty attribute falls back to the string resource.
        if (TextUtils.isEmpty(mShowMoreText)) mShowMoreText = context.getString(R.string.tips_read_more);

        mShowMoreTextIcon = typedArray.getDrawable(R.styleable.ClickShowMoreLayout_show_more_text_icon);
        mShowMoreTextIcon2 = typedArray.getDrawable(R.styleable.ClickShowMoreLayout_show_more_text_icon_top);

        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        mContentTextView = new TextView(context);
        mShowMoreTextView = new TextView(context);

        mContentTextView.setTextSize(mContentTextSize);
        mContentTextView.setTextColor(mContentTextColor);
        mContentTextView.setLineSpacing(dip2px(4), 1f);
        mContentTextView.setMaxLines(mContentShowLineNum);
        if (ellipsizeEnd) mContentTextView.setEllipsize(TextUtils.TruncateAt.END);

        mShowMoreTextView.setTextSize(13);
        mShowMoreTextView.setText(mShowMoreText);
        mShowMoreTextView.setTextColor(mShowMoreTextColor);
        mShowMoreTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        if (mShowMoreTextIcon != null) {
            mShowMoreTextView.setCompoundDrawablePadding(dip2px(4));
            mShowMoreTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mShowMoreTextIcon, null);
        }

        setOrientation(VERTICAL);
        // These params, with an 8 dp top margin and horizontal centring, apply only to the toggle.
        // The content view is added with default params.
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dip2px(8);
        contentParams.gravity = Gravity.CENTER_HORIZONTAL;

        this.addView(mContentTextView);
        this.addView(mShowMoreTextView, contentParams);

        mShowMoreTextView.setOnClickListener(this);
    }

    private int dip2px(float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // Max lines above the cap means the text is currently expanded, so this branch collapses
        // it back to the cap.
        if (mContentTextView.getMaxLines() > mContentShowLineNum) {
            mShowMoreTextView.setText(mShowMoreText);
            mContentTextView.setMaxLines(mContentShowLineNum);
            mShowMoreTextView.setCompoundDrawablePadding(dip2px(4));
            mShowMoreTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mShowMoreTextIcon, null);
        } else {
            // Expands with no line limit and shows the fixed collapse label with the second icon.
            mShowMoreTextView.setText("收起");
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
            mShowMoreTextView.setCompoundDrawablePadding(dip2px(4));
            mShowMoreTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mShowMoreTextIcon2, null);
        }
    }

    public void setText(String text) {
        // Each new text starts collapsed with the toggle hidden until the pre-draw check decides
        // otherwise.
        mContentTextView.setMaxLines(mContentShowLineNum);
        mShowMoreTextView.setVisibility(View.GONE);
        // Newlines are removed, so the line count comes only from wrapping.
        mContentTextView.setText(text.replaceAll("\n", ""));
        // The line count only exists after layout, so the check runs just before drawing. Each
        // call replaces the previous listener, and that listener runs before every draw.
        if (mPreDrawListener != null) {
            mContentTextView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Lines produced by wrapping in the current layout.
                int count = mContentTextView.getLineCount();
                boolean isShow;
                if (ellipsizeEnd) {
                    // 有的行数不足规定行数，并带有省略号。。。 特殊处理
                    Layout layout = mContentTextView.getLayout();
                    isShow = (count > mContentShowLineNum || layout.getEllipsisCount(count - 1) > 0);

                } else {
                    isShow = (count > mContentShowLineNum);
                }



                mShowMoreTextView.setVisibility(isShow ? VISIBLE : GONE);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        };
        mContentTextView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    /**
     * 获取文本内容
     */
    public CharSequence getText() {
        return mContentTextView.getText();
    }


    /**
     * 设置显示更多文字的背景色
     */
    public void setShowMoreTextBackgroundColor(int color) {
        // Colours only the toggle view, not the content text.
        mShowMoreTextView.setBackgroundColor(color);
    }

}

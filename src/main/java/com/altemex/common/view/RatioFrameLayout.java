/*
 * Frame layout that derives one side from the other through mRatio, which is width divided by
 * height. With mStandard 0 the height becomes width divided by the ratio; otherwise the width
 * becomes height times the ratio. The derived side is forced to an exact spec before normal
 * FrameLayout measuring.
 */
package com.altemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altemex.common.R;

/**
 * 可设置宽高比的FrameLayout，在其需要包裹的子View的宽或者高一定的情况下，让其自动适配。
 */
public class RatioFrameLayout extends FrameLayout {

    private float mRatio = 1.0f;    //宽高比
    private int mStandard = 0;      //0-以宽为标准 1-以高为标准

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        mRatio = typedArray.getFloat(R.styleable.RatioFrameLayout_ratio, 1.0f);
        mStandard = typedArray.getInt(R.styleable.RatioFrameLayout_standard, 0);
        typedArray.recycle();
    }

    /**
     * @param widthMeasureSpec  父视图给其子View提供的宽度信息（包括测量模式和尺寸大小）
     * @param heightMeasureSpec 父视图给其子View提供的高度信息（包括测量模式和尺寸大小）
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a width of 300 px with ratio 1.5 gives an exact height of 200. Only the
        // spec's size is read; its mode is ignored.
        if (mStandard == 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / mRatio), MeasureSpec.EXACTLY);
        else widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * mRatio),MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置宽高比
     */
    public void setRatio(float ratio){
        mRatio = ratio;
        // The new ratio is used at the measure pass this asks for.
        requestLayout();
    }
}

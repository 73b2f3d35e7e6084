/*
 * Draws a progress ring: a thin full circle, a thicker arc whose sweep follows the progress, and a
 * bold percentage label in the middle, all in white. setProgress stores the value as an angle and
 * asks for a redraw. onMeasure sizes the view and fills mRange, and onDraw reads that rectangle,
 * so the ring has its bounds only after a measure pass.
 */
package com.altemex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleProgress extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint mTextPaint;
    private RectF mRange;
    /**
     * Sweep angle in degrees, not percent. setProgress multiplies by 3.6, so 50 becomes 180.
     */
    private float mProgress;
    /**
     * Width of the progress arc. It is also the inset of mRange, so the stroke stays inside the
     * view bounds.
     */
    private int mRangeStrokeWidth;

    /**
     * Side in pixels used in place of any AT_MOST spec, such as wrap_content.
     */
    private int mDefaultSize;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mRangeStrokeWidth = dp2px(2f);


        mDefaultSize = dp2px(60);

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getContext().getResources().getDisplayMetrics());

        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        mRange = new RectF();
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStrokeWidth(dp2px(0.3f));
        canvas.drawArc(mRange, 0, 360, false, mPaint);

        mPaint.setStrokeWidth(mRangeStrokeWidth);
        // Starting at -90 puts the arc's origin at the top, and a positive sweep runs clockwise.
        canvas.drawArc(mRange, -90, mProgress, false, mPaint);

        // Turns degrees back into percent, rounds to two decimals, then truncates. For example,
        // 119.88 / 3.6 gives 33.3, which prints "33%". The rounding absorbs float error such as
        // 49.9999 so that it shows 50.
        String text = (int) (Math.round(mProgress / 3.6f * 100f) / 100f) + "%";

        Rect rect = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // Centres the text bounds. The baseline sits half the text height below the circle centre.
        canvas.drawText(text, mRange.centerX() - rect.width() / 2f,
                mRange.centerY() + rect.height() / 2f, mTextPaint);
    }

    /**
     * Expects a percentage. 100 gives a full 360 degree circle, and values outside 0 to 100 are
     * not clamped.
     */
    public void setProgress(float progress) {
        mProgress = progress * 3.6f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AT_MOST is replaced with the exact default size. EXACTLY and UNSPECIFIED specs pass
        // through unchanged.
        super.onMeasure(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(mDefaultSize, MeasureSpec.EXACTLY) : widthMeasureSpec,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(mDefaultSize, MeasureSpec.EXACTLY) : heightMeasureSpec);

        // The ring uses the smaller side and is anchored at the top-left, so in a non-square view
        // it is not centred along the longer side.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());

        // Insets the rectangle by the stroke width on every side. For example, size 180 px with a
        // 6 px stroke gives the square 6 to 174.
        mRange.set(mRangeStrokeWidth, mRangeStrokeWidth, size - mRangeStrokeWidth, size - mRangeStrokeWidth);
    }
}

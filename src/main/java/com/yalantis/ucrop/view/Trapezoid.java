/*
 * Overlay view that dims everything outside a four-cornered outline and strokes the outline in
 * white. onMeasure fits the shape to the padded width, sets its height from mRatio, and centres it
 * in the view. onDraw rebuilds the path from the four corner points on each frame. Callers can
 * read the path, size, top-left corner and bounding rectangle once layout has run.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yalantis.ucrop.R;

public class Trapezoid extends View {
    private Paint paint;
    private Path path;
    private int mDimmedColor;
    private int mDefaultWidth;
    private int mDefaultHeight;
    private float mControllerX;
    private float mControllerY;
    private PointF point1 = new PointF();
    private PointF point2 = new PointF();
    private PointF point3 = new PointF();
    private PointF point4 = new PointF();
    /**
     * Width-to-height ratio of the shape; the default of 1 makes its height equal its width.
     */
    private float mRatio=1f;

    public Path getPath() {
        return path;
    }

    public PointF getSize() {
        // Both values stay zero until the first onMeasure.
        return new PointF(mDefaultWidth,mDefaultHeight);
    }

    public PointF getStart(){
        return point1;
    }

    public Trapezoid(Context context) {
        this(context, null);
    }


    public Trapezoid(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(dp2px(1f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        path = new Path();
        mDimmedColor = context.getResources().getColor(R.color.ucrop_color_default_dimmed);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only horizontal padding shrinks the shape. If the view is short, the derived height can
        // exceed the view's height.
        int paddingHor = getPaddingLeft() + getPaddingRight();

        int width = getMeasuredWidth() - paddingHor;

        mDefaultWidth = width;
        // For example, a width of 300 with mRatio 1.5 gives a height of 200; the cast truncates
        // any fraction.
        mDefaultHeight=(int) (width/mRatio);

        // The centre is taken from the full measured size, so equal left and right padding leaves
        // the shape horizontally centred.
        mControllerX = getMeasuredWidth() / 2.0f;
        mControllerY = getMeasuredHeight() / 2.0f;

        // Corners run clockwise from the top-left, and the bottom-right corner is pulled in to a
        // quarter width right of centre. For example, centre (200,150), width 300 and height 200
        // give (50,50), (350,50), (275,250) and (50,250).
        point1.set(mControllerX - mDefaultWidth / 2.0f, mControllerY - mDefaultHeight / 2.0f);
        point2.set(mControllerX + mDefaultWidth / 2.0f, mControllerY - mDefaultHeight / 2.0f);
        point3.set(mControllerX + mDefaultWidth * 1.0f / 4, mControllerY + mDefaultHeight / 2.0f);
        point4.set(mControllerX - mDefaultWidth / 2.0f, mControllerY + mDefaultHeight / 2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // path is a reused field, so it must be reset or each frame would append further segments.
        path.reset();
        path.moveTo(point1.x, point1.y);
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        path.lineTo(point4.x, point4.y);
        path.close();

        canvas.save();
        // The DIFFERENCE clip limits drawColor to the area outside the outline. save and restore
        // drop the clip before the stroke, so the whole border stays visible.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(mDimmedColor);
        canvas.restore();

        canvas.drawPath(path, paint);
    }

    private int dp2px(float dp) {
        // The result is truncated to int; for example, 1dp at density 3 becomes 3px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getContext().getResources().getDisplayMetrics());
    }

    public RectF getRange(){
        // Left and top come from point1, right from point2, and bottom from point3, which shares
        // its y with point4. In the example above this gives (50,50,350,250).
        return new RectF(point1.x,point1.y,point2.x, point3.y);
    }

}

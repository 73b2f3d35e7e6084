// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served by any registry here),
// written for this project from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom, under the selected title, moving with the pager's scroll. In
 * MODE_EXACTLY it has the set line width; otherwise it is as wide as the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private int mMode;

    private float mLineHeight;

    private float mLineWidth;

    private float mRoundRadius;

    private List<Integer> mColors;

    private List<View> mTitleViews;

    private int mPosition;

    private float mOffset;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /**
     * One colour per page, repeated when there are more pages than colours.
     */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleViews == null || mTitleViews.isEmpty()) {
            return;
        }
        int last = mTitleViews.size() - 1;
        View current = mTitleViews.get(Math.min(mPosition, last));
        View next = mTitleViews.get(Math.min(mPosition + 1, last));
        float currentCenter = (current.getLeft() + current.getRight()) / 2f;
        float nextCenter = (next.getLeft() + next.getRight()) / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * mOffset;
        // Every mode other than MODE_EXACTLY takes the whole title's width in this stub, while the
        // library's MODE_WRAP_CONTENT follows only the width of the title's text.
        float width = mMode == MODE_EXACTLY ? mLineWidth
                : current.getWidth() + (next.getWidth() - current.getWidth()) * mOffset;
        if (mColors != null && !mColors.isEmpty()) {
            // In this stub the colour switches at once from page to page, while the library blends
            // the two pages' colours as the pager scrolls.
            mPaint.setColor(mColors.get(mPosition % mColors.size()));
        }
        mRect.set(center - width / 2, getHeight() - mLineHeight, center + width / 2, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}

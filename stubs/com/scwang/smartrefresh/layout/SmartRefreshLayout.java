// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; not served by any registry here),
// written for this project from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Layout around one content view (its child from XML). A refresh starts from
 * {@link #autoRefresh()} or from a downward drag while the content is at its top; a load-more
 * from {@link #autoLoadMore()} or from an upward drag while the content is at its end. While one
 * runs, the header (refresh) or footer (load-more) view is shown above or below the content, until
 * finishRefresh / finishLoadMore. No animation.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /** Length of the drag that starts a refresh or load-more, in dp. */
    private static final int PULL_DP = 60;

    private View mHeaderView;

    private View mFooterView;

    private boolean mEnableRefresh = true;

    private boolean mEnableLoadMore = true;

    private OnRefreshListener mRefreshListener;

    private OnRefreshLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;

    private float mTouchY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(RefreshHeader header) {
        mHeaderView = replaceView(mHeaderView, header.getView());
        updateViews();
    }

    public void setRefreshFooter(RefreshFooter footer) {
        mFooterView = replaceView(mFooterView, footer.getView());
        updateViews();
    }

    private View replaceView(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        ViewGroup.LayoutParams own = view.getLayoutParams();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,
                own != null ? own.height : LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /**
     * Starts a refresh and tells the listener at once. Returns false (and does nothing) while
     * refresh is off, another refresh or load-more runs, or there is no listener.
     */
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh || mRefreshListener == null) {
            return false;
        }
        setState(STATE_REFRESHING);
        mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more and tells the listener at once, under the same conditions as
     * {@link #autoRefresh()}.
     */
    public boolean autoLoadMore() {
        if (mState != STATE_NONE || !mEnableLoadMore || mLoadMoreListener == null) {
            return false;
        }
        setState(STATE_LOADING);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        if (mState == STATE_REFRESHING) {
            setState(STATE_NONE);
        }
    }

    @Override
    public void finishLoadMore() {
        if (mState == STATE_LOADING) {
            setState(STATE_NONE);
        }
    }

    /**
     * Ends the load-more after the given milliseconds.
     */
    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore();
            }
        }, delayed);
    }

    private void setState(int state) {
        mState = state;
        updateViews();
    }

    private void updateViews() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(mState == STATE_REFRESHING ? VISIBLE : GONE);
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(mState == STATE_LOADING ? VISIBLE : GONE);
        }
        requestLayout();
    }

    private boolean isContent(View child) {
        return child != mHeaderView && child != mFooterView && child.getVisibility() != GONE;
    }

    /**
     * The state a drag of dy pixels (down is positive) would start, or STATE_NONE.
     */
    private int pullOf(float dy) {
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (isContent(getChildAt(i))) {
                content = getChildAt(i);
            }
        }
        float distance = PULL_DP * getResources().getDisplayMetrics().density;
        if (mState != STATE_NONE || content == null) {
            return STATE_NONE;
        }
        if (dy >= distance && mEnableRefresh && mRefreshListener != null
                && !content.canScrollVertically(-1)) {
            return STATE_REFRESHING;
        }
        if (-dy >= distance && mEnableLoadMore && mLoadMoreListener != null
                && !content.canScrollVertically(1)) {
            return STATE_LOADING;
        }
        return STATE_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && pullOf(ev.getY() - mTouchY) != STATE_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                int pull = pullOf(ev.getY() - mTouchY);
                if (pull == STATE_REFRESHING) {
                    autoRefresh();
                } else if (pull == STATE_LOADING) {
                    autoLoadMore();
                }
                break;
        }
        return true;
    }

    /**
     * A shown header or footer takes its own height; the content gets the rest.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int padding = getPaddingTop() + getPaddingBottom();
        int used = 0;
        for (View bar : new View[]{mHeaderView, mFooterView}) {
            if (bar != null && bar.getVisibility() != GONE) {
                measureChild(bar, widthMeasureSpec, heightMeasureSpec);
                used += bar.getMeasuredHeight();
            }
        }
        int left = Math.max(0, height - used);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                child.measure(
                        getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                                child.getLayoutParams().width),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(left, heightMode), padding,
                                child.getLayoutParams().height));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        int wanted = used + contentHeight + padding;
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height
                : heightMode == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            mHeaderView.layout(left, top, left + mHeaderView.getMeasuredWidth(),
                    top + mHeaderView.getMeasuredHeight());
            top += mHeaderView.getMeasuredHeight();
        }
        int bottom = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                child.layout(left, top, left + child.getMeasuredWidth(),
                        top + child.getMeasuredHeight());
                bottom = Math.max(bottom, top + child.getMeasuredHeight());
            }
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(),
                    bottom + mFooterView.getMeasuredHeight());
        }
    }
}

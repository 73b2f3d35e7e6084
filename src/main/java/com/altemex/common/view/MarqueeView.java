/*
 * Vertically scrolling ticker built on ViewFlipper. init installs a 500 ms in-animation that
 * slides the next child up from one height below while fading in, and a matching out-animation
 * that slides the current child up and fades it out. setFlingView replaces all children with one
 * per list element and starts automatic flipping. String elements become 12 sp TextViews whose
 * clicks report their list index to the item listener. View elements are added as they are, and
 * elements of any other type are skipped.
 */
package com.altemex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动切换的跑马灯
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Kept so createTextView can build views after construction.
     */
    private Context mContext;

    public MarqueeView(Context context) {
        this(context, null);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // 当前View显示时，自下而上移入的动画
        AnimationSet inSet = new AnimationSet(true);
        // 当前View显示时动画
        TranslateAnimation inTvShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0
        );
        // 淡入
        AlphaAnimation inAlpha = new AlphaAnimation(0, 1.0f);

        inSet.setDuration(500);
        inSet.addAnimation(inTvShow);
        inSet.addAnimation(inAlpha);
        setInAnimation(inSet);

        // View消失时，向上移出的动画
        AnimationSet outSet = new AnimationSet(true);
        TranslateAnimation outTvHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1.0f
        );
        // 淡出
        AlphaAnimation outAlpha = new AlphaAnimation(1.0f, 0f);
        outSet.setDuration(500);
        outSet.addAnimation(outTvHide);
        outSet.addAnimation(outAlpha);
        setOutAnimation(outSet);
    }


    public <T> void setFlingView(List<T> tList) {
        removeAllViews();
        // Positions passed to createTextView are list indices, not child indices, so clicks stay
        // tied to tList even when elements are skipped.
        for (int i = 0; i < tList.size(); i++) {
            T t = tList.get(i);
            if (t instanceof String){
                addView(createTextView((String) tList.get(i), i));
            }

            if (t instanceof View){
                addView((View) t);
            }
        }

        // Uses the ViewFlipper flip interval, since none is set here.
        startFlipping();
    }

    /**
     * position is final so the click listener can capture it.
     */
    private TextView createTextView(String text, final int position) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(text);
        textView.setTextSize(12);

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while no item listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        });

        return textView;
    }


    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}

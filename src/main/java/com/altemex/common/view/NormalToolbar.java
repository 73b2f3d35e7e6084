/*
 * Title bar inflated from a layout holding a back icon, a title and a right-hand text. setupView
 * reads styled attributes into those views, and onMeasure always forces the height to 49 dp.
 * addRightView stacks extra views leftward from the current right-most one, tracked by
 * mLastRightId, so successive calls place views from right to left. Right text clicks go to the
 * registered listener, and the back icon calls onBackPressed when the context is an Activity.
 */
package com.altemex.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altemex.common.R;

/**
 * 普通标题栏
 */
public class NormalToolbar extends RelativeLayout {

    /**
     * Id the next addRightView anchors to with LEFT_OF. It starts as the right text view.
     */
    private int mLastRightId;

    public NormalToolbar(Context context) {
        this(context, null);
    }

    public NormalToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.normal_toolbar, this);

        setupView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored, so layout_height has no effect.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getContext().getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setupView(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalToolbar);
        setBackgroundColor(typedArray.getColor(R.styleable.NormalToolbar_background_color, context.getResources().getColor(R.color.app_background_white)));

        String title = typedArray.getString(R.styleable.NormalToolbar_title);
        // 1 is the "not set" default for colours, and leaves the layout's colour in place.
        int titleColor = typedArray.getInt(R.styleable.NormalToolbar_title_color, 1);
        String rightText = typedArray.getString(R.styleable.NormalToolbar_right_text);
        int rightColor = typedArray.getInt(R.styleable.NormalToolbar_right_color, 1);
        boolean isShowBack = typedArray.getBoolean(R.styleable.NormalToolbar_is_show_back, true);
        // Values 1 to 3 choose among three back icon resources. Any other value keeps the icon
        // from the layout.
        int backIconColor = typedArray.getInt(R.styleable.NormalToolbar_back_icon_color, 1);

        typedArray.recycle();

        tvTitle = findViewById(R.id.tv_title);
        if (title != null) tvTitle.setText(title);
        if (titleColor != 1) tvTitle.setTextColor(titleColor);

        tvRight = findViewById(R.id.tv_right);
        mLastRightId = R.id.tv_right;
        if (rightText != null) tvRight.setText(rightText);
        else tvRight.setVisibility(GONE);
        if (rightColor != 1) tvRight.setTextColor(rightColor);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightTextClickListener != null) onRightTextClickListener.onRightTextClick();
            }
        });

        final ImageView ivBack = findViewById(R.id.img_back);
        switch (backIconColor) {
            case 1: ivBack.setImageResource(R.mipmap.iv_back); break;
            case 2: ivBack.setImageResource(R.mipmap.ic_back_white); break;
            case 3: ivBack.setImageResource(R.mipmap.ic_back_gray); break;
        }

        ivBack.setVisibility(isShowBack ? VISIBLE : GONE);
        if (isShowBack) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a context that is not an Activity, such as a ContextWrapper, the back
                    // icon does nothing.
                    if (context instanceof Activity) ((Activity)context).onBackPressed();
                }
            });
        }
    }

    /**
     * Assigned in setupView during construction.
     */
    private TextView tvTitle;
    private TextView tvRight;

    // 设置标题
    public void setTitle(String title) {
        if (tvTitle != null) tvTitle.setText(title);
    }

    // 设置右侧标题
    public void setRightText(String rightText) {
        // Makes the view visible even if it was hidden because no right text was configured.
        if (tvRight != null) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
        }
    }

    // 右侧标题
    public String getRightText() {
        if (tvRight != null) return tvRight.getText().toString();
        return null;
    }

    /**
     * 添加右侧视图
     */
    public void addRightView(View rightView, LayoutParams layoutParams) {
        // Views without an id (-1) are ignored, since later views need this id to anchor with
        // LEFT_OF.
        if(rightView.getId() == -1) return;

        if(layoutParams == null) layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the first extra view added while the right text is gone takes the right edge. For
        // example, with the text hidden, A goes to the right edge, then B is placed left of A.
        if(tvRight.getVisibility() != GONE || mLastRightId != R.id.tv_right) {
            layoutParams.addRule(LEFT_OF, mLastRightId);
        } else {
            layoutParams.addRule(ALIGN_PARENT_RIGHT);
        }
        layoutParams.addRule(CENTER_VERTICAL);

        addView(rightView, layoutParams);
        mLastRightId = rightView.getId();
    }

    private OnRightTextClickListener onRightTextClickListener;

    /**
     * 右侧文字点击监听接口
     */
    public interface OnRightTextClickListener {

        void onRightTextClick();
    }

    /**
     * 设置右侧文字点击监听事件
     */
    public void setOnRightTextClickListener(OnRightTextClickListener listener){
        onRightTextClickListener = listener;
    }
}

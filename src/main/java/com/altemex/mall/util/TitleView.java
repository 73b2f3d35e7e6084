/*
 * Pager indicator title that enlarges and bolds its text when selected and restores the normal
 * size and weight when deselected. Both sizes are kept in fields.
 */
package com.altemex.mall.util;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 顶部指示器item
 */
public class TitleView extends SimplePagerTitleView {

    private int mNormalFontSize;
    private int mSelectFontSize;


    public TitleView(Context context){
        super(context);

        // Defaults are 14 when unselected and 16 when selected; both values go straight to
        // setTextSize.
        setNormalFontSize(14);
        setSelectFontSize(16);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(mSelectFontSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(mNormalFontSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    /**
     * Only stores the size, which shows at the next onDeselected call rather than at once.
     */
    public void setNormalFontSize(int fontSize) {
        mNormalFontSize = fontSize;
    }

    /**
     * Only stores the size, which shows at the next onSelected call.
     */
    public void setSelectFontSize(int fontSize) {
        mSelectFontSize = fontSize;
    }
}

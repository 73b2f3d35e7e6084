/*
 * Renders second-level categories as tabs. The tab at the stored selected position gets
 * color_ff3232 text and the others color_999999. Taps on ll_item reach the host's child-click
 * listener.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.CategoryEntity;

import java.util.List;

public class CategoryTwoTabAdapter extends BaseQuickAdapter<CategoryEntity.DataBean.ChildrenBean, BaseViewHolder> {
    /**
     * Selected tab index, 0 by default. setSelectPos only stores it; colors change when rows are
     * bound again, for example after a notify call.
     */
    private int mSelectPos = 0;

    public CategoryTwoTabAdapter(List<CategoryEntity.DataBean.ChildrenBean> data) {
        super(R.layout.item_category_two_tab, data);
    }

    public void setSelectPos(int mSelectPos) {
        this.mSelectPos = mSelectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean.ChildrenBean item) {
        helper.addOnClickListener(R.id.ll_item);
        int layoutPosition = helper.getLayoutPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getCategoryName());
        // Uses the base class mContext, since this adapter keeps no context of its own.
        tv_name.setTextColor(mSelectPos == layoutPosition ? ContextCompat.getColor(mContext, R.color.color_ff3232) : ContextCompat.getColor(mContext, R.color.color_999999));
    }
}

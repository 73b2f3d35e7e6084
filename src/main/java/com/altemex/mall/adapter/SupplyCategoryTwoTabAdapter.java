/*
 * Renders second-level category tabs, coloring the tab at the selected position color_ff3232 and
 * the rest color_999999. Taps on ll_item go to the base adapter's child-click listener.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.SupplyCategoryEntity;

import java.util.List;

public class SupplyCategoryTwoTabAdapter extends BaseQuickAdapter<SupplyCategoryEntity.DataBean.ChildrenBeanX,BaseViewHolder> {
    /**
     * This is the selected tab index, 0 initially. Storing it here does not rebind anything, so
     * colors change only when the tabs are bound again.
     */
    private int mSelectPos = 0;
    public SupplyCategoryTwoTabAdapter(List<SupplyCategoryEntity.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_category_two_tab, data);
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyCategoryEntity.DataBean.ChildrenBeanX item) {
        helper.addOnClickListener(R.id.ll_item);
        int position = helper.getLayoutPosition();
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getCategoryName());
        tvName.setTextColor(ContextCompat.getColor(mContext,mSelectPos == position ? R.color.color_ff3232 : R.color.color_999999));
    }
}

/*
 * Lists shop goods categories with their name and count. Edit, delete and whole-row taps are
 * reported through the host's child-click listener.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

import java.util.List;

public class ClassifyManageAdapter extends BaseQuickAdapter<ShopGoodCategoryEntity.DataBean.ContentBean, BaseViewHolder> {


    public ClassifyManageAdapter(List<ShopGoodCategoryEntity.DataBean.ContentBean> data) {
        super(R.layout.item_classify_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodCategoryEntity.DataBean.ContentBean item) {
        // %d renders a count of 5 as "(5)". The divider shows on every row but the last: with 3
        // items, positions 0 and 1 pass position < 2 and show it, while position 2 hides it.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, String.format("(%d)", item.count))
                .setGone(R.id.line, helper.getLayoutPosition() < mData.size() - 1)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_item);
    }
}

/*
 * Lists shop goods categories with one check icon each and supports a single selection by layout
 * position. mSelectPos starts at -1, which matches no row, and setSelectPos only stores a new
 * index. Taps on ll_content go to the child-click listener, and the icons update when rows are
 * next bound.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

import java.util.List;

public class ModifyDefaultCategoryAdapter extends BaseQuickAdapter<ShopGoodCategoryEntity.DataBean.ContentBean, BaseViewHolder> {
    private int mSelectPos = -1;

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    public ModifyDefaultCategoryAdapter( List<ShopGoodCategoryEntity.DataBean.ContentBean> list) {
        super(R.layout.item_modify_default_category, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodCategoryEntity.DataBean.ContentBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.ll_content);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // Evaluated on every bind, so only the row at mSelectPos shows as checked.
        ivCheck.setImageResource(mSelectPos == position ?R.mipmap.ic_common_check:R.mipmap.ic_common_uncheck);
    }
}

/*
 * Shows each second-level category as a titled section that contains a three-column grid of its
 * children. A fresh CategoryThreeAdapter is built for every bind.
 */
package com.altemex.mall.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.CategoryEntity;

import java.util.List;

public class CategoryTwoAdapter extends BaseQuickAdapter<CategoryEntity.DataBean.ChildrenBean, BaseViewHolder> {
    private Context mContext;

    public CategoryTwoAdapter(Context context, List<CategoryEntity.DataBean.ChildrenBean> data) {
        super(R.layout.item_category_two, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean.ChildrenBean item) {
        helper.setText(R.id.tv_name, item.getCategoryName());
        RecyclerView rv_view = helper.getView(R.id.rv_view);
        // The layout manager and adapter are replaced on every bind so a recycled section never
        // shows a previous item's children. Item animations are turned off for the nested grid.
        rv_view.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_view.setItemAnimator(null);
        CategoryThreeAdapter threeAdapter = new CategoryThreeAdapter(mContext, item.getChildren());
        rv_view.setAdapter(threeAdapter);
    }

}

/*
 * Renders each second-level supply category as a titled section. Its rv_view holds a three-column
 * grid of the child categories, bound by SupplyCategoryThreeAdapter with the same supply id passed
 * down.
 */
package com.altemex.mall.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.SupplyCategoryEntity;

import java.util.List;

public class SupplyCategoryTwoAdapter extends BaseQuickAdapter<SupplyCategoryEntity.DataBean.ChildrenBeanX,BaseViewHolder> {
    private Context mContext;
    private int mSupplyId;

    public SupplyCategoryTwoAdapter(Context context,List<SupplyCategoryEntity.DataBean.ChildrenBeanX> data,int supplyId) {
        super(R.layout.item_category_two, data);
        mContext = context;
        mSupplyId = supplyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyCategoryEntity.DataBean.ChildrenBeanX item) {
        helper.setText(R.id.tv_name,item.getCategoryName());
        RecyclerView rvView = helper.getView(R.id.rv_view);
        rvView.setLayoutManager(new GridLayoutManager(mContext,3));
        // Item animations are turned off for the nested grid. A new layout manager and adapter
        // replace the old ones on every bind, so a recycled section shows only the current
        // category's children.
        rvView.setItemAnimator(null);
        rvView.setAdapter(new SupplyCategoryThreeAdapter(mContext,item.getChildren(),mSupplyId));
    }
}

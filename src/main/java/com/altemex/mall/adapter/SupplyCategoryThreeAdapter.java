/*
 * Shows third-level categories as name-and-picture cells. Tapping one opens SupplyGoodActivity
 * with the category id and the supply id given at construction.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.SupplyGoodActivity;
import com.altemex.mall.entity.SupplyCategoryEntity;

import java.util.List;

public class SupplyCategoryThreeAdapter extends BaseQuickAdapter<SupplyCategoryEntity.DataBean.ChildrenBeanX.ChildrenBean,BaseViewHolder> {
    private Context mContext;
    /**
     * This supply id is passed as "supply_id" in every click bundle, next to the category's own
     * "id".
     */
    private int mSupplyId;
    public SupplyCategoryThreeAdapter(Context context,List<SupplyCategoryEntity.DataBean.ChildrenBeanX.ChildrenBean> data, int supplyId) {
        super(R.layout.item_category_three, data);
        mContext = context;
        mSupplyId = supplyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SupplyCategoryEntity.DataBean.ChildrenBeanX.ChildrenBean item) {
        helper.setText(R.id.tv_name,item.getCategoryName());
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg,item.getCategoryPic());
        // The listener is reset on every bind, so a recycled cell opens the category it currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                bundle.putInt("supply_id",mSupplyId);
                CommonUtil.startActivity(mContext,SupplyGoodActivity.class,bundle);
            }
        });
    }
}

/*
 * Binds the cells of the third-level category grid, each showing a name and an image loaded from
 * the category picture. Tapping a cell opens CategoryGoodsActivity with the category id under "id"
 * and its name under "title". CategoryTwoAdapter creates one of these adapters for each
 * second-level section it binds.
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
import com.altemex.mall.activity.CategoryGoodsActivity;
import com.altemex.mall.entity.CategoryEntity;

import java.util.List;

public class CategoryThreeAdapter extends BaseQuickAdapter<CategoryEntity.DataBean.ChildrenBean.ChildrenBeanX, BaseViewHolder> {
    /**
     * Context from the constructor, used as the launch context for CategoryGoodsActivity.
     */
    private Context mContext;

    public CategoryThreeAdapter(Context context, List<CategoryEntity.DataBean.ChildrenBean.ChildrenBeanX> data) {
        super(R.layout.item_category_three, data);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryEntity.DataBean.ChildrenBean.ChildrenBeanX item) {
        helper.setText(R.id.tv_name, item.getCategoryName());
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getCategoryPic());

        // The listener is set again on each bind so the captured item matches the cell's current
        // data after recycling.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putString("title", item.getCategoryName());
                CommonUtil.startActivity(mContext, CategoryGoodsActivity.class, bundle);
            }
        });
    }


}

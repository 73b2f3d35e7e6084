/*
 * Lists goods categories with a single-choice check mark. It also reports taps on each row's check
 * area and edit button to the adapter's child-click listener, which the host sets.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

import java.util.List;

public class SelectGoodCategoryAdapter extends BaseQuickAdapter<ShopGoodCategoryEntity.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Index of the checked row; -1 matches no row because layout positions are never negative.
     */
    private int mSelectPos = -1;


    public SelectGoodCategoryAdapter(List<ShopGoodCategoryEntity.DataBean.ContentBean> data) {
        super(R.layout.item_select_good_category, data);
    }

    /**
     * The index is only stored and nothing is refreshed, so the icons change on the next bind,
     * after the caller notifies the adapter.
     */
    public void setSelectPos(int pos) {
        mSelectPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodCategoryEntity.DataBean.ContentBean item) {
        // This is the raw layout position, so if header views are added the stored index has to
        // count them too.
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.ll_check)
                .addOnClickListener(R.id.tv_edit);

        ImageView iv_check = helper.getView(R.id.iv_check);
        iv_check.setImageResource(pos==mSelectPos?R.mipmap.ic_common_check:R.mipmap.ic_common_uncheck);
    }
}

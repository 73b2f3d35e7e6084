/*
 * Shows each supply point's name, description and logo, and opens SupplyDetailActivity for the
 * tapped entry, passing the supply id in a Bundle under "id".
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.entity.SupplyEntity;

import java.util.List;

/**
 * 我的供货点
 */
public class MySupplyAdapter extends BaseQuickAdapter<SupplyEntity.DataBean.ContentBean, BaseViewHolder> {
    public MySupplyAdapter(List<SupplyEntity.DataBean.ContentBean> contents) {
        super(R.layout.item_my_supply, contents);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyEntity.DataBean.ContentBean item) {
        // All three displayed fields come from item.getSupply(), so every entry must carry a
        // supply object.
        helper.setText(R.id.tv_title, item.getSupply().getName())
                .setText(R.id.tv_content, item.getSupply().getDescription());
        RoundImageView mIvImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(mIvImg,item.getSupply().getLogo());

        // A new listener is set on every bind so a recycled row always opens the item it currently
        // shows; the id is read from that item when the tap happens.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getSupply().getId());
                CommonUtil.startActivity(mContext, SupplyDetailActivity.class, bundle);
            }
        });
    }
}

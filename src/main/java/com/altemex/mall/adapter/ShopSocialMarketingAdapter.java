/*
 * Shows social-marketing entries built from local data, each with a drawable resource image and a
 * title; taps on the ll_layout container are reported through the adapter's child-click listener
 * to whoever owns the list.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopHomeEntity;

import java.util.List;

public class ShopSocialMarketingAdapter extends BaseQuickAdapter<ShopHomeEntity, BaseViewHolder> {

    public ShopSocialMarketingAdapter(List<ShopHomeEntity> data) {
        super(R.layout.item_shop_social_marketing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeEntity item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // getResId is used as a drawable resource id, so the image comes from app resources rather
        // than a URL.
        ivImg.setImageResource(item.getResId());
        helper.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.ll_layout);
    }
}

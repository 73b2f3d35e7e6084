/*
 * Binds shop management entries, each showing an image and a title. Taps on ll_item are routed to
 * the host's child click listener.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopHomeEntity;

import java.util.List;

public class ShopManagerAdapter extends BaseQuickAdapter<ShopHomeEntity, BaseViewHolder> {
    public ShopManagerAdapter(List<ShopHomeEntity> data) {
        super(R.layout.item_shop_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopHomeEntity item) {
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        // getResId supplies an image resource id that is set directly, with no network loading.
        iv_img.setImageResource(item.getResId());
        holder.setText(R.id.tv_title, item.getTitle()).addOnClickListener(R.id.ll_item);
    }
}

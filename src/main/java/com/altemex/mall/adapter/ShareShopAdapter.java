/*
 * Binds a list of strings into share-shop cards. The shop name and description texts are set to
 * empty strings on each bind, and the card's three image views are looked up.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;

import java.util.List;

public class ShareShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShareShopAdapter(List<String> data) {
        super(R.layout.item_share_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Both texts are cleared so a recycled card shows no earlier content.
        holder.setText(R.id.tv_shop_name, "")
                .setText(R.id.tv_shop_des, "");

        ImageView iv_share_shop_back = holder.getView(R.id.iv_share_shop_back);

        ImageView iv_pic = holder.getView(R.id.iv_pic);

        ImageView iv_zxing = holder.getView(R.id.iv_zxing);

    }
}

/*
 * Binds each line item of an order detail to a row with its picture, its name, a cleaned
 * specification text, the quantity shown as "x" plus the number, and the price with a yuan sign.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.OrderDetailEntity;

import java.util.List;

public class OrderDetailGoodAdapter extends BaseQuickAdapter<OrderDetailEntity.DataBean.ListBean, BaseViewHolder> {

    public OrderDetailGoodAdapter(List<OrderDetailEntity.DataBean.ListBean> data) {
        super(R.layout.item_order_detail_good, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailEntity.DataBean.ListBean item) {

        ImageView img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(img, item.getProductPic());
        String spec = "";
        // The stored spec looks like a JSON array; trimming it, dropping quotes and brackets and
        // turning commas into slashes makes ["Red","XL"] read Red/XL, and an empty or null spec
        // shows as an empty string.
        if(!TextUtils.isEmpty(item.getSpecifications())){
            spec = item.getSpecifications().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec,spec)
                .setText(R.id.tv_number, String.format("x%s", item.getProductNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getProductPrice()));
    }
}

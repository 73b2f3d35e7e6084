/*
 * Shows cart entries as read-only rows with image, name, cleaned-up specification and a price
 * prefixed with ¥. No click listeners are attached, so these rows do not react to taps.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShoppingCartEntity;

import java.util.List;

public class ShopCartInvalidGoodAdapter extends BaseQuickAdapter<ShoppingCartEntity.DataBean.ListBean, BaseViewHolder> {

    public ShopCartInvalidGoodAdapter(List<ShoppingCartEntity.DataBean.ListBean> data) {
        super(R.layout.item_shop_car_invalid_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartEntity.DataBean.ListBean item) {
        // Uses the same flattening as the cart rows. For example, ["Blue","M"] becomes Blue/M, and
        // an empty or null specification shows blank.
        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecification())) {
            spec = item.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        RoundImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(imageView, item.getImg());
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()));
    }
}

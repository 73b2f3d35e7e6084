/*
 * Binds one product row of the order detail screen: picture, name, cleaned-up specification text,
 * quantity as "x3" and unit price prefixed with ¥.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopOrderDetailEntity;

import java.util.List;

public class ShopOrderDetailGoodAdapter extends BaseQuickAdapter<ShopOrderDetailEntity.DataBean.ListBean, BaseViewHolder> {

    public ShopOrderDetailGoodAdapter(List<ShopOrderDetailEntity.DataBean.ListBean> data) {
        super(R.layout.item_shop_order_detail_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderDetailEntity.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(imageView, item.getProductPic());
        String spec = "";
        if(!TextUtils.isEmpty(item.getSpecifications())){
            // Strips quotes and brackets and turns commas into slashes, so ["red","XL"] becomes
            // red/XL; an empty or null specification leaves the text blank.
            spec = item.getSpecifications().trim().replace("\"","").replace(",", "/").replace("[","").replace("]","");
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_number, String.format("x%s", item.getProductNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getProductPrice()));
    }
}

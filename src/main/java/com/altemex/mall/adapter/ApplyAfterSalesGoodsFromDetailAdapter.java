/*
 * Same row layout as the after-sales goods list, but fed from order-detail data, so image,
 * quantity and price come from the product fields (productPic, productNumber, productPrice). No
 * clicks are wired.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.SelectAfterSalesOrderDetailEntity;

import java.util.List;

/**
 * 申请售后商品列表适配器
 */
public class ApplyAfterSalesGoodsFromDetailAdapter extends BaseQuickAdapter<SelectAfterSalesOrderDetailEntity.DataBean.ListBean, BaseViewHolder> {

    public ApplyAfterSalesGoodsFromDetailAdapter(@Nullable List<SelectAfterSalesOrderDetailEntity.DataBean.ListBean> data) {
        super(R.layout.item_apply_after_sales_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAfterSalesOrderDetailEntity.DataBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg, item.getProductPic());

        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecifications())) {
            // Strips quotes and brackets and turns commas into slashes, so ["Black","42"] shows as
            // Black/42. A blank input leaves spec as "".
            spec = item.getSpecifications().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_number, String.format("x%s", item.getProductNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getProductPrice()));
    }
}

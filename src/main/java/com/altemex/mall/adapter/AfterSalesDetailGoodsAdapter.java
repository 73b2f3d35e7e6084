/*
 * Binds the goods of an after-sales detail into rows, each with an image, name, a cleaned spec
 * string, a quantity such as "x2" and a price such as "¥9.90". The list is display only, and no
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
import com.altemex.mall.entity.AfterSalesDetailEntity;

import java.util.List;

/**
 * 售后详情商品列表适配器
 */
public class AfterSalesDetailGoodsAdapter extends BaseQuickAdapter<AfterSalesDetailEntity.DataBean.ItemsBean, BaseViewHolder> {

    public AfterSalesDetailGoodsAdapter(@Nullable List<AfterSalesDetailEntity.DataBean.ItemsBean> data) {
        super(R.layout.item_after_sales_detail_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesDetailEntity.DataBean.ItemsBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg, item.getGoodsPic());

        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecifications())) {
             // Turns a JSON-style array into slash-separated text: ["Red","XL"] trims, loses its
             // quotes to give [Red,XL], then [Red/XL], then Red/XL. An empty or null spec stays
             // "".
             spec = item.getSpecifications().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");

        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_number, String.format("x%s", item.getNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()));
    }
}

/*
 * Binds the goods of an order chosen for an after-sales request into rows showing the image, name,
 * cleaned spec, quantity as "x" plus number and price as "¥" plus price. Rows are display only.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.SelectAfterSalesOrdersEntity;

import java.util.List;

/**
 * 申请售后商品列表适配器
 */
public class ApplyAfterSalesGoodsAdapter extends BaseQuickAdapter<SelectAfterSalesOrdersEntity.DataBean.ListBean, BaseViewHolder> {

    public ApplyAfterSalesGoodsAdapter(@Nullable List<SelectAfterSalesOrdersEntity.DataBean.ListBean> data) {
        super(R.layout.item_apply_after_sales_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAfterSalesOrdersEntity.DataBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg, item.getImg());

        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecification())) {
            // Same cleanup as elsewhere: ["Blue","M"] becomes Blue/M. A null or empty
            // specification leaves the field blank.
            spec = item.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_number, String.format("x%s", item.getNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()));
    }
}

/*
 * Binds supplier rows showing username, nickname, the on-sale and new-this-week goods counts, and
 * an avatar loaded from a URL. Tapping a row opens that supplier's detail screen.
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
import com.altemex.mall.entity.ShopSupplyEntity;

import java.util.List;

public class ShopMySupplyAdapter extends BaseQuickAdapter<ShopSupplyEntity.DataBean, BaseViewHolder> {
    public ShopMySupplyAdapter(List<ShopSupplyEntity.DataBean> data) {
        super(R.layout.item_shop_my_supply, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopSupplyEntity.DataBean item) {
        // Appending "" turns the counts into strings, so the text overload of setText is used. If
        // a count is an int, passing it alone would select the overload that treats it as a string
        // resource id.
        holder.setText(R.id.tv_title, item.getSupplyUsername()).setText(R.id.tv_content, item.getSupplyNickname())
                .setText(R.id.tv_sale_num, item.getOnSaleGoodsAmt() + "").setText(R.id.tv_new_num, item.getWeekNewGoodsAmt() + "");
        RoundImageView iv_img = (RoundImageView) holder.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getSupplyAvatar());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives the supplier id under the key "id".
                bundle.putInt("id", item.getSupplyId());
                CommonUtil.startActivity(mContext, SupplyDetailActivity.class, bundle);
            }
        });
    }
}

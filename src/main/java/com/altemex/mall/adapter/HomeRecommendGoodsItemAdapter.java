/*
 * Binds each recommended goods entry to a home-page grid cell showing its name, current price,
 * struck-through original price, sales count and picture, and an exclusive badge when the entry is
 * VIP. Each bind also replaces the row's click listener so that a tap opens GoodsDetailActivity
 * with the item's id.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.GoodsItemEntity;

import java.util.List;

public class HomeRecommendGoodsItemAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {

    /**
     * Shadows the base adapter's inherited mContext and is set from the constructor argument.
     */
    private Context mContext;

    public HomeRecommendGoodsItemAdapter(Context context, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_recommend_home_goods_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsItemEntity.DataBean item) {
        // setGone shows iv_exclusive only when getVip() equals 1 and hides it as GONE otherwise; a
        // sales value of 25 renders as "已售25件".
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so anti-alias is ORed back in beside
        // strike-through; setting both on every bind keeps recycled rows consistent.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RoundImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(ivImg, item.getGoodsPic());
        // A fresh listener per bind captures the current item, so a recycled view never opens the
        // previous entry's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

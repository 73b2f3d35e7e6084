/*
 * Binds the home flash-sale strip. Each card shows the goods picture, current price and
 * struck-through original price, and opens goods detail for the goods id on tap.
 */
package com.altemex.mall.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Size;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.SeckillItemEntity;

import java.util.List;

/**
 * 首页秒杀商品适配器
 */
public class SeckillItemAdapter extends BaseQuickAdapter<SeckillItemEntity.DataBean.ContentBean, BaseViewHolder> {
    public SeckillItemAdapter(List<SeckillItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_home_seckill_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillItemEntity.DataBean.ContentBean item) {
        // Only the last card gets a right margin of Size.DP12. The others are reset to 0 because
        // holders are recycled and would otherwise keep the margin. With five items, only position
        // 4 gets it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).rightMargin = Size.DP12;
        } else {
            ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).rightMargin = 0;
        }

        helper.setText(R.id.tv_price, String.format("¥%s", item.getGoods().getPresentPrice()))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getGoods().getOriginalPrice()));
        RoundImageView ivImg = helper.getView(R.id.iv_img);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);
        // Replaces the paint flags so the original price is drawn struck through and anti-aliased.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoader.getInstance().displayImage(ivImg, item.getGoods().getGoodsPic());
        // The listener is set on every bind so it captures this card's item, not the one a
        // recycled holder last showed.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id comes from the nested goods object.
                bundle.putInt("id", item.getGoods().getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

    }

}

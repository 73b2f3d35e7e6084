/*
 * Binds flash-sale entries to home-page cells, reading every field through the nested goods
 * object: the present and original prices, the picture, and the id passed to GoodsDetailActivity
 * on tap. Unlike the other goods adapters, it formats the current price with a plain "¥" prefix
 * instead of CommonUtil.setPrice.
 */
package com.altemex.mall.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.SquareImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.SeckillItemEntity;

import java.util.List;

public class HomeRecommendSeckillItemAdapter extends BaseQuickAdapter<SeckillItemEntity.DataBean.ContentBean, BaseViewHolder> {

    public HomeRecommendSeckillItemAdapter(List<SeckillItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_recommend_home_seckill_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SeckillItemEntity.DataBean.ContentBean item) {
        // getGoods() is called for every field and in the click handler, so each item must carry a
        // non-null goods object; a null price value prints as "¥null".
        holder.setText(R.id.tv_price, String.format("¥%s", item.getGoods().getPresentPrice()))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getGoods().getOriginalPrice()));
        SquareImageView ivImg = holder.getView(R.id.iv_img);
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setAntiAlias(true);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoader.getInstance().displayImage(ivImg, item.getGoods().getGoodsPic());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getGoods().getId());
                // mContext here is the field inherited from BaseQuickAdapter, because this class
                // declares none of its own.
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

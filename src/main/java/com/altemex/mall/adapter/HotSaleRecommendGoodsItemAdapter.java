/*
 * Binds one recommended goods cell inside the three-column grid that HotSaleListAdapter builds for
 * type 1 rows. It shows the name, the price formatted by CommonUtil.setPrice, the struck-through
 * original price and the picture, and a tap opens GoodsDetailActivity with the item's id.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.GoodsItemEntity;

import java.util.List;

public class HotSaleRecommendGoodsItemAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {

    private Context mContext;

    public HotSaleRecommendGoodsItemAdapter(Context context, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_hot_sale_recommend_goods_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsItemEntity.DataBean item) {
        // A null original price would print as "¥null", since %s formats null literally.
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()));
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setAntiAlias(true);
        // The anti-alias bit is repeated because setFlags replaces the paint's previous flags
        // rather than adding to them.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(ivImage, item.getGoodsPic());
        // Each bind attaches a new listener bound to this item, so reused cells open the goods
        // they currently show.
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

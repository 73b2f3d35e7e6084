/*
 * Binds one product row of the home recommendation list: the name, the formatted current price,
 * the struck-through original price, the sales count, an exclusive badge and the product picture.
 * Inside each row, a horizontal list shows the product's keywords through the nested tag adapter.
 * Tapping the row opens the goods detail screen with the product id.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.HomeCommonGoodsItemEntity;

import java.util.List;

public class HomeCommonGoodsItemAdapter extends BaseQuickAdapter<HomeCommonGoodsItemEntity.DataBean, BaseViewHolder> {
    private Context mContext;
    public HomeCommonGoodsItemAdapter(Context context, @Nullable List<HomeCommonGoodsItemEntity.DataBean> data) {
        super(R.layout.item_home_like_goods_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeCommonGoodsItemEntity.DataBean item) {
        // The badge flag is true only when vip equals 1. The current price is formatted by a
        // helper given the sizes 12 and 14.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);
        TextView textView = helper.getView(R.id.tv_old_price);
        textView.getPaint().setAntiAlias(true);
        // Setting the flags replaces the paint's flags with anti-aliasing plus strike-through,
        // which draws a line through the old price.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(imageView, item.getGoodsPic());
        // A new horizontal layout manager and tag adapter are created on every bind, so a recycled
        // row shows this product's keywords rather than those of the row it last held.
        RecyclerView view = helper.getView(R.id.rv_view);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(manager);
        TagAdapter adapter = new TagAdapter(item.getKeywords());
        view.setAdapter(adapter);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the product id is passed to the detail screen.
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Shows each keyword string as a text label in the tag layout.
     */
    static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TagAdapter(@Nullable List<String> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}

/*
 * Lists recommended goods with name, current price, struck-through original price, sales count and
 * a horizontal strip of keyword tags. Tapping a row opens the goods detail screen with the item's
 * id.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.GoodsItemEntity;

import java.util.List;

public class OrderRecommendAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {

    private Context mContext;

    public OrderRecommendAdapter(Context context, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_order_recommend_goods, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsItemEntity.DataBean item) {

        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getPresentPrice()))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setText(R.id.tv_profit , "利润率30.15%");

        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags, so strike-through and anti-aliasing are the only
        // flags left on this text.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageView img = holder.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(img , item.getGoodsPic());

        //商品属性
        RecyclerView rvView = holder.getView(R.id.rv_view);
        // A new horizontal layout manager and TagAdapter are made on every bind, so a recycled row
        // shows only the current item's keywords.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvView.setLayoutManager(manager);
        rvView.setAdapter(new TagAdapter(item.getKeywords()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The goods detail screen gets only this item id.
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Shows each keyword string as one tag in the nested horizontal list, with one row per string.
     */
    static class TagAdapter extends BaseQuickAdapter<String , BaseViewHolder>{

        public TagAdapter(List<String> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {

            holder.setText(R.id.tv_name,item);

        }
    }

}

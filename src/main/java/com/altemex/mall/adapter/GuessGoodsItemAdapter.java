/*
 * Binds the goods list for the guess-you-like section. Each row shows the name, the current price,
 * a struck-through original price, the sales count, an exclusive badge, the goods picture and a
 * horizontal row of keyword tags. Tapping a row opens GoodsDetailActivity with the item id. The
 * tags come from a nested RecyclerView driven by the private TagAdapter, and that RecyclerView is
 * rebuilt on every bind.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class GuessGoodsItemAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {
    /**
     * Context passed in by the caller. It shadows the base class mContext and is used for price
     * formatting, the tag layout manager and starting the detail screen.
     */
    private Context mContext;

    public GuessGoodsItemAdapter(Context mContext, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_home_like_goods_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemEntity.DataBean item) {
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, item.getPresentPrice() + "", 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces every paint flag, which is why anti-aliasing is ORed back in with the
        // strike-through.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除线，对文字起作用

        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(iv_image, item.getGoodsPic());
        RecyclerView mTagRecyclerView = helper.getView(R.id.rv_view);
        LinearLayoutManager flowLayoutManager = new LinearLayoutManager(mContext);
        flowLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTagRecyclerView.setLayoutManager(flowLayoutManager);
        // A fresh layout manager and TagAdapter are attached on each bind, so a recycled row never
        // shows the tags of the goods it held before.
        TagAdapter tagAdapter = new TagAdapter(item.getKeywords());
        mTagRecyclerView.setAdapter(tagAdapter);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Minimal tag list: each keyword string goes straight into tv_name with no formatting.
     */
    private static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TagAdapter(List<String> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}

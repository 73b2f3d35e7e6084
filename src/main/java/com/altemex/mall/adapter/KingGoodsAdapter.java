/*
 * Binds goods entries to rows of rv_king_goods showing the name, formatted price, struck-through
 * original price, sales with unit, a VIP badge and the picture, plus a horizontal strip of keyword
 * tags. The tags come from the nested TagAdapter, which is rebuilt for each row from the item's
 * keyword list. Tapping a row opens GoodsDetailActivity with the item's id.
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
import com.altemex.mall.entity.KingGoodsEntity;

import java.util.List;

public class KingGoodsAdapter extends BaseQuickAdapter<KingGoodsEntity.DataBean.ContentBean.GoodsIdBean, BaseViewHolder> {

    private Context mContext;

    public KingGoodsAdapter(Context context, List<KingGoodsEntity.DataBean.ContentBean.GoodsIdBean> data) {
        super(R.layout.rv_king_goods, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, KingGoodsEntity.DataBean.ContentBean.GoodsIdBean item) {
        // Sales read e.g. "已售12件" for amount 12 and unit "件"; iv_exclusive is visible only when
        // vip equals 1.
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s%s", item.getSaleAmt(), item.getGoodsUnit()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setAntiAlias(true);
        // setFlags replaces the full flag set, so anti-aliasing must be ORed in beside
        // strike-through.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(ivImage, item.getGoodsPic());
        // Each bind builds a new horizontal LinearLayoutManager for the row's nested list, because
        // a RecyclerView cannot share one layout manager with another.
        RecyclerView rvView = holder.getView(R.id.rv_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvView.setLayoutManager(layoutManager);
        // The inner adapter is recreated per bind so the tags always reflect the item the recycled
        // row now shows.
        TagAdapter adapter = new TagAdapter(item.getKeywordsList());
        rvView.setAdapter(adapter);
        // The captured item supplies the id at tap time, and the detail activity receives it under
        // the "id" key.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Inner adapter for a row's keyword chips: each item_tag cell shows one keyword's text in
     * tv_name, with no click handling.
     */
    static class TagAdapter extends BaseQuickAdapter<KingGoodsEntity.DataBean.ContentBean.GoodsIdBean.KeywordsListBean, BaseViewHolder> {

        public TagAdapter(List<KingGoodsEntity.DataBean.ContentBean.GoodsIdBean.KeywordsListBean> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, KingGoodsEntity.DataBean.ContentBean.GoodsIdBean.KeywordsListBean
                item) {
            holder.setText(R.id.tv_name, item.getKeywords());
        }
    }
}

/*
 * Binds goods search results in a grid style (mStyle 0) or a list style (mStyle 1). Both layouts
 * are filled from each item, and only the one for the current style is shown. A nested horizontal
 * list inside each row shows the item's keywords through TagAdapter. Tapping a row opens goods
 * detail for its id.
 */
package com.altemex.mall.adapter;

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
import com.altemex.mall.entity.SearchGoodsEntity;

import java.util.List;

/**
 * 搜索商品结果适配器
 */
public class SearchResultAdapter extends BaseQuickAdapter<SearchGoodsEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * A value of 0 selects the grid layout and 1 the list layout. Any other value hides both.
     */
    private int mStyle = 0;

    public SearchResultAdapter(List<SearchGoodsEntity.DataBean.ContentBean> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsEntity.DataBean.ContentBean item) {
        // Both the grid and list views are filled on every bind, so switching style only changes
        // visibility and needs no reload.
        helper.setText(R.id.tv_gird_name, item.getGoodsName())
                .setText(R.id.tv_gird_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_gird_sale, String.format("已售%s件", item.getSaleAmt()))

                .setText(R.id.tv_line_name, item.getGoodsName())
                .setText(R.id.tv_line_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_line_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_line_sales, String.format("已售%s件", item.getSaleAmt()))

                .setGone(R.id.gird, mStyle == 0).setGone(R.id.line, mStyle == 1)
                .setVisible(R.id.iv_grid_exclusive, item.getVip() == 1)
                .setGone(R.id.iv_line_exclusive, item.getVip() == 1);
        TextView tv_old_price = helper.getView(R.id.tv_line_old_price);
        tv_old_price.getPaint().setAntiAlias(true);
        // Replaces the paint flags with strike-through plus anti-aliasing, so the original price
        // is drawn crossed out.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView ivGridImg = helper.getView(R.id.iv_gird_img);
        ImageView ivLineImg = helper.getView(R.id.iv_line_img);
        ImageLoader.getInstance().displayImage(ivGridImg, item.getGoodsPic());
        ImageLoader.getInstance().displayImage(ivLineImg, item.getGoodsPic());

        // A new horizontal layout manager and TagAdapter are set on every bind, because a recycled
        // holder may still hold a previous item's keywords.
        RecyclerView rvView = helper.getView(R.id.rv_view);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvView.setLayoutManager(manager);
        TagAdapter tagAdapter = new TagAdapter(item.getKeywordsList());
        rvView.setAdapter(tagAdapter);

        // The listener is set per bind so that it captures this item's id.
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
     * Switches all rows between grid and list and rebinds them.
     */
    public void setStyle(int style) {
        this.mStyle = style;
        notifyDataSetChanged();
    }


    /**
     * Static nested adapter that shows each keyword as one tag using the item_tag layout.
     */
    private static class TagAdapter extends BaseQuickAdapter<SearchGoodsEntity.DataBean.ContentBean.KeywordsListBean, BaseViewHolder> {

        public TagAdapter(List<SearchGoodsEntity.DataBean.ContentBean.KeywordsListBean> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchGoodsEntity.DataBean.ContentBean.KeywordsListBean item) {
            helper.setText(R.id.tv_name, item.getKeywords());
        }
    }
}

/*
 * Binds a day-selection goods row: name, prices, sales, exclusive badge, a struck-through original
 * price, the picture, and a three-column grid of keyword tags built by the inner TagAdapter.
 * Tapping the row opens the goods detail screen with only the goods id and no type extra.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.GoodsItemEntity;

import java.util.List;

/**
 * 每日精选item
 */

public class DaySelectionAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {
    private Context mContext;

    public DaySelectionAdapter(Context mContext, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_day_selection_goods, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsItemEntity.DataBean item) {
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);

        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // are on afterwards. The flags are set again on every bind because row views are reused.
        TextView old_price = helper.getView(R.id.tv_old_price);
        old_price.getPaint().setAntiAlias(true);//抗锯齿
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线

        ImageView image = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(image, item.getGoodsPic());

        RecyclerView recyclerView = helper.getView(R.id.rv_view);
        // A new grid and TagAdapter are made on each bind, so the tags always match the bound
        // item's keywords.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new TagAdapter(item.getKeywords()));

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
     * Declared as an inner class, so each instance holds a reference to the enclosing adapter.
     * Each keyword string fills one tag cell's tv_name.
     */
    class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TagAdapter(List<String> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}

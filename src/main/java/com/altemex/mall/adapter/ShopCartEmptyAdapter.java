/*
 * Binds goods entries into cards that show the name, formatted present price, crossed-out original
 * price, sales count, image and a horizontal row of keyword tags. Tapping a card opens the goods
 * detail screen with the entry's id. The nested TagAdapter fills one tag view per keyword string.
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

public class ShopCartEmptyAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {
    /**
     * Used both for price formatting and as the context that starts the detail screen, so it must
     * be able to start activities.
     */
    private Context mContext;

    public ShopCartEmptyAdapter(Context context, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_home_like_goods_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsItemEntity.DataBean item) {
        // In this adapter library, setGone(id, visible) shows the view when the flag is true and
        // hides it (GONE) otherwise, so the exclusive badge appears only when vip equals 1.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);

        TextView tv = helper.getView(R.id.tv_old_price);
        tv.getPaint().setAntiAlias(true);
        // setFlags replaces the whole paint flag set with strike-through plus anti-aliasing, which
        // draws the original price crossed out.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView iv = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(iv, item.getGoodsPic());
        RecyclerView recyclerView = helper.getView(R.id.rv_view);
        // Each bind builds a fresh horizontal layout manager and a new TagAdapter for this entry's
        // keywords, so a recycled card never keeps the previous entry's tags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new TagAdapter(item.getKeywords()));
        // The listener is replaced on every bind and captures the final item, so a tap opens the
        // entry currently shown, passing its id under the key "id".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Static nested adapter that needs no outer instance; it binds each keyword string to the
     * tv_name view of item_tag.
     */
    static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TagAdapter(List<String> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}

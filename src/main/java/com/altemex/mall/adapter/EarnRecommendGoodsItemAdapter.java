/*
 * Binds one product row from a GoodsItemEntity.DataBean, showing its name, current and crossed-out
 * original price, sales count, VIP badge, picture and a horizontal strip of keyword tags. Tapping
 * the row opens the product detail screen with the product id.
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

public class EarnRecommendGoodsItemAdapter extends BaseQuickAdapter<GoodsItemEntity.DataBean, BaseViewHolder> {
    private Context mContext;

    public EarnRecommendGoodsItemAdapter(Context context, List<GoodsItemEntity.DataBean> data) {
        super(R.layout.item_earn_recommend_goods_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemEntity.DataBean item) {
        // Both prices get a ¥ prefix, and sales are written into the "已售%s件" template. The
        // exclusive badge is visible only when getVip() returns exactly 1; any other value hides
        // it.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getPresentPrice()))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setVisible(R.id.iv_exclusive, item.getVip() == 1 ? true : false);

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag at once, so anti-aliasing survives only because
        // ANTI_ALIAS_FLAG is included alongside the strike-through bit.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(iv_image, item.getGoodsPic());

        RecyclerView rv_view = helper.getView(R.id.rv_view);
        // A new horizontal layout manager and a new TagAdapter over the keywords are set on every
        // bind, producing one tag cell per keyword string.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_view.setLayoutManager(layoutManager);
        rv_view.setAdapter(new TagAdapter(item.getKeywords()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the product id, under the key "id".
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Static, so it holds no reference to the outer adapter. It writes each keyword string into
     * the tag layout's tv_name.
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

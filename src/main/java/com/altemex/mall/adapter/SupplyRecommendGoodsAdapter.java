/*
 * Binds each recommended supply goods item to a row with a horizontal picture strip, the goods
 * name, a price string built by CommonUtil.setPrice and an exclusive badge, and opens
 * GoodsDetailActivity when the row is tapped. Each bind of an outer row builds a nested
 * RecommendGoodsImgAdapter from that item's picture list, so the strip is driven entirely by the
 * current item. The goods id reaches the detail screen in a Bundle under the key "id".
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.SupplyRecommendGoodsEntity;

import java.util.List;

public class SupplyRecommendGoodsAdapter extends BaseQuickAdapter<SupplyRecommendGoodsEntity.DataBean.ContentBean, BaseViewHolder> {

    public SupplyRecommendGoodsAdapter(List<SupplyRecommendGoodsEntity.DataBean.ContentBean> data) {
        super(R.layout.item_supply_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyRecommendGoodsEntity.DataBean.ContentBean item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_img);
        // A new layout manager and image adapter are set on every bind because the row view may be
        // recycled from another item; keeping the old adapter would show that item's pictures.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RecommendGoodsImgAdapter(item.getPicList()));

        // The present price is turned into a String before formatting, and the badge's visibility
        // follows whether vip equals 1.
        holder.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 14, 16))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);

        // The listener is reset on each bind so a recycled row opens the goods it now shows, using
        // the id of the item captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Shows each picture of one goods item in iv_img by passing its URL to the shared ImageLoader
     * instance.
     */
    private class RecommendGoodsImgAdapter extends BaseQuickAdapter<SupplyRecommendGoodsEntity.DataBean.ContentBean.PicListBean, BaseViewHolder> {

        public RecommendGoodsImgAdapter(List<SupplyRecommendGoodsEntity.DataBean.ContentBean.PicListBean> data) {
            super(R.layout.item_recommend_goods_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplyRecommendGoodsEntity.DataBean.ContentBean.PicListBean item) {
            ImageView imageView = helper.getView(R.id.iv_img);
            ImageLoader.getInstance().displayImage(imageView, item.getPicUrl());
        }
    }

}

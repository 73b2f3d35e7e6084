/*
 * Binds supply goods cards: a horizontal strip of the goods pictures, the title, the formatted
 * present price, the original price after a ¥ sign, and an exclusive badge. Tapping a card opens
 * goods detail. Each bind builds a new GoodsImgAdapter over the item's picture list.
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
import com.altemex.mall.entity.SupplyCategoryGoodsEntity;

import java.util.List;

public class SupplyGoodsAdapter extends BaseQuickAdapter<SupplyCategoryGoodsEntity.DataBean.ContentBean,BaseViewHolder> {
    public SupplyGoodsAdapter(List<SupplyCategoryGoodsEntity.DataBean.ContentBean> data) {
        super(R.layout.item_supply_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SupplyCategoryGoodsEntity.DataBean.ContentBean item) {
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        // A new horizontal, non-reversed layout manager is set on every bind, together with a
        // fresh picture adapter.
        rvImg.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        rvImg.setAdapter(new GoodsImgAdapter(item.getPicList()));
        helper.setText(R.id.tv_title,item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()),14,16))
                .setText(R.id.tv_retail_price,String.format("¥%s",item.getOriginalPrice()))
                .setGone(R.id.iv_exclusive,item.getVip() == 1);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                // Only the goods id goes into the bundle, with no "type" entry, unlike the
                // strictly chosen and super practical cards.
                CommonUtil.startActivity(mContext,GoodsDetailActivity.class,bundle);
            }
        });
    }
    
    /**
     * Loads one picture per cell from the entry's picUrl into the card's horizontal image strip.
     */
    private class GoodsImgAdapter extends BaseQuickAdapter<SupplyCategoryGoodsEntity.DataBean.ContentBean.PicListBean,BaseViewHolder>{
        public GoodsImgAdapter(List<SupplyCategoryGoodsEntity.DataBean.ContentBean.PicListBean> data) {
            super(R.layout.item_goods_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplyCategoryGoodsEntity.DataBean.ContentBean.PicListBean item) {
            ImageView ivImg = helper.getView(R.id.iv_img);
            ImageLoader.getInstance().displayImage(ivImg,item.getPicUrl());
        }
    }
}

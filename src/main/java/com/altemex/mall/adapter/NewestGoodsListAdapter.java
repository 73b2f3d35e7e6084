/*
 * Shows each newest-goods entry with picture, name, formatted current price and an exclusive
 * badge, and opens GoodsDetailActivity with the item's id under "id" when tapped.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.HitsNewGoodsEntity;

import java.util.List;

public class NewestGoodsListAdapter extends BaseQuickAdapter<HitsNewGoodsEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Context passed in by the caller, used both for price formatting and for starting the detail
     * activity.
     */
    private Context mContext;

    public NewestGoodsListAdapter(Context mContext, List<HitsNewGoodsEntity.DataBean.ContentBean> list) {
        super(R.layout.item_newest_goods, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HitsNewGoodsEntity.DataBean.ContentBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(ivImage,item.getGoodsPic());
        // iv_exclusive is visible only when getVip() returns 1 and gone for any other value.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);//是否专属商品
        // The listener is replaced on each bind so a recycled row launches the goods it now
        // displays.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class,bundle);
            }
        });
    }
}

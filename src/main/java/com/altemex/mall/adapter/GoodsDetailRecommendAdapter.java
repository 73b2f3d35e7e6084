/*
 * Binds recommended goods on a goods detail screen. Each row shows the name, a ¥-prefixed price
 * and the goods picture, and tapping it opens another GoodsDetailActivity for that goods id.
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.GoodsListEntity;

import java.util.List;

public class GoodsDetailRecommendAdapter extends BaseQuickAdapter<GoodsListEntity.DataBean, BaseViewHolder> {
    public GoodsDetailRecommendAdapter(List<GoodsListEntity.DataBean> data) {
        super(R.layout.item_goods_detail_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntity.DataBean item) {
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getPresentPrice()));
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(iv_image, item.getGoodsPic());
        // The listener is reset on every bind so a recycled row opens the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

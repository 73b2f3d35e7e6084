/*
 * Lists the goods of a promotion poster preview, one row each, with picture, name and price.
 */
package com.altemex.mall.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.PromotionPreviewDetailEntity;

import java.util.List;

public class PostersPreviewGoodAdapter extends BaseQuickAdapter<PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean, BaseViewHolder> {


    public PostersPreviewGoodAdapter( List<PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean> list) {
        super(R.layout.item_posters_preview_goods, list);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean item) {

        RoundImageView img =   helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(img , item.getGoodsPic());


        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getGoodsPrice()))
                .setGone(R.id.line, helper.getLayoutPosition() != mData.size() - 1);

    }
}

/*
 * Binds one daily-special goods entry per row: picture, name, sales count, discount, current and
 * original price, and an exclusive badge. Tapping the row opens the goods detail screen with the
 * goods id and type 4.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.DailySpecialsItemEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 每日精选 商品列表Adapter
 */

public class DailySpecialGoodAdapter extends BaseQuickAdapter<DailySpecialsItemEntity.DataBean.ContentBean.GoodsBean, BaseViewHolder> {
    private Context mContext;

    public DailySpecialGoodAdapter(Context context, List<DailySpecialsItemEntity.DataBean.ContentBean.GoodsBean> list) {
        super(R.layout.item_daily_special_goods, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DailySpecialsItemEntity.DataBean.ContentBean.GoodsBean item) {
        // Only the original price is rounded to two places, half up, before the present price is
        // subtracted. Original 50 and present 39.5 give 50.00 minus 39.5, shown as 直降10.5元.
        BigDecimal oldDecimal = new BigDecimal(item.getOriginalPrice());
        BigDecimal newDecimal = new BigDecimal(item.getPresentPrice());
        RoundImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(imageView, item.getGoodsPic());
        // The exclusive badge's visibility is tied to whether vip equals 1. The price text is
        // built by CommonUtil.setPrice with sizes 12 and 14 from the present price turned into a
        // string.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSaleAmt()))
                .setText(R.id.tv_price_discount, String.format("直降%s元", oldDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).subtract(newDecimal).doubleValue()))
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putInt("type", 4);
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

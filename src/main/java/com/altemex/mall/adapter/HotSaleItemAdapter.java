/*
 * Renders one hot-sale new-goods row, used by HotSaleListAdapter inside its linear nested list. It
 * shows the name, sales amount with its unit, formatted price, struck-through original price,
 * picture and a VIP badge, and each row opens GoodsDetailActivity with the item's id when tapped.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;

import java.util.List;

public class HotSaleItemAdapter extends BaseQuickAdapter<HotSaleNewGoodsItemEntity.DataBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public HotSaleItemAdapter(Context context, List<HotSaleNewGoodsItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_hot_sale_new_goods_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HotSaleNewGoodsItemEntity.DataBean.ContentBean item) {
        // Sales read e.g. "热卖30件" for amount 30 and unit "件"; the exclusive badge is visible only
        // when vip is 1, otherwise GONE.
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_sales, String.format("热卖%s%s", item.getSaleAmt(), item.getGoodsUnit()))
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setGone(R.id.iv_exclusive, item.getVip() == 1);
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setAntiAlias(true);
        // Flags are set on every bind because row views are recycled and setFlags replaces any
        // flags left from earlier use.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(ivImage, item.getGoodsPic());
        // The listener is rebuilt per bind; the id goes under the "id" key that the detail
        // activity is started with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

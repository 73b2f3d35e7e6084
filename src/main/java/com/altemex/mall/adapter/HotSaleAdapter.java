/*
 * Binds hot-sale goods to rows of item_hot_sale_goods, showing the name, the current price
 * formatted by CommonUtil.setPrice, the struck-through original price and the picture. Tapping a
 * row opens GoodsDetailActivity with the item's id in a Bundle.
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

public class HotSaleAdapter extends BaseQuickAdapter<HotSaleNewGoodsItemEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Held separately from the inherited context and used both for price formatting and for
     * starting the detail activity.
     */
    private Context mContext;

    public HotSaleAdapter(Context context, List<HotSaleNewGoodsItemEntity.DataBean.ContentBean> data) {
        super(R.layout.item_hot_sale_goods, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HotSaleNewGoodsItemEntity.DataBean.ContentBean item) {
        // The price is turned into a string before formatting and passed with the values 10 and
        // 12, smaller than the 12 and 14 used by the sibling adapters.
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 10, 12))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()));
        TextView oldPrice = holder.getView(R.id.tv_old_price);
        oldPrice.getPaint().setAntiAlias(true);
        // The flags are overwritten as a set, so the anti-alias bit has to be included again next
        // to strike-through.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(ivImage, item.getGoodsPic());
        // Rebinding installs a new listener so the captured item always matches the row's current
        // position.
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

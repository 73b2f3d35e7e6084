/*
 * Binds a horizontally scrolling strip of goods cards. Each card shows the name, the current price
 * and a struck-through original price, loads the goods picture, and opens GoodsDetailActivity with
 * the item id when tapped. Only the last card gets a trailing right margin.
 */
package com.altemex.mall.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Size;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.ExclusiveEntity;

import java.util.List;

public class ExclusiveItemAdapter extends BaseQuickAdapter<ExclusiveEntity.DataBean.ContentBean, BaseViewHolder> {
    public ExclusiveItemAdapter(List<ExclusiveEntity.DataBean.ContentBean> data) {
        super(R.layout.item_home_exclusive_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExclusiveEntity.DataBean.ContentBean item) {
        // The margin is written on every bind, including the reset to 0, because holders are
        // recycled: a view that was last before more items arrived would otherwise keep its
        // Size.DP12 gap in the middle of the strip.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).rightMargin = Size.DP12;
        } else {
            ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).rightMargin = 0;
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, item.getPresentPrice() + "", 8, 12))
                .setText(R.id.tv_old_price, CommonUtil.setPrice(mContext, String.valueOf(item.getOriginalPrice()), 6, 8)
                );
        RoundImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        //删除线，对文字起作用
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoader.getInstance().displayImage(iv_img, item.getGoodsPic());

        // A new listener is set on each bind so it captures the current item rather than one from
        // an earlier bind of this recycled view.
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

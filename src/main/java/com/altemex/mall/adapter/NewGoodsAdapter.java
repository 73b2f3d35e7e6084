/*
 * Binds each new-goods entry with its current price, a struck-through original price and a
 * picture, and opens GoodsDetailActivity with the goods id under "id" when a row is tapped. Only
 * the first row gets a left margin.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Size;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.NewGoodsAddItemEntity;

import java.util.List;

public class NewGoodsAdapter extends BaseQuickAdapter<NewGoodsAddItemEntity.DataBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public NewGoodsAdapter(Context mContext, List<NewGoodsAddItemEntity.DataBean.ContentBean> list) {
        super(R.layout.item_new_goods, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsAddItemEntity.DataBean.ContentBean item) {
        int position = helper.getLayoutPosition();
        // The margin is written on every bind, including 0 for other positions, because recycled
        // item views keep the margin from the row they last showed; position 0 gets Size.DP12.
        RecyclerView.LayoutParams marginParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        marginParams.leftMargin = (position== 0 ? Size.DP12 : 0);//第一项左margin12dp
        helper.setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 10, 12))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()));
        ImageView mIvImg = helper.getView(R.id.iv_image);
        TextView mTvTitle = helper.getView(R.id.tv_old_price);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is included again
        // alongside strike-through, which draws a line through the original price.
        mTvTitle.getPaint().setAntiAlias(true);
        mTvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader.getInstance().displayImage(mIvImg,item.getGoodsPic());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class,bundle);
            }
        });
    }
}

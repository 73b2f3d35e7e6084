/*
 * Binds each goods entry to a card showing its name, present price, struck-through original price
 * and picture, and opens the goods detail screen on tap. The last card in the list also gets an
 * extra right margin.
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
import com.altemex.mall.entity.StrictlyChosenItemEntity;

import java.util.List;

public class StrictlyChosenItemAdapter extends BaseQuickAdapter<StrictlyChosenItemEntity.DataBean,BaseViewHolder> {
    
    public StrictlyChosenItemAdapter(List<StrictlyChosenItemEntity.DataBean> data) {
        super(R.layout.item_home_strictly_chosen_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrictlyChosenItemEntity.DataBean item) {
        // The last position gets a DP12 right margin and every other position gets zero. The else
        // branch is needed because a recycled holder keeps the layout params from its previous
        // position, so a card that used to be last would otherwise keep the extra space.
        if (helper.getLayoutPosition() == getItemCount() - 1){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.rightMargin = Size.DP12;
        }else{
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.rightMargin = 0;
        }
        // Both prices are formatted through CommonUtil.setPrice from the string form of the value,
        // with different numeric arguments for the present price (8, 12) and the old price (6, 8).
        helper
                .setText(R.id.tv_name,item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext,String.valueOf(item.getPresentPrice()),8,12))
                .setText(R.id.tv_old_price,CommonUtil.setPrice(mContext,String.valueOf(item.getOriginalPrice()),6,8));
        RoundImageView ivImg = (RoundImageView) helper.getView(R.id.iv_img);
        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_old_price);
        tvOldPrice.getPaint().setAntiAlias(true);
        // setFlags replaces all of the paint's flags, so ANTI_ALIAS_FLAG is combined again here.
        // Passing STRIKE_THRU_TEXT_FLAG alone would wipe out the anti-aliasing set on the line
        // before.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoader.getInstance().displayImage(ivImg,item.getGoodsPic());
        // The listener is replaced on every bind, so a recycled card always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen gets the goods id and type 2, while the super practical
                // adapters open the same screen with type 1.
                bundle.putInt("id",item.getId());
                bundle.putInt("type",2);
                CommonUtil.startActivity(mContext,GoodsDetailActivity.class,bundle);
            }
        });
    }
}

/*
 * Lists set-meal options with name, price and a struck-through old price, and gives the row at the
 * selected position a different border. A tap passes the item's id, price, name and layout
 * position to an optional listener. The highlight moves only when setSelectPos is called and the
 * rows are rebound, since nothing in this adapter changes mSelectPos.
 */
package com.altemex.mall.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.SetMealEntity;

import java.util.List;

public class OpenShopPriceAdapter extends BaseQuickAdapter<SetMealEntity.DataBean, BaseViewHolder> {
    public OpenShopPriceAdapter(@Nullable List<SetMealEntity.DataBean> data) {

        super(R.layout.item_open_shop_price, data);
    }

    /**
     * Defaults to 0, so the first row is highlighted until a position is set; a position outside
     * the list highlights no row.
     */
    private int mSelectPos = 0;

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int itemId, double price, String name, int pos);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SetMealEntity.DataBean item) {

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_old_price, "¥" + item.getOldPrice());
        TextView tvPrice = helper.getView(R.id.tv_old_price);
        tvPrice.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is OR-ed back in together with
        // the strike-through flag.
        tvPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        LinearLayout layoutItem = helper.getView(R.id.layout_item);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time with getLayoutPosition, not captured at
                    // bind time.
                    mOnItemClickListener.onItemClick(v, item.getId(), item.getPrice(), item.getName(), helper.getLayoutPosition());
                }

            }
        });

        layoutItem.setBackground(ContextCompat.getDrawable(mContext, mSelectPos == helper.getLayoutPosition() ? R.drawable.shape_border_42a991 : R.drawable.shape_border_c3c1c2_bg_33c_r4));//修改背景


    }
}

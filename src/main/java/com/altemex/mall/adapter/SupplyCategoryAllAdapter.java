/*
 * Renders the top-level supply category list and highlights the row whose position equals the
 * selected index. That row shows its line view and a fake-bold name in the app home color, while
 * the others are gray with the line gone. Taps on ll_item go to the base adapter's child-click
 * listener.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.SupplyCategoryEntity;

import java.util.List;

public class SupplyCategoryAllAdapter extends BaseQuickAdapter<SupplyCategoryEntity.DataBean,BaseViewHolder> {
    /**
     * This is the selected index, 0 by default. setSelectPos only stores it, and convert reads it
     * during binding, so rows must be rebound before the highlight moves.
     */
    private int mSelectPos = 0;
    public SupplyCategoryAllAdapter(Context context,List<SupplyCategoryEntity.DataBean> data) {
        super(R.layout.rv_all_category, data);
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyCategoryEntity.DataBean item) {
        int position = helper.getLayoutPosition();
        // setGone shows the line only on the selected row.
        helper.setGone(R.id.line,mSelectPos == position)
                .addOnClickListener(R.id.ll_item);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getCategoryName());
        tvName.setTextColor(ContextCompat.getColor(mContext,mSelectPos == position ? R.color.app_home_color : R.color.color_999999));
        tvName.getPaint().setFakeBoldText(mSelectPos == position);
    }
}

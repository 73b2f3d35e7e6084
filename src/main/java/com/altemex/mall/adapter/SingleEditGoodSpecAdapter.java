/*
 * Lists a product's specifications as selectable chips. The chip at mSelectPos is drawn filled red
 * with white text, and the rest are red-outlined with red text. Taps on a chip are reported
 * through the adapter's child-click listener. setSelectPos only stores the index, so the highlight
 * moves only when rows are bound again.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopGoodSpecEntity;

import java.util.List;

public class SingleEditGoodSpecAdapter extends BaseQuickAdapter<ShopGoodSpecEntity.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first specification shows as selected before any tap.
     */
    private int mSelectPos = 0;

    public SingleEditGoodSpecAdapter(List<ShopGoodSpecEntity.DataBean> data) {
        super(R.layout.item_edit_good_spec, data);
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodSpecEntity.DataBean item) {
        // Same cleanup as the order screens: ["red","XL"] is shown as red/XL, and an empty or null
        // specification shows blank.
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getSpecification()) ?item.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "") : "")
                .addOnClickListener(R.id.tv_name);
        TextView tvName = helper.getView(R.id.tv_name);
        // The row's layout position is compared with the stored index to decide which of the two
        // styles to apply.
        int pos = helper.getLayoutPosition();
        tvName.setBackground(ContextCompat.getDrawable(mContext,pos == mSelectPos ? R.drawable.shape_ff3232_r2 : R.drawable.shape_border_ff3232_r2));
        tvName.setTextColor(ContextCompat.getColor(mContext,pos == mSelectPos ? R.color.app_text_white : R.color.color_ff3232));
    }
}

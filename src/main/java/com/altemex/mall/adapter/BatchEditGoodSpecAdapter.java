/*
 * Shows the goods specs as toggle chips for batch editing. Tapping a chip adds it to or removes it
 * from the selection list, redraws every chip, and reports the whole selection to the listener.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopGoodSpecEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格多选适配器
 */
public class BatchEditGoodSpecAdapter extends BaseQuickAdapter<ShopGoodSpecEntity.DataBean, BaseViewHolder> {

    private OnItemChecked onItemChecked;
    /**
     * The current selection. Membership is tested with contains, so it relies on DataBean's
     * equals, and the selection stays in tap order.
     */
    private ArrayList<ShopGoodSpecEntity.DataBean> sets = new ArrayList<>();

    public BatchEditGoodSpecAdapter(@Nullable List<ShopGoodSpecEntity.DataBean> data) {
        super(R.layout.item_edit_good_spec, data);
    }

    public ArrayList<ShopGoodSpecEntity.DataBean> getSets() {
        return sets;
    }

    /**
     * Replaces the selection with the caller's list itself, so later taps change that same list in
     * place.
     */
    public void setSets(ArrayList<ShopGoodSpecEntity.DataBean> sets) {
        this.sets = sets;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopGoodSpecEntity.DataBean item) {

        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecification())) {
            spec = item.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }

        holder.setText(R.id.tv_name, spec);
        TextView tvName = holder.getView(R.id.tv_name);
        holder.getLayoutPosition();


        if (item != null) {
            // Selected chips get a filled red background with white text; unselected ones get a
            // red outline with red text.
            if (sets.contains(item)) {

                tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3232_r2));
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_white));
            } else {
                tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_ff3232_r2));
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3232));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles the item, so tapping twice leaves the selection as it was.
                if (sets.contains(item)) {
                    sets.remove(item);
                } else {
                    sets.add(item);
                }

                // Redraws all rows rather than only this one, and then calls the listener
                // directly, so setOnItemChecked must be called before any chip is tapped.
                notifyDataSetChanged();
                onItemChecked.onCheck(sets);

            }
        });

    }

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public interface OnItemChecked {
        void onCheck(ArrayList<ShopGoodSpecEntity.DataBean> sets);

    }


}

/*
 * Binds visit ranking rows with name, price behind a ¥ sign, view count and image, and shows the
 * rank either as a medal image or as a number. The rank is taken from the holder's layout position
 * rather than from the data, so the list must already be in ranking order.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.VisitRankingEntity;

import java.util.List;

public class VisitRankingAdapter extends BaseQuickAdapter<VisitRankingEntity.DataBean, BaseViewHolder> {


    public VisitRankingAdapter(List<VisitRankingEntity.DataBean> data) {
        super(R.layout.item_visit_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitRankingEntity.DataBean item) {
        int pos = holder.getLayoutPosition();

        // The two rank views are switched on opposite conditions, pos < 3 and pos >= 3, so the top
        // three rows use the image and the rest use the text.
        holder.setGone(R.id.iv_sort, pos < 3).setGone(R.id.tv_sort, pos >= 3)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "\u00a5" + item.getPrice())
                .setText(R.id.tv_number, String.valueOf(item.getView()));

        ImageView ivSort = holder.getView(R.id.iv_sort);
        TextView tvSort = holder.getView(R.id.tv_sort);
        RoundImageView ivImg = holder.getView(R.id.iv_img);
        if (pos == 0) {
            ivSort.setImageResource(R.mipmap.ic_rank_one);
        } else if (pos == 1) {
            ivSort.setImageResource(R.mipmap.ic_rank_two);
        } else if (pos == 2) {
            ivSort.setImageResource(R.mipmap.ic_rank_three);
        } else {
            // Positions count from zero, so the row at position 3 shows "4".
            tvSort.setText((pos + 1) + "");
        }
        ImageLoader.getInstance().displayImage(ivImg, item.getImg());
    }

}

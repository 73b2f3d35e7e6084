/*
 * Binds sales-ranking rows: each row shows its rank, then the name, price, sales count and
 * picture.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.SalesRankingEntity;

import java.util.List;

/**
 * 销量排行榜适配器
 */
public class SalesRankingAdapter extends BaseQuickAdapter<SalesRankingEntity.DataBean, BaseViewHolder> {
    public SalesRankingAdapter(List<SalesRankingEntity.DataBean> data) {
        super(R.layout.item_sales_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesRankingEntity.DataBean item) {
        int position = helper.getLayoutPosition();
        // Exactly one rank view is shown: the medal image for positions 0 to 2, and the rank text
        // for position 3 and later.
        helper.setGone(R.id.iv_sort, position < 3).setGone(R.id.tv_sort, position >= 3)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_number, String.valueOf(item.getSales()));
        ImageView ivSort = helper.getView(R.id.iv_sort);
        TextView tvSort = helper.getView(R.id.tv_sort);
        RoundImageView ivImg = helper.getView(R.id.iv_img);

        // Position is the holder's layout position, so medals follow the order of the list as
        // given.
        if (position == 0) {
            ivSort.setImageResource(R.mipmap.ic_rank_one);
        } else if (position == 1) {
            ivSort.setImageResource(R.mipmap.ic_rank_two);
        } else if (position == 2) {
            ivSort.setImageResource(R.mipmap.ic_rank_three);
        } else {
            // Rank text is one-based, so position 3 displays "4".
            tvSort.setText((position + 1) + "");
        }

        // The picture is loaded on every bind, so a recycled row gets this item's image.
        ImageLoader.getInstance().displayImage(ivImg, item.getImg());
    }
}

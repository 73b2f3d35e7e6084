/*
 * Binds a ranking list of helpers. Each row shows the nickname, the pay time formatted by
 * DateUtils, the amount followed by 元, and the avatar, and the top three positions get a medal
 * image.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.HelpRankEntity;

import java.util.List;

public class HelpRankListAdapter extends BaseQuickAdapter<HelpRankEntity.DataBean, BaseViewHolder> {
    public HelpRankListAdapter(List<HelpRankEntity.DataBean> data) {
        super(R.layout.item_help_rank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpRankEntity.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_date, DateUtils.longToDatess(Long.valueOf(item.getPayTime())))
                .setText(R.id.tv_price, String.format("%s元", item.getAmount()))
                .setVisible(R.id.iv_rank, position < 3);
        RoundImageView iv_head = helper.getView(R.id.iv_head);
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        ImageLoader.getInstance().displayImage(iv_head, item.getAvatar());
        // Position maps directly to a medal: 0 gets ic_help_rank_1, 1 gets ic_help_rank_2 and 2
        // gets ic_help_rank_3. Later rows keep whatever image the recycled view had, but it is not
        // shown.
        if (position == 0) {
            iv_rank.setImageResource(R.mipmap.ic_help_rank_1);
        } else if (position == 1) {
            iv_rank.setImageResource(R.mipmap.ic_help_rank_2);
        } else if (position == 2) {
            iv_rank.setImageResource(R.mipmap.ic_help_rank_3);
        }
    }
}

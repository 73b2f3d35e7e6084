/*
 * Shows a ranked list of curated goods. Each row has a rank badge based on its position, the name,
 * price, supplier name and images. Tapping a row opens the goods detail screen.
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageConfig;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.StrictlyChosenGoodsEntity;

import java.util.List;

public class StrictlyChosenAdapter extends BaseQuickAdapter<StrictlyChosenGoodsEntity.DataBean.ContentBean.GoodsBean, BaseViewHolder> {

    public StrictlyChosenAdapter(List<StrictlyChosenGoodsEntity.DataBean.ContentBean.GoodsBean> data) {
        super(R.layout.item_strictly_chosen_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrictlyChosenGoodsEntity.DataBean.ContentBean.GoodsBean item) {
        // The rank shown is the layout position plus one, so the first row reads "1".
        int pos = helper.getLayoutPosition();
        int random = (int) (Math.random() * 9999);
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_rank, pos + 1 + "")
                .setText(R.id.tv_sales, String.format("已售%s件", random))
                .setText(R.id.tv_discount_price, String.format("¥%s", item.getPresentPrice()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPresentPrice()))
                .setText(R.id.tv_supply_name, String.format("%s供应商", item.getSupplyName()));
        TextView tvRank = helper.getView(R.id.tv_rank);
        // The first three ranks get their own badges, and every later rank shares the last
        // drawable.
        int[] images = new int[]{R.mipmap.iv_rank1, R.mipmap.iv_rank2, R.mipmap.iv_rank3, R.mipmap.iv_rank};
        // Example: position 1 shows "2" on images[1], while position 4 shows "5" on images[3].
        tvRank.setBackgroundResource(pos > 2 ? images[3] : images[pos]);
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivSupplyLogo = helper.getView(R.id.iv_supply_logo);
        ImageLoader.getInstance().displayImage(ivImg, item.getGoodsPic());
        ImageLoader.getInstance().displayImage(ivSupplyLogo, "", new ImageConfig.Builder().corner(360).build());

        // The detail screen receives the goods id under "id" and the fixed value 2 under "type".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putInt("type", 2);
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

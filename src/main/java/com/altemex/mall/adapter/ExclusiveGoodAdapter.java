/*
 * Binds ranked goods rows for a RecyclerView. Each ContentBean fills in the name, a one-based rank
 * number, the sales count, the formatted price and the supplier name. It then picks a rank badge
 * background and loads the goods picture through the shared ImageLoader. Tapping a row opens
 * GoodsDetailActivity with the goods id under the "id" key.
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
import com.altemex.mall.entity.ExclusiveEntity;

import java.util.List;

public class ExclusiveGoodAdapter extends BaseQuickAdapter<ExclusiveEntity.DataBean.ContentBean, BaseViewHolder> {
    public ExclusiveGoodAdapter(List<ExclusiveEntity.DataBean.ContentBean> data) {
        super(R.layout.item_exclusive_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExclusiveEntity.DataBean.ContentBean item) {
        // The rank comes from the row's layout position, not from any field of the item, so the
        // order of the backing list decides the rank; position 0 shows "1" and position 4 shows
        // "5".
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_rank, position + 1 + "")
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSaleAmt()))
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, item.getPresentPrice() + "", 8, 12))
                .setText(R.id.tv_supply_name, String.format("%s供应商", item.getSupplyName()));
        TextView tv_rank = helper.getView(R.id.tv_rank);
        int[] resid = {R.mipmap.iv_rank1, R.mipmap.iv_rank2, R.mipmap.iv_rank3, R.mipmap.iv_rank};
        // Positions 0 to 2 index the first three badges directly, and any position above 2 falls
        // back to the fourth, generic badge. For example, position 1 uses iv_rank2 and position 7
        // uses iv_rank.
        tv_rank.setBackgroundResource(position > 2 ? resid[3] : resid[position]);

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_supply_logo = helper.getView(R.id.iv_supply_logo);
        ImageLoader.getInstance().displayImage(iv_img, item.getGoodsPic());
        ImageLoader.getInstance().displayImage(iv_supply_logo, "", new ImageConfig.Builder()
                .corner(360)
                .build());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }
}

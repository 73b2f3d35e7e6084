/*
 * Binds favourited goods rows from each entry's nested goods object: image, title, formatted
 * present price, sold amount and an exclusive badge. Delete and whole-row taps go to the host's
 * child-click listener.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.CollectEntity;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectEntity.DataBean.ContentBean, BaseViewHolder> {


    public CollectAdapter(List<CollectEntity.DataBean.ContentBean> data) {
        super(R.layout.item_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity.DataBean.ContentBean item) {
        // Every displayed field is read through getGoods(), so each entry must carry a goods
        // object.
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getGoods().getGoodsPic());

        // The badge iv_exclusive shows only when the goods' vip value equals 1.
        helper.setText(R.id.tv_title, item.getGoods().getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getGoods().getPresentPrice()), 12, 14))
                .setText(R.id.tv_num, String.format("已售%s件", item.getGoods().getSaleAmt()))
                .setGone(R.id.iv_exclusive, item.getGoods().getVip() == 1)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_item);
    }
}

/*
 * Binds each goods entry of a share card's parameters to one list row, showing its picture through
 * the image loader, its name, its price prefixed with "¥", and a divider view whose visibility
 * depends on whether the row is last.
 */
package com.altemex.common.cardshare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.R;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.view.RoundImageView;

import java.util.List;

public class PostersShareCardGoodAdapter extends BaseQuickAdapter<CommonShareCardParam.ShopGoodsListBean, BaseViewHolder> {
    public PostersShareCardGoodAdapter(List<CommonShareCardParam.ShopGoodsListBean> data) {
        super(R.layout.item_posters_share_card_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonShareCardParam.ShopGoodsListBean item) {
        RoundImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getGoodsPic());
        // The flag given to setGone is true on every row except the last, where the layout
        // position equals size minus 1; with 3 goods, rows 0 and 1 pass true and row 2 passes
        // false.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getGoodsPrice()))
                .setGone(R.id.line, !(helper.getLayoutPosition() == mData.size() - 1));
    }
}

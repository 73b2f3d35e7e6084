/*
 * Renders the daily-specials screen as a list with two row types, where each row holds its own
 * nested RecyclerView. convert picks the row's view type: type 1 rows lay the goods data out in a
 * three-column grid through the nested RecommendAdapter, and type 2 rows flatten the
 * daily-specials content into a vertical list handed to DailySpecialGoodAdapter. Both nested
 * adapters open the goods detail screen on tap, passing the goods id and a type of 4.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.DailySpecialsBaseItemEntity;
import com.altemex.mall.entity.DailySpecialsItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 每日精选
 */

public class DailySpecialAdapter extends BaseMultiItemQuickAdapter<DailySpecialsBaseItemEntity, BaseViewHolder> {

    /**
     * Passing null starts the adapter with no rows. The context goes into the inherited mContext
     * field, which both helper methods read.
     */
    public DailySpecialAdapter(Context context) {
        super(null);
        this.mContext = context;
        // View type 1 maps to the recommend layout and type 2 to the daily-special layout. convert
        // switches on these same numbers, and both layouts must contain rv_view.
        addItemType(1, R.layout.item_daily_special_recommend_goods);
        addItemType(2, R.layout.item_daily_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailySpecialsBaseItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setRecommend(helper, item.getGoods());
                break;
            case 2:
                setGoods(helper, item.getDaily_specials());
                break;
        }
    }

    //商品
    private void setGoods(BaseViewHolder holder, DailySpecialsItemEntity goods) {
        RecyclerView recyclerView = holder.getView(R.id.rv_view);
        // A new layout manager and adapter are attached on every bind, so a recycled row never
        // keeps the previous row's items.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<DailySpecialsItemEntity.DataBean.ContentBean.GoodsBean> list = new ArrayList<>();
        list.clear();
        // Each content entry adds its nested goods object, so three entries give a three-item
        // vertical list. Empty content gives an empty nested list.
        if (goods.getData().getContent().size() > 0) {
            for (int i = 0; i < goods.getData().getContent().size(); i++) {
                list.add(goods.getData().getContent().get(i).getGoods());
            }
        }
        recyclerView.setAdapter(new DailySpecialGoodAdapter(mContext, list));
    }

    //今日推荐
    private void setRecommend(BaseViewHolder holder, DailySpecialsItemEntity goods) {
        RecyclerView recyclerView = holder.getView(R.id.rv_view);
        // Recommend rows lay the whole content entries out three per line, and the nested adapter
        // reads the goods inside each entry.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<DailySpecialsItemEntity.DataBean.ContentBean> list = new ArrayList<>();
        list.clear();
        if (goods.getData().getContent().size() > 0) {
            for (int i = 0; i < goods.getData().getContent().size(); i++) {
                list.add(goods.getData().getContent().get(i));
            }
        }
        recyclerView.setAdapter(new RecommendAdapter(list));
    }

    private static class RecommendAdapter extends BaseQuickAdapter<DailySpecialsItemEntity.DataBean.ContentBean, BaseViewHolder> {
        public RecommendAdapter(List<DailySpecialsItemEntity.DataBean.ContentBean> content) {
            super(R.layout.item_daily_special_goods_item, content);
        }

        @Override
        protected void convert(BaseViewHolder helper, final DailySpecialsItemEntity.DataBean.ContentBean item) {
            // The discount rounds only the original price to two places, half up, then subtracts
            // the unrounded present price. Original 99.999 and present 59.9 give 100.00 minus
            // 59.9, shown as 直降40.1元 because doubleValue drops trailing zeros.
            BigDecimal oldDecimal = new BigDecimal(item.getGoods().getOriginalPrice());
            BigDecimal newDecimal = new BigDecimal(item.getGoods().getPresentPrice());
            ImageView imageView = helper.getView(R.id.iv_image);

            ImageLoader.getInstance().displayImage(imageView, item.getGoods().getGoodsPic());
            // The shown price comes from the content entry's own present price, while the discount
            // text uses the nested goods' present price.
            helper.setText(R.id.tv_name, item.getGoods().getGoodsName())
                    .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                    .setText(R.id.tv_old_price, String.format("¥%s", item.getGoods().getOriginalPrice()))
                    .setText(R.id.tv_price_discount, String.format("直降%s元", oldDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).subtract(newDecimal).doubleValue()));

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getGoods().getId());
                    bundle.putInt("type", 4);
                    CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }
}

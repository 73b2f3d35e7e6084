/*
 * Binds goods cards for a category listing and opens GoodsDetailActivity when a card is tapped,
 * passing the goods id in a Bundle under "id". Each card shows the name, the present price, the
 * original price struck through, the sales count, an exclusive badge and an image. It also holds a
 * horizontal nested list of keyword tags, drawn by TagAdapter.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.CategoryGoodsEntity;

import java.util.List;

public class CategoryGoodsAdapter extends BaseQuickAdapter<CategoryGoodsEntity.DataBean, BaseViewHolder> {

    /**
     * Context from the constructor, used for price formatting, the nested layout manager and
     * starting the detail screen.
     */
    private Context mContext;

    public CategoryGoodsAdapter(Context context, List<CategoryGoodsEntity.DataBean> data) {
        super(R.layout.rv_category_goods, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryGoodsEntity.DataBean item) {
        // The exclusive badge iv_exclusive is visible only when getVip() is 1; any other value
        // hides it.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSales()))
                .setGone(R.id.iv_exclusive, 1 == item.getVip());
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);// 抗锯齿
        // setFlags replaces every paint flag, so anti-aliasing is set again here together with
        // strike-through; otherwise the previous line's setting would be lost.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageLoader.getInstance().displayImage(iv_image, item.getGoodsPic());

        RecyclerView rv_view = helper.getView(R.id.rv_view);
        // A new layout manager and TagAdapter are built on each bind, so a recycled card always
        // shows its current item's keywords.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        TagAdapter tagAdapter = new TagAdapter(item.getKeywords());
        rv_view.setAdapter(tagAdapter);

        // The listener is reset on every bind so it captures the current item's id rather than one
        // from an earlier binding of the recycled view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TagAdapter(List<String> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Surrounding whitespace is trimmed from each keyword before display.
            helper.setText(R.id.tv_name, item.trim());
        }
    }
}

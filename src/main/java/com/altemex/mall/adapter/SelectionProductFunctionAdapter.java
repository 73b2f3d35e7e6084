/*
 * Binds selection goods into cards, each showing its name, formatted price, struck-through
 * original price, sales count, a badge when getVip returns 1, and a horizontal row of keyword
 * tags. Every bind gives the nested RecyclerView a new LinearLayoutManager and a new TagAdapter
 * over that item's keyword list. Tapping a card opens GoodsDetailActivity with the goods id under
 * the key "id". Taps on the add button go to the adapter's child-click listener.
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
import com.altemex.mall.entity.SelectionGoodEntity;

import java.util.List;

public class SelectionProductFunctionAdapter extends BaseQuickAdapter<SelectionGoodEntity.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Kept so that price formatting and starting the detail screen have a Context.
     */
    private Context mContext;

    public SelectionProductFunctionAdapter(Context context, List<SelectionGoodEntity.DataBean.ContentBean> data) {
        super(R.layout.item_selection_product_function, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SelectionGoodEntity.DataBean.ContentBean item) {
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, CommonUtil.setPrice(mContext, String.valueOf(item.getPresentPrice()), 12, 14))
                .setText(R.id.tv_old_price, String.format("¥%s", item.getOriginalPrice()))
                .setText(R.id.tv_sales, String.format("已售%s件", item.getSaleAmt()))
                .setVisible(R.id.iv_exclusive, item.getVip()==1)
                .addOnClickListener(R.id.tv_add);

        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is ORed in again alongside the
        // strike-through, or the earlier setAntiAlias would be wiped.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageView iv_image = holder.getView(R.id.iv_image);

        ImageLoader.getInstance().displayImage(iv_image, item.getGoodsPic());

        RecyclerView rv_view = holder.getView(R.id.rv_view);
        // A new manager is made on each bind because a RecyclerView can't share one LayoutManager
        // with another, and rows are recycled between items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_view.setLayoutManager(layoutManager);
        rv_view.setAdapter(new TagAdapter(item.getKeywordsList()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen reads the goods id from the "id" key of this bundle.
                bundle.putInt("id", item.getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * A non-static inner class that fills one text per keyword into the item_tag layout.
     */
    class TagAdapter extends BaseQuickAdapter<SelectionGoodEntity.DataBean.ContentBean.KeywordsListBean, BaseViewHolder> {

        public TagAdapter(List<SelectionGoodEntity.DataBean.ContentBean.KeywordsListBean> data) {
            super(R.layout.item_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectionGoodEntity.DataBean.ContentBean.KeywordsListBean item) {
            holder.setText(R.id.tv_name, item.getKeywords());
        }
    }
}

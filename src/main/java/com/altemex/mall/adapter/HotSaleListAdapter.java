/*
 * Builds the hot-sale page as a multi-type list where each row hosts its own nested RecyclerView.
 * Type 1 rows show recommended goods in a three-column grid through
 * HotSaleRecommendGoodsItemAdapter, and type 2 rows show new goods in a vertical list through
 * HotSaleItemAdapter. The item's type selects which payload getter is read and which inner adapter
 * is built.
 */
package com.altemex.mall.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.mall.R;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.HotSaleBaseItemEntity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HotSaleListAdapter extends BaseMultiItemQuickAdapter<HotSaleBaseItemEntity, BaseViewHolder> {

    private Context mContext;

    public HotSaleListAdapter(Context context) {
        // Starts with null data, and each type id is tied to its layout before binding; entity
        // types must return 1 or 2 to match.
        super(null);
        this.mContext = context;
        addItemType(1, R.layout.item_hot_sale_recommend_goods);
        addItemType(2, R.layout.item_hot_sale_new_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotSaleBaseItemEntity item) {
        // Any other view type falls through the switch and leaves the row unbound.
        switch (holder.getItemViewType()) {
            case 1:
                setGoods(holder, item.getGoods());
                break;
            case 2:
                setHotSale(holder, item.getHot_sale_new_goods());
                break;
        }
    }

    private void setGoods(BaseViewHolder helper, GoodsItemEntity entity) {
        RecyclerView rvView = helper.getView(R.id.rv_view);
        rvView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Copies the entries into a new ArrayList for the inner adapter; an empty source gives an
        // empty grid, but entity and getData() must be non-null.
        List<GoodsItemEntity.DataBean> data = new ArrayList<>();
        data.clear();
        if (entity.getData().size() > 0) {
            for (int i = 0; i < entity.getData().size(); i++) {
                data.add(entity.getData().get(i));
            }
        }
        HotSaleRecommendGoodsItemAdapter adapter = new HotSaleRecommendGoodsItemAdapter(mContext, data);
        rvView.setAdapter(adapter);
    }

    /**
     * A new layout manager and adapter are created on every bind, and unlike setGoods the content
     * list is handed over directly without copying.
     */
    private void setHotSale(BaseViewHolder helper, HotSaleNewGoodsItemEntity entity) {
        RecyclerView rvView = helper.getView(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(mContext));
        HotSaleItemAdapter adapter = new HotSaleItemAdapter(mContext, entity.getData().getContent());
        rvView.setAdapter(adapter);
    }
}

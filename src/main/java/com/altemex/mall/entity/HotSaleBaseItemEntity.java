package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the hot-sale list (HotSaleListAdapter): recommended goods or the hot new goods, as
 * layoutType says.
 */
public class HotSaleBaseItemEntity implements MultiItemEntity {

    private GoodsItemEntity goods;
    private HotSaleNewGoodsItemEntity hot_sale_new_goods;
    private String layoutType;

    /**
     * Item types of HotSaleListAdapter; 0 is returned for an unknown layoutType.
     */
    public static final int VIEW_GOODS = 1;
    public static final int VIEW_HOT_SALE_NEW_GOODS = 2;

    public GoodsItemEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsItemEntity goods) {
        this.goods = goods;
    }

    public HotSaleNewGoodsItemEntity getHot_sale_new_goods() {
        return hot_sale_new_goods;
    }

    public void setHot_sale_new_goods(HotSaleNewGoodsItemEntity hot_sale_new_goods) {
        this.hot_sale_new_goods = hot_sale_new_goods;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemType() {
        switch (layoutType) {
            case "view_goods":
                return VIEW_GOODS;
            case "view_hot_sale_new_goods":
                return VIEW_HOT_SALE_NEW_GOODS;
        }
        return 0;
    }
}

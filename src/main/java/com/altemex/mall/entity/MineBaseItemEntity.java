package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the "me" page list: the header row or the row that holds the guessed goods.
 */
public class MineBaseItemEntity implements MultiItemEntity {

    private String layoutType;
    private GoodsItemEntity goods;

    /**
     * Item types of MineAdapter: 1 is the header, 2 the goods row, 0 an unknown layout.
     */
    public static final int VIEW_TOP = 1;
    public static final int VIEW_GOODS = 2;

    @Override
    public int getItemType() {
        if ("view_top".equals(layoutType)) {
            return VIEW_TOP;
        }
        if ("view_goods".equals(layoutType)) {
            return VIEW_GOODS;
        }
        return 0;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public GoodsItemEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsItemEntity goods) {
        this.goods = goods;
    }
}

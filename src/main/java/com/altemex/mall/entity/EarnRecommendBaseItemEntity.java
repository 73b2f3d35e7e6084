/*
 * Wraps one section of the recommend page so a multi-type adapter can choose its layout.
 * getItemType maps the layoutType string to one of five view constants, and the field named after
 * that section holds its data.
 */
package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the share-to-earn recommend page (EarnRecommendAdapter); layoutType says which
 * section it holds.
 */
public class EarnRecommendBaseItemEntity implements MultiItemEntity {

    private EarnBannerItemEntity banner;
    private HotSaleNewGoodsItemEntity hot_sale_new_goods;
    private NewGoodsAddItemEntity new_goods_add;
    private SuperPracticalItemEntity super_practical;
    private DailySpecialsItemEntity daily_specials;
    private GoodsItemEntity goods;
    private String layoutType;

    /**
     * Item types of EarnRecommendAdapter; 0 is returned for an unknown layoutType.
     */
    public static final int VIEW_BANNER = 1;
    public static final int VIEW_HOT_SALE_NEW_GOODS = 2;
    public static final int VIEW_NEW_GOODS_ADD = 3;
    /**
     * A single type covers two sections, so a row of this type reads both super_practical and
     * daily_specials; that is why there is no separate daily specials constant.
     */
    public static final int VIEW_SUPER_PRACTICAL_AND_DAILY_SPECIALS = 4;
    public static final int VIEW_GOODS = 5;

    public EarnBannerItemEntity getBanner() {
        return banner;
    }

    public void setBanner(EarnBannerItemEntity banner) {
        this.banner = banner;
    }

    public HotSaleNewGoodsItemEntity getHot_sale_new_goods() {
        return hot_sale_new_goods;
    }

    public void setHot_sale_new_goods(HotSaleNewGoodsItemEntity hot_sale_new_goods) {
        this.hot_sale_new_goods = hot_sale_new_goods;
    }

    public NewGoodsAddItemEntity getNew_goods_add() {
        return new_goods_add;
    }

    public void setNew_goods_add(NewGoodsAddItemEntity new_goods_add) {
        this.new_goods_add = new_goods_add;
    }

    public SuperPracticalItemEntity getSuper_practical() {
        return super_practical;
    }

    public void setSuper_practical(SuperPracticalItemEntity super_practical) {
        this.super_practical = super_practical;
    }

    public DailySpecialsItemEntity getDaily_specials() {
        return daily_specials;
    }

    public void setDaily_specials(DailySpecialsItemEntity daily_specials) {
        this.daily_specials = daily_specials;
    }

    public GoodsItemEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsItemEntity goods) {
        this.goods = goods;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemType() {
        // A switch on a String calls hashCode on it, so a row whose layoutType was never set
        // throws NullPointerException here; set it before the row reaches the adapter.
        switch (layoutType) {
            case "view_banner":
                return VIEW_BANNER;
            case "view_hot_sale_new_goods":
                return VIEW_HOT_SALE_NEW_GOODS;
            case "view_new_goods_add":
                return VIEW_NEW_GOODS_ADD;
            case "view_super_practical_and_daily_specials":
                return VIEW_SUPER_PRACTICAL_AND_DAILY_SPECIALS;
            case "view_goods":
                return VIEW_GOODS;
        }
        // Any string that matches no case ends up here as 0, for example "view_daily_specials",
        // which is used only by the daily specials rows; 0 matches none of the constants above.
        return 0;
    }
}

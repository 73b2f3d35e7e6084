package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a home category page (HomeCommonAdapter): the category grid, the banner or a page of
 * goods, as layoutType says.
 */
public class CommonBaseItemEntity implements MultiItemEntity {

    private HomeCategoryItemEntity category;
    private CommonBannerItemEntity banner;
    private HomeCommonGoodsItemEntity goods;
    private String layoutType;

    /**
     * Item types of HomeCommonAdapter; 0 is returned for an unknown layoutType.
     */
    public static final int VIEW_CATEGORY = 1;
    public static final int VIEW_BANNER = 2;
    public static final int VIEW_GOODS = 3;

    public HomeCategoryItemEntity getCategory() {
        return category;
    }

    public void setCategory(HomeCategoryItemEntity category) {
        this.category = category;
    }

    public CommonBannerItemEntity getBanner() {
        return banner;
    }

    public void setBanner(CommonBannerItemEntity banner) {
        this.banner = banner;
    }

    public HomeCommonGoodsItemEntity getGoods() {
        return goods;
    }

    public void setGoods(HomeCommonGoodsItemEntity goods) {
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
        switch (layoutType) {
            case "view_category":
                return VIEW_CATEGORY;
            case "view_banner":
                return VIEW_BANNER;
            case "view_goods":
                return VIEW_GOODS;
        }
        return 0;
    }
}

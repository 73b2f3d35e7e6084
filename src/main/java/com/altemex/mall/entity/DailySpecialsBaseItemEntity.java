package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the daily specials page (DailySpecialAdapter): the recommended goods or a page of
 * specials, as layoutType says.
 */
public class DailySpecialsBaseItemEntity implements MultiItemEntity {

    /** Recommended goods */
    private DailySpecialsItemEntity goods;
    private DailySpecialsItemEntity daily_specials;
    private String layoutType;

    /**
     * Item types of DailySpecialAdapter; 0 is returned for an unknown layoutType.
     */
    public static final int VIEW_RECOMMEND_GOODS = 1;
    public static final int VIEW_DAILY_SPECIALS = 2;

    public DailySpecialsItemEntity getGoods() {
        return goods;
    }

    public void setGoods(DailySpecialsItemEntity goods) {
        this.goods = goods;
    }

    public DailySpecialsItemEntity getDaily_specials() {
        return daily_specials;
    }

    public void setDaily_specials(DailySpecialsItemEntity daily_specials) {
        this.daily_specials = daily_specials;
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
            case "view_recommend_goods":
                return VIEW_RECOMMEND_GOODS;
            case "view_daily_specials":
                return VIEW_DAILY_SPECIALS;
        }
        return 0;
    }
}

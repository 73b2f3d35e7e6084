/*
 * Holds one row of a mixed recommendation list: a layoutType string, one field for each kind of
 * section payload, and the code and msg values. getItemType, from MultiItemEntity, turns
 * layoutType into one of ten int constants so a multi-type list adapter can pick the row layout.
 * The fields are filled one by one through setters, so layoutType must be set before getItemType
 * runs. None of the methods check which payload fields are set.
 */
package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 推荐列表实体父类，封装其它item
 */
public class RecommendBaseItemEntity implements MultiItemEntity {

    private BannerItemEntity banner ;
    private KingKongAreaItemEntity king_kong_area ;
    private SeckillItemEntity seckill ;
    private StrictlyChosenItemEntity strictly_chosen ;
    private HotSaleNewGoodsItemEntity hot_sale_new_goods ;
    private ExclusiveEntity exclusive ;
    private NewGoodsAddItemEntity new_goods_add ;
    private SuperPracticalItemEntity super_practical ;
    private DailySpecialsItemEntity daily_specials ;
    /**
     * Unlike the other payload fields, the small banner is kept as a plain String rather than as
     * an entity object.
     */
    private String small_banner ;
    private GoodsItemEntity goods ;

    /**
     * This is the key getItemType switches on; it must be one of the exact strings listed there to
     * get a non-zero type.
     */
    private String layoutType ;
    private int code;
    private String msg;

    /**
     * The constants run from 1 to 10 with no gaps. No constant uses 0, so 0 is left free as the
     * result for an unknown layout. VIEW_BANNER is 10 even though its case is checked first.
     */
    public static final int VIEW_KING_KONG_AREA = 1 ;
    public static final int VIEW_SECKILL = 2 ;
    public static final int VIEW_STRICTLY_CHOSEN = 3 ;
    public static final int VIEW_HOT_SALE_NEW_GOODS = 4 ;
    public static final int VIEW_EXCLUSIVE = 5 ;
    public static final int VIEW_NEW_GOODS_ADD = 6 ;
    public static final int VIEW_SUPER_PRACTICAL_AND_DAILY_SPECIALS = 7 ;
    public static final int VIEW_SMALL_BANNER = 8 ;
    public static final int VIEW_GOODS = 9 ;
    public static final int VIEW_BANNER = 10 ;

    public BannerItemEntity getBanner() {
        return banner;
    }

    public void setBanner(BannerItemEntity banner) {
        this.banner = banner;
    }

    public KingKongAreaItemEntity getKing_kong_area() {
        return king_kong_area;
    }

    public void setKing_kong_area(KingKongAreaItemEntity king_kong_area) {
        this.king_kong_area = king_kong_area;
    }

    public SeckillItemEntity getSeckill() {
        return seckill;
    }

    public void setSeckill(SeckillItemEntity seckill) {
        this.seckill = seckill;
    }

    public StrictlyChosenItemEntity getStrictly_chosen() {
        return strictly_chosen;
    }

    public void setStrictly_chosen(StrictlyChosenItemEntity strictly_chosen) {
        this.strictly_chosen = strictly_chosen;
    }

    public HotSaleNewGoodsItemEntity getHot_sale_new_goods() {
        return hot_sale_new_goods;
    }

    public void setHot_sale_new_goods(HotSaleNewGoodsItemEntity hot_sale_new_goods) {
        this.hot_sale_new_goods = hot_sale_new_goods;
    }

    public ExclusiveEntity getExclusive() {
        return exclusive;
    }

    public void setExclusive(ExclusiveEntity exclusive) {
        this.exclusive = exclusive;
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

    public String getSmall_banner() {
        return small_banner;
    }

    public void setSmall_banner(String small_banner) {
        this.small_banner = small_banner;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int getItemType() {
        // A switch on a String throws NullPointerException when the value is null, so a row whose
        // layoutType was never set fails here instead of returning 0.
        switch (layoutType){
            case "view_banner":
                return VIEW_BANNER ;

            case "view_king_kong_area":
                return VIEW_KING_KONG_AREA ;

            case "view_seckill":
                return VIEW_SECKILL ;

            case "view_strictly_chosen":
                return VIEW_STRICTLY_CHOSEN ;

            case "view_hot_sale_new_goods":
                return VIEW_HOT_SALE_NEW_GOODS ;

            case "view_exclusive":
                return VIEW_EXCLUSIVE ;

            case "view_new_goods_add":
                return VIEW_NEW_GOODS_ADD ;

            case "view_super_practical_and_daily_specials":
                return VIEW_SUPER_PRACTICAL_AND_DAILY_SPECIALS ;

            // This key has no "view_" prefix, unlike every other case, so "view_small_banner"
            // would fall through and return 0.
            case "small_banner":
                return VIEW_SMALL_BANNER ;

            case "view_goods":
                return VIEW_GOODS ;

        }
        // Any unmatched string reaches this line, including the empty string or a case that
        // differs only in letter case. For example, "View_Goods" returns 0 rather than 9.
        return 0;
    }
}

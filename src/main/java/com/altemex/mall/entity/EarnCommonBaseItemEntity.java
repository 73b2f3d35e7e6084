package com.altemex.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a share-to-earn content page (EarnCommonContentAdapter): the banner or a page of
 * material, as layoutType says.
 */
public class EarnCommonBaseItemEntity implements MultiItemEntity {

    private EarnBannerItemEntity banner;
    private EarnContentItemEntity content;
    private String layoutType;

    /**
     * Item types of EarnCommonContentAdapter; 0 is returned for an unknown layoutType.
     */
    public static final int VIEW_BANNER = 1;
    public static final int VIEW_CONTENT = 2;

    public EarnBannerItemEntity getBanner() {
        return banner;
    }

    public void setBanner(EarnBannerItemEntity banner) {
        this.banner = banner;
    }

    public EarnContentItemEntity getContent() {
        return content;
    }

    public void setContent(EarnContentItemEntity content) {
        this.content = content;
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
            case "view_banner":
                return VIEW_BANNER;
            case "view_content":
                return VIEW_CONTENT;
        }
        return 0;
    }
}

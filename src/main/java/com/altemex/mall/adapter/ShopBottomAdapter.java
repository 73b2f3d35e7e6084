/*
 * Draws one tab of the shop's bottom navigation. Each tab shows its title and an icon picked by
 * its href ("shop", "learn", "decoration", "classify", "service", "mine"), with the selected or
 * unselected image and text color chosen by getIcon_true. A getIcon_true of 0 gives the checked
 * icon and dark text, and any other value gives the unchecked icon and light grey text.
 */
package com.altemex.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.entity.ShopBottomEntity;
import com.altemex.mall.R;

import java.util.List;

/**
 * 店铺底部导航Adapter
 */
public class ShopBottomAdapter extends BaseQuickAdapter<ShopBottomEntity.ListBean.FooterDataBean, BaseViewHolder> {

    public ShopBottomAdapter(List<ShopBottomEntity.ListBean.FooterDataBean> data) {
        super(R.layout.rv_shop_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBottomEntity.ListBean.FooterDataBean item) {
        ImageView iv_image = holder.getView(R.id.iv_image);
        TextView tv_name = holder.getView(R.id.tv_name);

        tv_name.setText(item.getTitle());

        // A value of 0, not 1, marks the selected tab here. Every non-zero value falls to the
        // unselected branch.
        if (item.getIcon_true() == 0) {
            // A switch on a String throws NullPointerException when href is null. An href that
            // matches no case leaves the ImageView as it was, which on a recycled row is the
            // previous tab's icon.
            switch (item.getHref()) {
                case "shop"://店铺
                    iv_image.setImageResource(R.mipmap.ic_shop_checked);
                    break;
                case "learn"://学习
                    iv_image.setImageResource(R.mipmap.ic_shop_learn_checked);
                    break;
                case "decoration"://店铺装修
                    iv_image.setImageResource(R.mipmap.ic_shop_decoration_checked);
                    break;
                case "classify"://分类管理
                    iv_image.setImageResource(R.mipmap.ic_shop_classify_manage_checked);
                    break;
                case "service"://店铺客服
                    iv_image.setImageResource(R.mipmap.ic_customer_service_checked);
                    break;
                case "mine"://我的
                    iv_image.setImageResource(R.mipmap.ic_shop_my_checked);
                    break;
            }
            // Opaque dark grey for the selected title, with alpha ff and RGB 41 45 43.
            tv_name.setTextColor(0xff414543);
        } else {
            // Same keys as above, mapped to the unchecked icons.
            switch (item.getHref()) {
                case "shop"://店铺
                    iv_image.setImageResource(R.mipmap.ic_shop_uncheck);
                    break;
                case "learn"://学习
                    iv_image.setImageResource(R.mipmap.ic_shop_learn_unchecked);
                    break;
                case "decoration"://店铺装修
                    iv_image.setImageResource(R.mipmap.ic_shop_decoration_unchecked);
                    break;
                case "classify"://分类管理
                    iv_image.setImageResource(R.mipmap.ic_shop_classify_manage_unchecked);
                    break;
                case "service"://店铺客服
                    iv_image.setImageResource(R.mipmap.ic_customer_service_unchecked);
                    break;
                case "mine"://我的
                    iv_image.setImageResource(R.mipmap.ic_shop_my_unchecked);
                    break;
            }
            // Opaque light grey for the unselected titles.
            tv_name.setTextColor(0xffc3c1c2);
        }
    }
}

/*
 * Fills the bottom navigation bar from footer entries. Each bind sets the tab title, then switches
 * on href to choose the icon and sets the title color, dark when icon_true is 0 and light for any
 * other value. The "shop" entry depends on the user state read from UserUtil, either a stored shop
 * logo or the shopkeeper flag, and it updates the two caller-owned views instead of the row's
 * image. Unknown href values leave the icon as it was and change only the text and color.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.entity.BottomEntity;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

import java.util.List;

/**
 * Bottom navigation tabs. href picks the icon family and icon_true picks selected or unselected
 * art. The "shop" tab draws into the two views passed in, not into the row's own image.
 */
public class HomeBottomAdapter extends BaseQuickAdapter<BottomEntity.ListBean.FooterDataBean, BaseViewHolder> {

    /**
     * These views belong to the caller's layout and are shared by every bind of the "shop" row;
     * exactly one of them is left visible.
     */
    private RoundImageView mIvLogo;
    private ImageView mIvNoLogo;

    /**
     * Both views must be non-null, since the "shop" branch writes to them on every bind of that
     * row.
     */
    public HomeBottomAdapter(List<BottomEntity.ListBean.FooterDataBean> data, RoundImageView mIvLogo, ImageView mIvNoLogo) {
        super(R.layout.rv_home_bottom, data);
        this.mIvLogo = mIvLogo;
        this.mIvNoLogo = mIvNoLogo;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomEntity.ListBean.FooterDataBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_image);
        TextView tv = (TextView) helper.getView(R.id.tv_name);
        tv.setText(item.getTitle());
        // An icon_true equal to 0 selects the *_select icons and the dark color; any other value
        // selects the *_unselect icons and the light color.
        if (item.getIcon_true() == 0) {
            switch (item.getHref()) {
                case "home":
                    iv.setImageResource(R.mipmap.ic_home_select);
                    break;
                case "earn":
                    iv.setImageResource(R.mipmap.ic_earn_select);
                    break;
                case "shop":
                    // Three outcomes are checked in order. A non-empty stored shop logo shows
                    // mIvLogo loaded with it. With no logo, a shopkeeper user gets mIvLogo with a
                    // bundled image. Otherwise mIvNoLogo shows ic_start_business via Glide.
                    if (!TextUtils.isEmpty(UserUtil.getInstance(mContext).getShopLogo())) {
                        mIvLogo.setVisibility(View.VISIBLE);
                        mIvNoLogo.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage(mIvLogo, UserUtil.getInstance(mContext).getShopLogo());
                    } else {
                        if (UserUtil.getInstance(mContext).isShopKeeper()) {
                            mIvLogo.setVisibility(View.VISIBLE);
                            mIvNoLogo.setVisibility(View.GONE);
                            mIvLogo.setImageResource(R.mipmap.ic_bull_penis_head);
                        } else {
                            // Hiding mIvLogo here matters because an earlier bind may have made it
                            // visible.
                            mIvLogo.setVisibility(View.GONE);
                            mIvNoLogo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(R.mipmap.ic_start_business).into(mIvNoLogo);
                        }
                    }
                    break;
                case "shop_cart":
                    iv.setImageResource(R.mipmap.ic_cart_select);
                    break;
                case "mine":
                    iv.setImageResource(R.mipmap.ic_mine_select);
                    break;
                // Any other href leaves iv untouched, so a recycled row keeps its previous icon.
                default:
                    break;
            }
            // The color is applied after the switch for every href, including shop and unknown
            // values.
            tv.setTextColor(0xff414543);
        } else {
            switch (item.getHref()) {
                case "home":
                    iv.setImageResource(R.mipmap.ic_home_unselect);
                    break;
                case "earn":
                    iv.setImageResource(R.mipmap.ic_earn_unselect);
                    break;
                // This uses the same three-way logic as the icon_true == 0 branch, so the shop art
                // does not change with selection state.
                case "shop":
                    if (!TextUtils.isEmpty(UserUtil.getInstance(mContext).getShopLogo())) {
                        mIvLogo.setVisibility(View.VISIBLE);
                        mIvNoLogo.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage(mIvLogo, UserUtil.getInstance(mContext).getShopLogo());
                    } else {
                        if (UserUtil.getInstance(mContext).isShopKeeper()) {
                            mIvLogo.setVisibility(View.VISIBLE);
                            mIvNoLogo.setVisibility(View.GONE);
                            mIvLogo.setImageResource(R.mipmap.ic_bull_penis_head);
                        } else {
                            mIvLogo.setVisibility(View.GONE);
                            mIvNoLogo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(R.mipmap.ic_start_business).into(mIvNoLogo);
                        }
                    }
                    break;
                case "shop_cart":
                    iv.setImageResource(R.mipmap.ic_cart_unselect);
                    break;
                case "mine":
                    iv.setImageResource(R.mipmap.ic_mine_unselect);
                    break;
                default:
                    break;
            }
            // ARGB constant for the title color of tabs whose icon_true is not 0.
            tv.setTextColor(0xffC3C1C2);
        }
    }
}

/*
 * Banner adapter for shop-opening plans: each page shows a plan's price, a struck-through old
 * price and a pay button. Tapping pay is refused if the user is already a shop keeper or if the
 * agreement flag is unset, otherwise PayUtils starts the open-shop payment. The result arrives in
 * payResultCallback, which on success opens OpenStoreSuccessActivity and finishes the host
 * activity.
 */
package com.altemex.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.other.UserUtil;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.OpenStoreSuccessActivity;
import com.altemex.mall.entity.SetMealEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OpenShopBannerAdapter extends BannerAdapter<SetMealEntity.DataBean, BaseViewHolder> {
    private Context mContext;
    private Activity mActivity;
    private PayUtils mPayUtils = null;
    /**
     * Agreement flag supplied through setCheck; it starts false, so payment is blocked until the
     * host sets it.
     */
    private boolean check;

    public OpenShopBannerAdapter(Context context, List<SetMealEntity.DataBean> mDatas) {
        super(mDatas);
        mContext = context;
        // The context is cast to Activity so the success path can finish it; a non-Activity
        // context throws ClassCastException here.
        mActivity = (Activity) context;
        // payResultCallback is already assigned here, because Java runs all field initializers
        // before the constructor body even though that field is declared later.
        mPayUtils = new PayUtils(context, "OpenShopPay", payResultCallback);
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyDataSetChanged();
    }

    public void unregister() {
        mPayUtils.unregister();
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_open_shop_banner, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SetMealEntity.DataBean data, int position, int size) {
        // Concatenating with an empty string turns the price into text whatever its numeric type.
        holder.setText(R.id.tv_price, "" + data.getPrice())
                .setText(R.id.tv_old_price, "¥" + data.getOldPrice());
        TextView textView = holder.getView(R.id.tv_old_price);
        textView.getPaint().setAntiAlias(true);
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView mTvPay = holder.getView(R.id.tv_pay);
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop-keeper check runs before the agreement check, so an existing keeper
                // gets the duplicate-payment message even without agreeing.
                boolean shopKeeper = UserUtil.getInstance(mContext).isShopKeeper();
                if (shopKeeper) {
                    CommonUtil.Toast(mContext, "已经开通,请勿重复支付");
                    return;
                }
                if(!check){
                    CommonUtil.Toast(mContext,"请阅读并同意《示例相关协议》");
                    return;
                }
                mPayUtils.initOpenShop(data.getId(), data.getPrice(), data.getName(), "shop/open");
            }
        });
    }

    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam basesClientParam) {
            if (basesClientParam.isPaySuccess()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                CommonUtil.startActivity(mContext, OpenStoreSuccessActivity.class, bundle);
                mActivity.finish();
            } else {
                CommonUtil.Toast(mContext, "支付失败！");
            }
        }
    };
}

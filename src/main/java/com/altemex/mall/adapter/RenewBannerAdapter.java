/*
 * Each banner page shows one renewal package with its price and a struck-through old price, plus a
 * pay button. The button starts payment only after the host has marked the agreement as accepted
 * through setCheck. Payment goes through the single PayUtils created in the constructor. Its
 * result arrives in payResultCallback, which on success opens the store-success screen and
 * finishes the host activity. The owner should call unregister when it is done with the adapter.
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
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.OpenStoreSuccessActivity;
import com.altemex.mall.entity.SetMealEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 续费Banner适配器
 */
public class RenewBannerAdapter extends BannerAdapter<SetMealEntity.DataBean, BaseViewHolder> {

    private Context mContext;
    private PayUtils mPayUtils = null;
    private Activity mActivity;
    private boolean check;

    /**
     * The context must be an Activity because it is cast here and later finished.
     * payResultCallback is already set at this point, because field initializers run before the
     * constructor body.
     */
    public RenewBannerAdapter(Context context, List<SetMealEntity.DataBean> imagelist) {
        super(imagelist);
        this.mContext = context;
        this.mActivity = (Activity) context;
        mPayUtils = new PayUtils(context, "RenewPay", payResultCallback);
    }

    /**
     * Rebinds every page. The click handler reads check at tap time, so a new value applies to
     * pages already on screen too.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyDataSetChanged();
    }

    public void unregister() {
        mPayUtils.unregister();
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_renew_banner, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SetMealEntity.DataBean data, int position, int size) {
        holder.setText(R.id.tv_price, data.getPrice()+"").setText(R.id.tv_old_price, "¥" + data.getOldPrice());
        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setAntiAlias(true);
        // Setting both flags replaces the paint's flags, keeping anti-aliasing while adding the
        // strike-through.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ((TextView) holder.getView(R.id.tv_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the agreement is accepted, a tap only shows a prompt and no payment
                // starts.
                if (!check) {
                    CommonUtil.Toast(mContext, "请阅读并同意《示例相关协议》");
                    return;
                }
                mPayUtils.initOpenShop(data.getId(), data.getPrice(), data.getName(), "shop/open");
            }
        });
    }

    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam bean) {
            if (bean.isPaySuccess()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // Type 2 is passed to the success screen. The host activity is finished right
                // after, so returning does not land on the renewal page.
                CommonUtil.startActivity(mContext, OpenStoreSuccessActivity.class, bundle);
                mActivity.finish();
            } else {
                CommonUtil.Toast(mContext, "支付失败！");
            }

        }
    };
}

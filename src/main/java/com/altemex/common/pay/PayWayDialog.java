/*
 * Builds and shows a bottom-anchored dialog that lists two fixed payment methods, WeChat with id
 * "1" and Alipay with id "0", through `PayWayAdapter`. `init` must be called: it replaces the
 * constructor's dialog, fills it according to the param's source, and shows it. Source 1 is the
 * generic layout; source 2 is the shop-opening layout with price and name. Either confirm button
 * writes the selected id into the same param and passes it to `mListener`.
 */
package com.altemex.common.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.R;
import com.altemex.common.entity.PayCommonEntity;
import com.altemex.common.pay.adapter.PayWayAdapter;
import com.altemex.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付选择
 */
public class PayWayDialog {
    private PayWayAdapter payWayAdapter;
    private Dialog mSelectPayWayDialog;
    private Context mContext;

    public PayWayDialog(Context context) {
        // Replaced in `init`; before `init` runs, this bare dialog is never shown.
        this.mSelectPayWayDialog = new Dialog(context);
        this.mContext = context;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.mListener = listener;
    }

    public OnOkClickListener mListener;

    public void init(final PayClientParam payData) {

        final View vi = LayoutInflater.from(mContext).inflate(com.altemex.common.R.layout.dialog_pay, null);
        // Recreated with the transparent frame style on every `init` call, so each call builds a
        // fresh dialog.
        mSelectPayWayDialog = new Dialog(mContext, com.altemex.common.R.style.transparentFrameWindowStyle);
        mSelectPayWayDialog.setContentView(vi);

        LinearLayout llPay = (LinearLayout) vi.findViewById(com.altemex.common.R.id.ll_pay);
        RecyclerView rvPay = (RecyclerView) vi.findViewById(com.altemex.common.R.id.rv_view);
        TextView tvPay = (TextView) vi.findViewById(com.altemex.common.R.id.tv_pay);

        LinearLayout llShopPay = (LinearLayout) vi.findViewById(com.altemex.common.R.id.ll_open_shop_pay);
        RecyclerView rvShopPay = (RecyclerView) vi.findViewById(com.altemex.common.R.id.rv_shop_view);
        TextView tvMoney = (TextView) vi.findViewById(com.altemex.common.R.id.tv_price);
        TextView tvContent = (TextView) vi.findViewById(com.altemex.common.R.id.tv_name);
        ImageView mIVClose = (ImageView) vi.findViewById(com.altemex.common.R.id.iv_close);
        TextView tvShopPay = (TextView) vi.findViewById(com.altemex.common.R.id.tv_shop_pay);

        List<PayCommonEntity> payInfos = new ArrayList<>();
        payInfos.clear();

        PayCommonEntity wxPayInfo = new PayCommonEntity();
        // These ids must match the "1" and "0" branches in `PayUtils`.
        wxPayInfo.setPayment_id("1");
        wxPayInfo.setPayment_icon(com.altemex.common.R.mipmap.ic_payment_wx);
        wxPayInfo.setPayment_title("微信支付");
        payInfos.add(wxPayInfo);

        PayCommonEntity zfb = new PayCommonEntity();
        zfb.setPayment_id("0");
        zfb.setPayment_icon(com.altemex.common.R.mipmap.ic_payment_alipay);
        zfb.setPayment_title("支付宝支付");
        payInfos.add(zfb);

        payWayAdapter = new PayWayAdapter(mContext, payInfos);
        // For a source other than 1 or 2, the adapter is attached to neither list, and both
        // sections keep their layout-defined visibility.
        if (payData.getSource() == 1) {
            llPay.setVisibility(View.VISIBLE);
            llShopPay.setVisibility(View.GONE);
            rvPay.setLayoutManager(new LinearLayoutManager(mContext));
            rvPay.setAdapter(payWayAdapter);
        } else if (payData.getSource() == 2) {
            llPay.setVisibility(View.GONE);
            llShopPay.setVisibility(View.VISIBLE);
            rvShopPay.setLayoutManager(new LinearLayoutManager(mContext));
            rvShopPay.setAdapter(payWayAdapter);
            // The double is formatted with `%s`, so 99.5 shows as "¥99.5" and 100 as "¥100.0".
            tvMoney.setText(String.format("¥%s", payData.getMoney()));
            tvContent.setText(payData.getContent());
        }

//        放弃支付
        mIVClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayWayDialog.dismiss();
            }
        });

//      去支付
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClick(payData);
            }
        });
//      开通
        tvShopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClick(payData);
            }
        });
        setSize();
    }

    /**
     * The dialog is dismissed before validating. With nothing selected (the adapter gives ""), it
     * closes, shows a toast, and the caller must run `init` again. Otherwise the chosen id is
     * written into the caller's own param object.
     */
    private void setOnClick(PayClientParam payData) {
        mSelectPayWayDialog.dismiss();
        String payId = payWayAdapter.getPayId();
        if ("".equals(payId)) {
            CommonUtil.Toast(mContext, mContext.getString(R.string.tips_pay_way));
            return;
        }
        // With no listener set, a valid choice is discarded.
        if (mListener != null) {
            payData.setPayId(payId);
            mListener.onOkClick(payData);
        }
    }

    public interface OnOkClickListener {
        void onOkClick(PayClientParam data);
    }

    /**
     * Sizes the window to the full screen width at the bottom with the slide animation and lets an
     * outside touch cancel it. It then shows the dialog, which is why `init` ends with the dialog
     * visible.
     */
    private void setSize() {
        Window window = mSelectPayWayDialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = CommonUtil.getScreenWidth(mContext);
        params.gravity = Gravity.BOTTOM;
        mSelectPayWayDialog.onWindowAttributesChanged(params);
        mSelectPayWayDialog.setCanceledOnTouchOutside(true);
        mSelectPayWayDialog.show();
    }
}

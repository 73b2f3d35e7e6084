/*
 * Shows the platform fees for one order and starts their payment. The order number arrives in the
 * "num" extra and is used for the fee query (request code 1) and for PayUtils.initPlatformFee.
 * onResponseSucceed shows the deposit and service fee and sums every item into a total. PayUtils
 * reports back through payResultCallback, which opens the success or failure screen.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPlatformFeePaymentBinding;
import com.altemex.mall.entity.PlatformFeeEntity;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称：平台服务费付款
 */
public class PlatformFeePaymentActivity extends BaseActivity implements HttpCallback {
    private ActivityPlatformFeePaymentBinding mBinding = null;
    private PlatformFeeEntity mEntity = null;
    private PayUtils mPayUtils = null;
    /**
     * Order number from the launching intent. It stays empty if no extras were passed.
     */
    private String mOrderSn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_platform_fee_payment);
        initBundle();
        // payResultCallback is a field initializer, so it is already set when PayUtils is built
        // here. The unregister call in onDestroy pairs with this.
        mPayUtils = new PayUtils(context, "PlatformFeePay", payResultCallback);
        startLoad(0);
        initData();
        initClick();
    }

    private void initData() {
        // 概览
        httpGetRequest("user/supply/fee?orderSn=" + mOrderSn, null, this, 1);
    }

    private void initBundle() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mOrderSn = bundle.getString("num");
        }
    }
    private void initClick() {
        // 支付
        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayUtils.initPlatformFee(mOrderSn, "user/supply/pay");
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPayUtils.unregister();
        super.onDestroy();
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) { // 信息
                    mEntity = JSON.parseObject(response, PlatformFeeEntity.class);
                    // An empty list leaves all three labels as laid out.
                    if (mEntity != null && mEntity.getData().size() > 0){
                        BigDecimal bigDecimal = BigDecimal.ZERO;
                        for (int i = 0; i < mEntity.getData().size(); i++){
                            // 押金
                            if (mEntity.getData().get(i).getType() == 1){
                                mBinding.tvCashPledge.setText(String.format("%s元", mEntity.getData().get(i).getMoney()));
                            }
                            // 业务费
                            if (mEntity.getData().get(i).getType() == 2){
                                mBinding.tvServiceCharge.setText(String.format("%s元", mEntity.getData().get(i).getMoney()));
                            }
                            // 总计
                            bigDecimal = bigDecimal.add(new BigDecimal(mEntity.getData().get(i).getMoney().trim()));
                        }
                        // Rounded half-up to two places; for example, "100" and "50.5" give
                        // 150.50.
                        mBinding.tvTotal.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();

    }

    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam basesClientParam) {
            // On success, opens the success screen with type 1 and closes this one. On failure,
            // opens the failure screen and leaves this one open.
            if (basesClientParam.isPaySuccess()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(PlatformFeePaymentSuccessActivity.class, bundle);
                finish();
            } else {
                startActivity(PlatformFeePaymentFailActivity.class);
                CommonUtil.Toast(context, "支付失败！");
            }
        }
    };
}

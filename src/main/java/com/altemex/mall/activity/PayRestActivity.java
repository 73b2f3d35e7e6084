/*
 * Lets the user pay the remaining balance of an order passed in through the intent extras. The
 * balance is the order's total minus the amount already paid, and it is shown rounded to two
 * decimals. The pay button posts the channel, the transaction id and that same rounded amount to
 * "supply/crowdfund/pay". The raw reply goes to PayUtils, which calls WeChat or Alipay depending
 * on the checkbox. payResultCallback then opens the success or failure screen and closes this one.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.pay.PayResultCallback;
import com.altemex.common.pay.PayUtils;
import com.altemex.common.pay.payParam.BasesClientParam;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPayRestBinding;
import com.altemex.mall.entity.ComradeArmsHelpEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class PayRestActivity extends BaseActivity implements HttpCallback {

    private ActivityPayRestBinding mBinding = null;
    private ComradeArmsHelpEntity mEntity = null;
    private PayUtils mPayUtils = null;
    /**
     * Computed once in initView. pay() reuses it, so the amount sent is the same figure the user
     * saw.
     */
    private BigDecimal mBalanceMoney = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_rest);
        // payResultCallback is a field initializer, so it is already set when the constructor
        // finishes and is non-null here. onDestroy releases this PayUtils with unregister.
        mPayUtils = new PayUtils(context, "PayRest", payResultCallback);
        // Must run before initView, which reads mEntity without a null check. The launching intent
        // has to carry the entity under "object".
        initBundle();
        initView();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEntity = (ComradeArmsHelpEntity) bundle.getSerializable("object");
        }
    }

    private void initClick() {
        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
        // Together with the cbAlipay listener, this keeps exactly one channel checked. For
        // example, tapping cbAlipay while cbWx is checked unchecks cbWx. cbWx's listener then sets
        // cbAlipay to true, which it already is, so no further callback fires and the chain stops.
        mBinding.cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    mBinding.cbAlipay.setChecked(false);
                } else {
                    mBinding.cbAlipay.setChecked(true);
                }
            }
        });
        mBinding.cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    mBinding.cbWx.setChecked(false);
                } else {
                    mBinding.cbWx.setChecked(true);
                }
            }
        });
    }

    private void initView() {
        // Example: a total of 100 and a paid amount of 30.5 give 69.5, shown as "69.50". HALF_UP
        // turns 69.505 into "69.51".
        mBalanceMoney = new BigDecimal(mEntity.getData().getTotal()).subtract(new BigDecimal(mEntity.getData().getPay()));
        mBinding.tvMoney.setText(mBalanceMoney.setScale(2, RoundingMode.HALF_UP).toString());
    }

    private void pay() {
        startLoad(0);
        Map<String, Object> map = new HashMap();
        // 1 means WeChat; anything else is sent as 0, the Alipay case.
        map.put("channel", mBinding.cbWx.isChecked() ? 1 : 0);//支付渠道 channel
        map.put("transaction_id", mEntity.getData().getTransactionId());//订单号 transaction_id
        map.put("amount", mBalanceMoney.setScale(2, RoundingMode.HALF_UP).toString());//金额 amount
        // Tag 1 sends the reply to the payment branch of onResponseSucceed. The loader started
        // above is stopped in both the success and failure callbacks.
        httpPostRequest("supply/crowdfund/pay", map, this, 1);
    }

    /**
     * 支付回调*
     */
    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam clientParam) {
            // Both outcomes end with finish(), so this screen is never returned to after a payment
            // attempt. Success passes type 1 to the next screen.
            if (clientParam.isPaySuccess()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(PayRestPaymentSuccessActivity.class, bundle);
            } else {
                startActivity(PayRestPaymentFailActivity.class);
                CommonUtil.Toast(context, "支付失败！");
            }
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the PayUtils registration before the activity is torn down.
        mPayUtils.unregister();
        super.onDestroy();
    }

    @Override
    public void onResponseSucceed(String response, int Tag) {
        stopLoad();
        if (Tag == 1) {
            // The channel is read again from the checkbox when the reply arrives. The response
            // string is handed on unparsed to the matching SDK call.
            if (mBinding.cbWx.isChecked()) {
                mPayUtils.callWx(response);
            } else {
                mPayUtils.callAliPay(response);
            }
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int Tag) {
        stopLoad();
    }
}

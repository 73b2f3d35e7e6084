/*
 * Lets the user pay service fees for the application whose id arrives as the "id" extra. The
 * servicefee reply lists fees, and entries of type 3 and 4 fill two checkbox rows, each keeping
 * its amount text and transaction id. Each checkbox click recomputes the total. The pay button
 * collects the transaction ids of the checked rows and hands them to PayUtils, whose callback
 * opens a success or a failure screen.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.altemex.mall.databinding.ActivityMakeBigNameBinding;
import com.altemex.mall.entity.BigNameEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe:服务费支付
 */
public class MakeBigNameActivity extends BaseActivity implements HttpCallback {

    private ActivityMakeBigNameBinding mBinding = null;
    /**
     * Application id from the "id" extra; Bundle.getInt gives 0 when it is absent.
     */
    private int mId;
    private PayUtils mPayUtils = null;
    private BigNameEntity mEntity = null;
    /**
     * Reused on each pay tap to hold the checked rows' transaction ids.
     */
    private List<Long> mIds = null;
    /**
     * Amount text of the type 3 row and, below, of the type 4 row; empty until the reply arrives.
     */
    private String mRunFee = "";
    private String mBrandFee = "";
    /**
     * Transaction ids of the type 3 and type 4 rows; 0 until the reply sets them.
     */
    private long mRunId;
    private long mBrandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_make_big_name);
        // initBundle must run first because the request URL uses mId. initView must run before any
        // click needs mIds or mPayUtils.
        initBundle();
        initData();
        initView();
        initClick();
    }

    private void initData() {
        // For id 15 this requests "user/supply/servicefee?applyId=15" with request code 1.
        httpGetRequest("user/supply/servicefee" + "?applyId=" + mId, null, this, 1);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
        }

    }

    private void initView() {
        mIds = new ArrayList<>();
        mPayUtils = new PayUtils(context, "servicePay", payResultCallback);
    }

    private PayResultCallback payResultCallback = new PayResultCallback() {
        @Override
        public void onPayResult(BasesClientParam bsClientParam) {
            // On success it opens the success screen with type 2 and closes this one. On failure
            // this screen stays open for another try.
            if (bsClientParam.isPaySuccess()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(PlatformFeePaymentSuccessActivity.class, bundle);
                finish();
            } else {
                startActivity(PlatformFeePaymentFailActivity.class);
                CommonUtil.Toast(context, "支付失败！");
            }
        }
    };

    private void setTotalPrice() {
        // Sums only checked rows with non-empty fees: "99.5" and "200" both checked give ¥299.50
        // after HALF_UP rounding to two places. The fee text must be a plain number, or new
        // BigDecimal throws NumberFormatException.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (mBinding.cbOperatingLiftEffect.isChecked()) {
            if (!TextUtils.isEmpty(mRunFee)) {
                bigDecimal = bigDecimal.add(new BigDecimal(mRunFee.trim()));
            }
        }
        if (mBinding.cbBrandPlanning.isChecked()) {
            if (!TextUtils.isEmpty(mBrandFee)) {
                bigDecimal = bigDecimal.add(new BigDecimal(mBrandFee.trim()));
            }
        }
        mBinding.tvTotal.setText(String.format("¥%s", bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.cbOperatingLiftEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTotalPrice();
            }
        });

        mBinding.cbBrandPlanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTotalPrice();
            }
        });
        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying does nothing until the fee reply has been parsed.
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                if (!mBinding.cbOperatingLiftEffect.isChecked() && !mBinding.cbBrandPlanning.isChecked()) {
                    CommonUtil.Toast(context, "请选择服务");
                    return;
                }
                // Cleared first so repeated taps do not pile up ids; the type 3 id, when checked,
                // always comes before the type 4 id.
                mIds.clear();
                if (mBinding.cbOperatingLiftEffect.isChecked()) {
                    mIds.add(mRunId);
                }
                if (mBinding.cbBrandPlanning.isChecked()) {
                    mIds.add(mBrandId);
                }
                mPayUtils.initServiceFee(mIds, "user/supply/servicepay");

            }
        });
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            String resultCode = json.optString("code");
            if ("0".equals(resultCode)) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, BigNameEntity.class);
                    if (mEntity.getData() == null) {
                        return;
                    }
                    // If several entries share a type, the last one wins. Other types are ignored.
                    if (mEntity.getData().size() > 0) {
                        for (int i = 0; i < mEntity.getData().size(); i++) {
                            if (mEntity.getData().get(i).getType() == 3) {
                                mBinding.tvRunPrice.setText(String.format("¥%s", mEntity.getData().get(i).getMoney()));
                                mRunFee = mEntity.getData().get(i).getMoney();
                                mRunId = mEntity.getData().get(i).getTransactionId();
                            }
                            if (mEntity.getData().get(i).getType() == 4) {
                                mBinding.tvSchemePrice.setText(String.format("¥%s", mEntity.getData().get(i).getMoney()));
                                mBrandFee = mEntity.getData().get(i).getMoney();
                                mBrandId = mEntity.getData().get(i).getTransactionId();
                            }
                        }
                        // Recomputed with the current checkbox states, since boxes may already be
                        // checked when the reply arrives.
                        setTotalPrice();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}

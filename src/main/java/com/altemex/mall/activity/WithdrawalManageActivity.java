/*
 * Edits two payout accounts, the wx one and the alipay one, and chooses which is the default, then
 * sends them with a PUT to "shop". Intent extras prefill the id, the default type and both
 * accounts. Type 0 means no default, 1 means wx and 2 means alipay. Two switches are kept opposite
 * each other, and mType records the last one turned on. A successful save posts a RefreshDataEvent
 * and closes; pressing back posts the same event without saving.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityWithdrawalManageBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalManageActivity extends BaseActivity implements HttpCallback {

    private ActivityWithdrawalManageBinding mBinding = null;

    /**
     * These mirror the two switch states.
     */
    private boolean checkWxDefault;
    private boolean checkAlipayDefault;
    /**
     * Sent as defaultCollect.
     */
    private int mType;
    private int mId;
    private String mWxAccount = "";
    private String mAlipayAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_manage);
        initBundle();
        initView();
        initClick();
    }

    private void initView() {
        // Listeners are attached later in initClick, so these setChecked calls do not change
        // mType. For example, type 1 turns wx on and alipay off. Any type other than 0 or 1, such
        // as 3, leaves checkWxDefault false and turns alipay on.
        if (mType == 0) {
            checkWxDefault = false;
            checkAlipayDefault = false;
            mBinding.sbWx.setChecked(false);
            mBinding.sbAlipay.setChecked(false);
        } else {
            if (mType == 1) {
                checkWxDefault = true;
            } else if (mType == 2) {
                checkWxDefault = false;
            }
            mBinding.sbWx.setChecked(checkWxDefault);
            mBinding.sbAlipay.setChecked(!checkWxDefault);
        }
        mBinding.etWx.setText(mWxAccount);
        mBinding.etAlipay.setText(mAlipayAccount);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Bundle.getInt gives 0 for a missing key, so a missing type means no default.
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");
            mWxAccount = bundle.getString("wx_account");
            mAlipayAccount = bundle.getString("alipay_account");
            // The tips row is hidden only when both accounts are already filled in.
            if (!TextUtils.isEmpty(mWxAccount) && !TextUtils.isEmpty(mAlipayAccount)) {
                mBinding.llTips.setVisibility(View.GONE);
            }
        }
    }

    private void initClick() {
        mBinding.toolbar.setOnRightTextClickListener(new NormalToolbar.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // When CommonUtil.onClick() returns true, the tap is ignored.
                if (CommonUtil.onClick()) return;
                submit();
            }
        });

        mBinding.sbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning a switch off leaves mType unchanged, but it turns the other switch on,
                // and that switch's listener then sets mType. For example, switching wx off sets
                // alipay on, which sets mType to 2 and calls setChecked(false) on wx, which is
                // already off. A standard CompoundButton does not call back again for an unchanged
                // state.
                if (isChecked) {
                    mType = 1;
                }
                checkWxDefault = isChecked;
                checkAlipayDefault = !checkWxDefault;
                mBinding.sbAlipay.setChecked(checkAlipayDefault);
            }
        });
        mBinding.sbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mType = 2;
                }
                checkAlipayDefault = isChecked;
                checkWxDefault = !checkAlipayDefault;
                mBinding.sbWx.setChecked(checkWxDefault);
            }
        });
    }

    private void submit() {
        // Both accounts are required, even though only one can be the default.
        if (CommonUtil.isEmpty(mBinding.etWx.getText().toString().trim())) {
            CommonUtil.Toast(context, "请添加微信账号");
            return;
        }
        if (CommonUtil.isEmpty(mBinding.etAlipay.getText().toString().trim())) {
            CommonUtil.Toast(context, "请添加支付宝账号");
            return;
        }
        // The loading indicator is cleared in both callbacks.
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        params.put("wechatPay", mBinding.etWx.getText().toString().trim());
        params.put("alipay", mBinding.etAlipay.getText().toString().trim());
        // Stays 0 if neither switch was ever turned on.
        params.put("defaultCollect", mType);
        params.put("id", mId);
        // Request id 1 is matched in onResponseSucceed.
        httpPutRequest("shop", params, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestId) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                if (requestId == 1) {
                    // Tells subscribers to reload before the screen closes.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    CommonUtil.Toast(context, "设置成功");
                    finish();
                }
            } else {
                // A rejected save shows the server's "error" text and keeps the screen open for
                // correction.
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        // A network failure only hides the loading indicator and leaves the inputs in place.
        stopLoad();
    }

    @Override
    public void onBackPressed() {
        // The refresh event is posted on every back press, whether or not anything was saved.
        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
        super.onBackPressed();
    }
}

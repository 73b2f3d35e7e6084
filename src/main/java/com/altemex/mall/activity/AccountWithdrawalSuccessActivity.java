/*
 * Shows the state of one withdrawal request from the id, status and remark passed in the launch
 * extras, with a cancel button only while the status is 0. Cancelling sends a GET to the cancel
 * path with request code 1, and a response whose code is "0" shows a toast, posts the refresh_shop
 * event and closes the screen. The balance button and the back key post the same event, so the
 * shop home page reloads whichever way the user leaves.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.other.ServerConstant;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityAccountWithdrawalSuccessBinding;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountWithdrawalSuccessActivity extends BaseActivity implements HttpCallback {
    private ActivityAccountWithdrawalSuccessBinding mBinding = null;

    private int mId;//ID
    private int mStatus;//提现状态
    private String mRemark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_withdrawal_success);
        initBundle();
        initView();
        initClick();
    }

    /**
     * 获取传参
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras both ints stay 0, so the screen is drawn as status 0 with the cancel
            // button shown.
            mId = bundle.getInt("id");
            mStatus = bundle.getInt("status");
            // May be null when the key is absent; initView tests it with TextUtils.isEmpty, which
            // treats null as empty.
            mRemark = bundle.getString("content");
        }

    }

    /**
     * 初始化页面
     */
    private void initView() {
        mBinding.tvCancel.setVisibility((mStatus == 0) ? View.VISIBLE : View.GONE);
        // The status is passed as a string, for example 1 becomes "1".
        mBinding.tvStatus.setText(EntityStringUtils.getWithdrawalStatus(mStatus + ""));
        if (mStatus == 1) {
            mBinding.ivStatus.setImageResource(R.mipmap.ic_withdrawal_success);
        } else {
            mBinding.ivStatus.setImageResource(R.mipmap.ic_withdrawal_audit);
        }
        if (!TextUtils.isEmpty(mRemark)) {
            mBinding.tvRemark.setText(mRemark);
        } else if (mStatus == 0) {
            mBinding.tvRemark.setText("您提现已提交，等待小兵确认转帐！");
        }
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        mBinding.tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshDataEvent("refresh_shop"));
                Bundle bundle = new Bundle();
                // Opens the shop page at tab index 4, after the refresh event above has been
                // posted.
                bundle.putInt(ServerConstant.SHOP_INDEX, 4);
                startActivity(ShopActivity.class, bundle);
            }
        });
        //取消申请
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCancelApply();
            }
        });
    }

    /**
     * 取消申请
     */
    private void initCancelApply() {
        startLoad(0);
        // Request code 1 is the only code onResponseSucceed acts on.
        httpGetRequest("shop/account/withdraw/cancel/" + mId, null, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        JSONObject object;
        try {
            object = new JSONObject(result);
            // optString gives an empty string for a missing code, which falls through to the error
            // toast.
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    CommonUtil.Toast(context, "取消提现成功");
                    //刷新店铺首页
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_shop"));
                    finish();
                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the loading indicator was already stopped above.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A network failure only hides the loading indicator and shows no message.
        stopLoad();
    }

    @Override
    public void onBackPressed() {
        //刷新店铺首页
        EventBus.getDefault().post(new RefreshDataEvent("refresh_shop"));
        super.onBackPressed();
    }
}

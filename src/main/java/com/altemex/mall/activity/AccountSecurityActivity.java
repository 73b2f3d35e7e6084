/*
 * Shows whether a phone number and WeChat are bound, and routes the user to phone binding,
 * password setup or change, and the third-party account screen. onCreate fires two GETs in
 * parallel: request 1 loads the profile and request 2 asks whether a password is set. Their
 * replies can arrive in either order, so the flags below record what has arrived before a tap is
 * acted on. A RefreshDataEvent with message refresh_mine_info reloads the profile while the screen
 * is alive.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityAccountSecurityBinding;
import com.altemex.mall.entity.MineInfoEntity;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号安全设置
 */
public class AccountSecurityActivity extends BaseActivity implements HttpCallback {

    private ActivityAccountSecurityBinding mBinding = null;
    private MineInfoEntity mEntity = null;

    /**
     * True only when the profile has a non-empty phone that CommonUtil.isPhone accepts; it starts
     * false, so until request 1 succeeds a tap on the phone row opens BindPhoneActivity.
     */
    private boolean mPhoneBindingStatus; //手机号绑定状态
    /**
     * Value of the Data boolean from request 2; meaningful only once mPasswordChecked is true.
     */
    private boolean mCheckPassword; //是否已设置密码
    /**
     * Stays false if request 2 fails or its Data field cannot be read, which lets the password tap
     * send the request again.
     */
    private boolean mPasswordChecked; //密码状态是否已返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(AccountSecurityActivity.this,R.layout.activity_account_security);
        // Paired with unregister in onDestroy; without this registration onEventMainThread never
        // runs.
        EventBus.getDefault().register(this);

        initData();
        initCheckPassword();
        initClick();
    }


    private void initClick() {
        mBinding.llBindingPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhoneBindingStatus) { //已绑定不能点击

                } else {
                    startActivity(BindPhoneActivity.class);
                }
            }
        });


        mBinding.tvPasswordSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the profile has loaded. Taps are also ignored until
                // request 2 answers; such a tap asks for the password status again.
                if (mEntity == null || mEntity.getData() == null){
                    return;
                }
                if (!mPasswordChecked) {
                    initCheckPassword();
                    return;
                }
                // A true mCheckPassword means a password exists, so the user goes to change it;
                // otherwise the new-password screen gets the profile phone under "num".
                if (mCheckPassword) {
                    startActivity(SettingModifyPasswordActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("num", mEntity.getData().getUserphone());
                    startActivity(SettingPasswordActivity.class, bundle);
                }
            }
        });

        mBinding.llBindingThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingAccountActivity.class);
            }
        });
    }


    private void initData() {
        httpGetRequest("user/session/profile", null, AccountSecurityActivity.this, 1);
    }


    private void initCheckPassword() {
        httpGetRequest("user/session/has-set-pwd", null, AccountSecurityActivity.this, 2);

    }

    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {

            JSONObject jsonObject = new JSONObject(result);
            // Replies with a code other than "0" are ignored, leaving the previous field values
            // and labels in place.
            if ("0".equals(jsonObject.optString("code"))) {
                switch (what) {
                    case 1:
                        mEntity = JSON.parseObject(result, MineInfoEntity.class);
                        // getData() is dereferenced without a null check, so a code-0 profile
                        // reply is expected to carry data.
                        String mPhone = mEntity.getData().getUserphone();
                        String wx = mEntity.getData().getWxOpenId();
                        if (!TextUtils.isEmpty(mPhone)) {
                            mPhoneBindingStatus = CommonUtil.isPhone(mPhone);
                        } else {
                            mPhoneBindingStatus = false;
                        }

                        // The phone is shown only when it passed the check; otherwise the row
                        // reads unbound.
                        mBinding.tvPhoneStatus.setText(!mPhoneBindingStatus ? "未绑定" : mPhone);
                        // WeChat counts as bound when the profile has any non-empty open id.
                        mBinding.ivWx.setImageResource(!TextUtils.isEmpty(wx) ? R.mipmap.ic_wechat_bind : R.mipmap.ic_wechat_unbind);

                        break;
                    case 2:
                        // getBoolean throws JSONException when Data is missing or not a boolean;
                        // the catch below then leaves mPasswordChecked false.
                        mCheckPassword = jsonObject.getBoolean("Data");
                        mPasswordChecked = true;
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int what) {
        // A failure of request 2 leaves mPasswordChecked false, so the next password tap sends it
        // again.
        stopLoad();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only the profile is reloaded; the password-status flags keep their values.
        if (event.getMsg().equals("refresh_mine_info")) {
            initData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

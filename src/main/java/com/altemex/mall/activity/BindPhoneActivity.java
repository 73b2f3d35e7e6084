/*
 * Binds a phone number to the current user session through an SMS captcha. Tapping send checks the
 * number, locks the send button and posts a captcha request (code 1); on success a 60-second
 * countdown on a Timer updates the button on the UI thread and unlocks it at zero. Submit checks
 * the number and a six-character code and sends the binding as a PUT (code 2); on success it posts
 * a RefreshDataEvent on EventBus and closes. The submit button's background only shows whether the
 * fields look filled in, while submit does its own checks.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityBindPhoneBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity implements HttpCallback {

    private ActivityBindPhoneBinding mBinding = null;   // 视图布局

    /**
     * Seconds left before send can be tapped again; set to 60 by verifyCountDown and lowered by
     * one per tick on the UI thread.
     */
    private int mVerifyCodeWaitTime;   // 验证码等待时间

    /**
     * Cancelled in onDestroy so no tick touches the views after the activity is gone.
     */
    private Timer mTimer = null;   // 倒计时定时器

    // 创建
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        initClick();
    }

    // 销毁
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    // 初始化点击事件
    private void initClick() {
        // 发送
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone));   // 提示输入手机号
                    return;
                }
                if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));   // 提示手机号格式错误
                    return;
                }
                // Locked before the request so repeated taps cannot send several captcha requests;
                // the callbacks unlock it when the request fails.
                mBinding.tvSend.setClickable(false);
                getCode();   // 获取验证码
            }
        });

        // 提交
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) {
                    return;
                }
                submit();
            }
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers pass the current lengths of both fields, so the button state is
                // right whichever field changes.
                int phone = s.toString().length();
                int code = mBinding.etCode.getText().toString().length();

                changeBtn(phone, code);
            }
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int phone = mBinding.etPhone.getText().toString().length();
                int code = s.toString().length();

                // The clear icon shows only while the code field has text.
                mBinding.ivCodeClear.setVisibility(code > 0 ? View.VISIBLE : View.GONE);

                changeBtn(phone, code);
            }
        });

        // 清除验证码
        mBinding.ivCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etCode.getText().clear();
            }
        });
    }

    // 用于提交
    private void submit() {
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone));   // 提示输入手机号
            return;
        }
        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));   // 提示手机号格式错误
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_code));   // 提示输入验证码
            return;
        }
        // Counts the raw length, e.g. "123456" passes and "12345" fails.
        if (mBinding.etCode.getText().length() != 6) {
            CommonUtil.Toast(context, getString(R.string.tips_input_code_error));   // 提示验证码格式错误
            return;
        }

        startLoad(0);
        Map<String, Object> map = new HashMap<>();   // 请求参数

        // 手机号
        map.put("userphone", mBinding.etPhone.getText().toString().trim());
        // 验证码
        map.put("captcha", mBinding.etCode.getText().toString().trim());

        // Request code 2 routes the reply to the binding branch of onResponseSucceed.
        httpPutRequest("user/session/bind-mobile", map, this, 2);   // 绑定手机号
    }

    // 验证码倒计时
    private void verifyCountDown() {
        // Reset to 60 on each call, and any earlier timer is cancelled so two countdowns never
        // tick together.
        mVerifyCodeWaitTime = 60;
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();   // 定时器类
        // Runs at once and then every 1000 ms; the first tick shows 60s, and the 61st, after 60
        // decrements, finds zero and restores the button.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mVerifyCodeWaitTime == 0) {
                            mBinding.tvSend.setClickable(true);
                            mBinding.tvSend.setText(getString(R.string.get_verify_code));
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
                            // Inside the Runnable this cancel resolves to the enclosing TimerTask,
                            // stopping further ticks; the Timer itself is cancelled only in
                            // onDestroy or by the next countdown.
                            cancel();
                        } else {
                            mBinding.tvSend.setText("重发（" + mVerifyCodeWaitTime + "s）");
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_999999));
                            mVerifyCodeWaitTime--;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    // 获取验证码
    private void getCode() {
        Map<String, Object> map = new HashMap<>();   // 请求参数
        // 手机号
        map.put("userphone", mBinding.etPhone.getText().toString().trim());

        httpPostRequest("user/session/bind-mobile/sms-captcha", map, this, 1);   // 获取手机验证码
    }

    // 按钮置灰
    private void changeBtn(int phone, int code) {
        // Dark background only for exactly 11 phone characters and a non-empty code, e.g. 11 and 4
        // gives dark, 10 and 6 gives grey; clickability is not changed.
        if (phone == 11 && code != 0) {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        } else {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }
    }

    // 网络请求成功回调
    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject obj = new JSONObject(result);
            // The server signals success with code "0".
            if ("0".equals(obj.optString("code"))) {
                if (what == 1) {
                    // Send was locked at the tap and stays locked during the countdown, which
                    // re-enables it.
                    mBinding.tvSend.setClickable(false);
                    verifyCountDown();   // 验证码倒计时
                }
                if (what == 2) {
                    // Tells EventBus subscribers to refresh with the "refresh_mine_info" tag
                    // before closing.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
                    finish();   // 成功返回
                }
            } else {
                // A rejected captcha request starts no countdown, so send is unlocked for a retry.
                if (what == 1) {
                    mBinding.tvSend.setClickable(true);
                }
                CommonUtil.Toast(context, obj.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unreadable reply also unlocks send, since no countdown was started.
            if (what == 1) {
                mBinding.tvSend.setClickable(true);
            }
        }
    }

    // 网络请求失败回调
    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        // On failure no countdown starts, so Send is made clickable again for a retry.
        stopLoad();
        if (what == 1) {
            mBinding.tvSend.setClickable(true);
        }
    }
}

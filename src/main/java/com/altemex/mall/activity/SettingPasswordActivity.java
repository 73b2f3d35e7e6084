/*
 * Sets a password for a phone number that arrives as the "num" extra. Tapping tvSend posts a
 * captcha request (code 1), and a successful reply starts a 60-second countdown that keeps tvSend
 * disabled. Tapping btnOk checks the phone, captcha and password, then sends a PUT (code 2). On
 * success it posts a RefreshDataEvent("refresh_mine_info") and finishes. tvSend's clickable state
 * is shared by the click handler, both callbacks and the countdown; each failure path for code 1
 * turns it back on.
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
import com.altemex.mall.databinding.ActivitySettingPasswordBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingPasswordActivity extends BaseActivity implements HttpCallback {

    private ActivitySettingPasswordBinding mBinding = null;
    /**
     * Seconds left in the countdown. verifyCountDown sets it to 60, and each tick lowers it on the
     * UI thread.
     */
    private int mVerifyCodeWaitTime;
    /**
     * Timer of the running countdown. A new countdown cancels and replaces it, and onDestroy
     * cancels it.
     */
    private Timer mTimer;
    /**
     * Shown in tvPhone; both requests read the number back from tvPhone rather than from this
     * field.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("num");
            //展示电话号码
            mBinding.tvPhone.setText(phone);
        }
    }



    private void initClick() {
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the same phone checks as submit, so no captcha request goes out for an
                // empty or malformed number.
                if (TextUtils.isEmpty(mBinding.tvPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone));
                    return;
                }
                if (!CommonUtil.isPhone(mBinding.tvPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
                    return;
                }
                // Disabled before the request so repeated taps cannot send it again. The failure
                // branches of both callbacks turn it back on, and so does the end of the
                // countdown.
                mBinding.tvSend.setClickable(false);
                // No startLoad here, but the callbacks still call stopLoad for this request.
                getCode();
            }
        });
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(context);
                submit();
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The edited field's length comes from the Editable, which holds the new text, and
                // the other field is read directly; neither length is trimmed.
                int password = mBinding.etPassword.getText().toString().length();
                int code = editable.toString().length();
                changeBtn(code, password);
            }
        });
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int code = mBinding.etCode.getText().toString().length();
                int password = editable.toString().length();
                changeBtn(code, password);
            }
        });

    }

    /**
     * Only the background changes and btnOk stays clickable, so submit does the real validation.
     * Example: code length 6 with password length 0 gives the grey shape.
     */
    private void changeBtn(int code, int password) {
        if (code == 0 || password == 0) {
            //按钮灰色
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        } else {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        }

    }





    private void submit() {
        // Checks run in order (phone empty, phone format, captcha, password); the first failure
        // shows its toast and returns before anything is sent.
        if (TextUtils.isEmpty(mBinding.tvPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone));
            return;
        }
        if (!CommonUtil.isPhone(mBinding.tvPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_code));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.input_password));
            return;
        }
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("userphone", mBinding.tvPhone.getText().toString().trim());
        map.put("captcha", mBinding.etCode.getText().toString().trim());
        map.put("password", mBinding.etPassword.getText().toString().trim());
        // Request code 2 routes the reply to the success branch that posts the refresh event and
        // finishes.
        httpPutRequest("user/session/passwd", map, this, 2);
    }




    private void verifyCountDown() {
        // The counter is reset and any earlier timer is cancelled before scheduling, so only one
        // timer lowers the count.
        mVerifyCodeWaitTime = 60;
        if (mTimer != null) {
            mTimer.cancel();
        }
        final Timer timer = new Timer();
        mTimer = timer;
        // With no delay and a one-second period, the first tick shows 60s at once. Ticks then show
        // 59 down to 1, and the tick that finds 0 restores the button, about 60 seconds later.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on its own thread, so every view update and every change to
                // the counter is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mVerifyCodeWaitTime == 0) {
                            // This is the only place tvSend becomes clickable again after a
                            // successful captcha request.
                            mBinding.tvSend.setClickable(true);
                            mBinding.tvSend.setText(getString(R.string.get_verify_code));
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
                            // Cancelling this Timer stops further ticks and ends its thread.
                            timer.cancel();
                        } else {
                            // Shows the seconds left, then lowers the count for the next tick.
                            mBinding.tvSend.setText("重发（" + mVerifyCodeWaitTime + "s）");
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_999999));
                            mVerifyCodeWaitTime--;
                        }
                    }
                });
            }
        }, 0, 1 * 1000);
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // Sends only the trimmed phone number, as a POST with request code 1.
        Map<String, Object> map = new HashMap<>();
        map.put("userphone", mBinding.tvPhone.getText().toString().trim());
        httpPostRequest("user/session/passwd/sms-captcha", map, this, 1);
    }


    @Override
    public void onResponseSucceed(final String result, int requestCode) {
        // Called for both request codes; getCode never started loading, so for code 1 this call
        // has nothing to undo.
        stopLoad();
        try {
            JSONObject data = new JSONObject(result);
            if ("0".equals(data.optString("code"))) {
                if (requestCode == 1) {
                    // tvSend, disabled at the tap, stays so during the countdown, which blocks
                    // another captcha request until it reaches 0.
                    mBinding.tvSend.setClickable(false);
                    //获取验证码成功，启动倒计时
                    verifyCountDown();
                }
                // The event is posted before finish, while this activity still exists.
                if (requestCode == 2) {
                    CommonUtil.Toast(context, "密码设置成功");
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
                    finish();
                }
            } else {
                // A server error on the captcha request turns tvSend back on so the user can
                // retry. A code 2 error only shows the message.
                if (requestCode == 1) {
                    mBinding.tvSend.setClickable(true);
                }
                CommonUtil.Toast(context, data.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not JSON also turns tvSend back on for the captcha request; for code
            // 2 it is only logged.
            if (requestCode == 1) {
                mBinding.tvSend.setClickable(true);
            }
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A network failure ends the loading state and frees tvSend after a failed captcha
        // request; no message is shown.
        stopLoad();
        if (requestCode == 1) {
            mBinding.tvSend.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so none posts view updates after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}

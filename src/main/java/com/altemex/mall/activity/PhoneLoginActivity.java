/*
 * Handles sign-in by phone number and SMS code, and sign-in through a third-party login screen.
 * Tapping send validates the phone and posts a code request (10088), and mCodeRequesting keeps it
 * to one request in flight. When that succeeds, the send button is disabled and a 60-second
 * countdown runs on a Timer. Login checks the phone, a six-character code and the agreement
 * checkbox before posting (10089). Third-party login starts ThirdLoginActivity for a result and
 * posts its JSON profile to wx-auth (10090); a reply code of "1" sends the user to bind a phone.
 * All replies meet in onResponseSucceed, which switches on the request code.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.other.ThirdLoginActivity;
import com.altemex.common.user.LoginUser;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPhoneLoginBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称: 登录
 */
public class PhoneLoginActivity extends BaseActivity implements HttpCallback {
    private ActivityPhoneLoginBinding mBinding = null;
    /**
     * Seconds left before the code can be requested again. It counts down from 60 to 0 on the UI
     * thread.
     */
    private int mVerifyCodeWaitTime;
    /**
     * Raw JSON string returned by the third-party login screen. It is read for the wx-auth fields
     * and reused as the "url" extra when a phone must be bound.
     */
    private String wxData = "";
    /**
     * True while a code request is in flight. Both callbacks clear it for request code 10088, so
     * repeated taps cannot send duplicate requests.
     */
    private boolean mCodeRequesting;
    /**
     * Countdown timer, kept so onDestroy can cancel it and its posted UI updates stop once the
     * screen is gone.
     */
    private Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        initClick();
    }

    private void initClick() {
        // 密码登录
        mBinding.tvPasswdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LoginActivity.class);
            }
        });
        // 获取验证码
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same phone checks as login(), so an empty or malformed number never reaches the
                // server.
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone));
                    return;
                }
                if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
                    return;
                }
                if (mCodeRequesting) {
                    return;
                }
                // Set before the request, so a second tap during the network round trip returns
                // early above.
                mCodeRequesting = true;
                getCode();
            }
        });
        // 登录
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.onClick() returns true, the tap is dropped and login is not
                // attempted.
                if (CommonUtil.onClick()) {
                    return;
                } else {
                    CommonUtil.hideSoftInput(context);
                    login();
                }
            }
        });
        // 微信登陆
        mBinding.ivAuthLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxLogin();
            }
        });
        // 注册
        mBinding.tvReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RegisterActivity.class);
            }
        });
        // 协议
        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "注册/隐私相关协议");
                bundle.putString("url", "http://m.shop.example/doc/privacy.html");
                startActivity(WebActivity.class, bundle);
            }
        });
        // 关闭
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 监听输入框
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers work out the button look from the current lengths of both fields,
                // so editing either one keeps it in sync.
                int phoneLenth = s.toString().length();
                int codeLength = mBinding.etCode.getText().toString().length();
                changeBtn(phoneLenth, codeLength);
            }
        });
        // 监听输入框
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int phoneLenth = mBinding.etPhone.getText().toString().length();
                int codeLength = s.toString().length();
                // The clear icon shows only while the code field has text.
                mBinding.ivClear.setVisibility(codeLength > 0 ? View.VISIBLE : View.GONE);
                changeBtn(phoneLenth, codeLength);
            }
        });
        // 清空
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etCode.getText().clear();
            }
        });
    }

    private void changeBtn(int phoneLenth, int codeLength) {
        // A phone of exactly 11 characters plus any non-empty code gives the active background.
        // For example, lengths 11 and 0, or 10 and 6, keep the inactive one. This only changes the
        // look; login() still validates on tap.
        if (phoneLenth == 11 && codeLength != 0) {
            mBinding.btnLogin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        } else {
            mBinding.btnLogin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }
    }

    private void wxLogin() {
        if (CommonUtil.onClick()) {
            return;
        }
        // The agreement must be accepted before third-party login, the same rule login() applies.
        if (!mBinding.checkbox.isChecked()) {
            CommonUtil.Toast(context, "请阅读并同意,注册/隐私相关协议");
            return;
        }
        // The loader stays up while the third-party screen is open. onActivityResult hides it if
        // that screen returns without success.
        startLoad(0);
        startActivityForResult(ThirdLoginActivity.class, 1);
    }

    private void verifyCountDown() {
        // The first tick runs at once, shows 60s and decrements. Ticks continue each second down
        // to 1s; the 61st tick, about 60 seconds later, sees 0, restores the button and stops.
        mVerifyCodeWaitTime = 60;
        Timer timer = new Timer();
        mTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {//run()在新线程中运行
                //修改UI线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mVerifyCodeWaitTime == 0) {
                            mBinding.tvSend.setClickable(true);
                            mBinding.tvSend.setText(getString(R.string.get_verify_code));
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
                            // Resolves to the enclosing TimerTask's cancel, which stops further
                            // ticks of this countdown.
                            cancel();
                            return;
                        }
                        mBinding.tvSend.setText("重发（" + mVerifyCodeWaitTime + "s）");
                        mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_999999));
                        mVerifyCodeWaitTime--;
                    }
                });
            }
        }, 0, 1000);//0毫秒后，以1000毫秒间隔重排上面的run()方法
    }

    // 获取验证码
    private void getCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("userphone", mBinding.etPhone.getText().toString().trim());
        // Request code 10088 sends the reply to the countdown branch of onResponseSucceed.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/signin-captcha", params,
                PhoneLoginActivity.this, 10088);
    }

    // 登录
    private void login() {
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone));
            return;
        }
        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_code));
            return;
        }
        // The code must be exactly six characters. Length is measured on the untrimmed text, while
        // the emptiness check above trims.
        if (mBinding.etCode.getText().length() != 6) {
            CommonUtil.Toast(context, getString(R.string.tips_input_code_error));
            return;
        }
        if (!mBinding.checkbox.isChecked()) {
            CommonUtil.Toast(context, "请阅读并同意,注册/隐私相关协议");
            return;
        }
        startLoad(0);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userphone", mBinding.etPhone.getText().toString().trim());
        params.put("captcha", mBinding.etCode.getText().toString().trim());
        // Request code 10089: on success the login info is stored and MainActivity opens.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/signin", params,
                PhoneLoginActivity.this, 10089);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        // Cleared before parsing, so a non-"0" reply or malformed JSON still lets the user send
        // again.
        if (requestCode == 10088) {
            mCodeRequesting = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.optString("code"))) {
                // 获取短信验证码
                if (requestCode == 10088) {
                    // The button stays unclickable until the countdown reaches 0.
                    mBinding.tvSend.setClickable(false);
                    verifyCountDown();
                }
                // 登录
                if (requestCode == 10089) {
                    // LoginUser stores the session from the full response before the main screen
                    // opens. finish() then removes this screen from the back stack.
                    new LoginUser(context).initLoginInfo(response);
                    startActivity(MainActivity.class);
                    finish();
                }
                // 绑定微信后登陆
                if (requestCode == 10090 || requestCode == 10091) {
                    new LoginUser(context).initLoginInfo(response);
                    startActivity(MainActivity.class);
                    finish();
                }
            } else {
                // 未绑定手机
                if ("1".equals(jsonObject.optString("code")) && requestCode == 10090) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", wxData);
                    startActivity(LoginBindPhoneActivity.class, bundle);
                }
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        // Mirrors the success path, so a network error does not leave sending blocked.
        if (requestCode == 10088) {
            mCodeRequesting = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the third-party login screen, and -1 is Activity.RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == -1) {
                wxData = data.getStringExtra("data");
                getWx();
            } else {
                stopLoad();
            }
        }
    }

    private void getWx() {
        Map<String, Object> params = new HashMap<>();
        try {
            // Copies the third-party profile fields into the server's parameter names; optString
            // gives an empty string for a missing key. If wxData is not valid JSON, the error is
            // only printed and the request still goes out with whatever was added.
            JSONObject jsonObject = new JSONObject(wxData);
            params.put("openId", jsonObject.optString("openid"));
            params.put("nickname", jsonObject.optString("nickname"));
            params.put("sex", jsonObject.optString("sex"));
            params.put("city", jsonObject.optString("city"));
            params.put("province", jsonObject.optString("province"));
            params.put("country", jsonObject.optString("country"));
            params.put("headImgUrl", jsonObject.optString("headimgurl"));
            params.put("unionId", jsonObject.optString("unionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startLoad(0);
        // Request code 10090 selects the login and bind-phone branches in onResponseSucceed.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/wx-auth", params,
                PhoneLoginActivity.this, 10090);
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}

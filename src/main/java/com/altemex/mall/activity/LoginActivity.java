/*
 * Signs a user in either with phone number and password or through ThirdLoginActivity, and opens
 * the main screen on success. The password path checks the fields and the agreement checkbox, then
 * posts to auth/login as request 10088. The other path starts ThirdLoginActivity for a result,
 * keeps its JSON in wxData, and posts the extracted profile fields to system/register/wx-auth as
 * request 10089. Both successful responses store the login through LoginUser before finishing, and
 * a code of "1" on request 10089 passes wxData on to phone binding. The text watchers only
 * recolour the login button; they never enable or disable it.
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
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityLoginBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:登录
 */
public class LoginActivity extends BaseActivity implements HttpCallback {

    private ActivityLoginBinding mBinding = null;
    /**
     * JSON string returned by ThirdLoginActivity, kept so the phone-binding screen can receive it
     * if the server answers code 1.
     */
    private String wxData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initClick();
    }

    private void initClick() {
        mBinding.tvForgetPasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ForgetPasswordActivity.class);
            }
        });

        mBinding.tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PhoneLoginActivity.class);
            }
        });

        mBinding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxLogin();
            }
        });

        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtil.onClick()) {
                    return;
                }
                CommonUtil.hideSoftInput(context);
                login();
            }
        });

        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RegisterActivity.class);
            }
        });

        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "注册/隐私相关协议");
                bundle.putString("url", "http://m.shop-portal.example/doc/privacy.html");
                startActivity(WebActivity.class,bundle);
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出程序
                DialogTool dialogTool = new DialogTool(context);
                // Confirming only finishes this activity; the cancel callback does nothing and the
                // dialog is left to close itself.
                dialogTool.dialogShow(context.getString(R.string.tips_logout_app),
                        context.getString(R.string.cancel),
                        context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        finish();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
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
                // Each watcher reads the other field's current text, so after either edit the
                // button colour reflects both lengths.
                int length = s.toString().length();
                int blength = mBinding.etPassword.getText().toString().length();
                changeBtn(length,blength);
            }
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = mBinding.etPhone.getText().toString().length();
                int blength = s.toString().length();
                // The clear icon is visible only while the password has at least one character.
                mBinding.ivClear.setVisibility(blength > 0 ? View.VISIBLE : View.GONE);
                changeBtn(length,blength);
            }
        });

        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.etPassword.getText().clear();
            }
        });
    }

    private void changeBtn(int phoneLength,int passwordLength){
        // The active colour needs exactly 11 phone characters and any password, so 10 digits keep
        // the muted colour; lengths here are untrimmed, while login() trims before checking.
        if (phoneLength == 11 && passwordLength != 0){
            mBinding.btnLogin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        }else {
            mBinding.btnLogin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }
    }

    //第三方登录
    private void wxLogin() {
        if (CommonUtil.onClick()) {
            return;
        }
        // The agreement must be ticked before the external login starts, the same rule login()
        // applies.
        if (!mBinding.checkbox.isChecked()) {
            CommonUtil.Toast(context, "请阅读并同意,注册/隐私相关协议");
            return;
        }
        // This spinner stays up until onActivityResult either stops it on a non-OK result or
        // getWx's request completes.
        startLoad(0);
        // Request code 1 ties the returned result to the branch in onActivityResult.
        startActivityForResult(ThirdLoginActivity.class, 1);
    }

    //登录
    private void login() {
        // Checks run in order and stop at the first failure: empty phone, bad phone format, empty
        // password, unchecked agreement, each with its own toast.
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone));
            return;
        } else if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        } else if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.input_password));
            return;
        } else if (!mBinding.checkbox.isChecked()) {
            CommonUtil.Toast(context, "请阅读并同意,注册/隐私相关协议");
            return;
        }
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        // Both values are trimmed before sending, and the phone number goes out as username.
        map.put("password", mBinding.etPassword.getText().toString().trim());
        map.put("username", mBinding.etPhone.getText().toString().trim());
        // Request id 10088 marks the password login when onResponseSucceed runs.
        httpPostRequest(Constant.APP_BASE_URL + "auth/login", map, this, 10088);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only a RESULT_OK result is read for the "data" extra; any other result just drops
            // the spinner started in wxLogin.
            if (resultCode == RESULT_OK) {
                wxData = data.getStringExtra("data");
                getWx();
            } else {
                stopLoad();
            }
        }
    }


    //微信登录
    private void getWx() {
        Map<String, Object> map = new HashMap<>();
        try {
            // optString yields empty strings for absent keys; if wxData is not JSON the map stays
            // empty and the request is still sent.
            JSONObject object = new JSONObject(wxData);
            map.put("openId", object.optString("openid"));
            map.put("nickname", object.optString("nickname"));
            map.put("sex", object.optString("sex"));
            map.put("city", object.optString("city"));
            map.put("province", object.optString("province"));
            map.put("country", object.optString("country"));
            map.put("headImgUrl", object.optString("headimgurl"));
            map.put("unionId", object.optString("unionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startLoad(0);
        httpPostRequest(Constant.APP_BASE_URL + "system/register/wx-auth", map, this, 10089);
    }

    @Override
    public void onResponseSucceed(String result, int id) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))) {
                // Requests 10088 and 10089 succeed the same way: save the login data, open the
                // main screen, close this one.
                if (id == 10088) {
                    new LoginUser(context).initLoginInfo(result);
                    startActivity(MainActivity.class);
                    finish();
                }
                if (id == 10089) {
                    new LoginUser(context).initLoginInfo(result);
                    startActivity(MainActivity.class);
                    finish();
                }
            } else {
                // Code 1 on the third-party request opens phone binding with wxData under the
                // "url" key, and the error toast below still shows.
                if ("1".equals(jsonObject.optString("code")) && id == 10089) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", wxData);
                    startActivity(LoginBindPhoneActivity.class, bundle);
                }
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            // An unparsable body is only logged; the spinner was already stopped at the top.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        // A failure of either request only clears the spinner; no message is shown to the user.
        stopLoad();
    }

}

/*
 * Binds a phone number to an account whose profile arrives as a JSON string in the launching
 * intent, then logs the user in. The send button posts the phone for a verification code, and a
 * successful reply starts a one-second Timer countdown that keeps that button disabled. The
 * confirm button checks the phone, the six-character code and the invite code, then asks the
 * server whether the phone is already bound. After an optional confirmation dialog it posts the
 * form together with the parsed profile fields. All three requests report to onResponseSucceed or
 * onRequestFailure, which branch on the request ids 1, 10088 and 10089.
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
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.user.LoginUser;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityLoginBindPhoneBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBindPhoneActivity extends BaseActivity implements HttpCallback {
    private ActivityLoginBindPhoneBinding mBinding = null;
    /**
     * Seconds left in the resend countdown; verifyCountDown sets it to 60, and it is decremented
     * only inside the UI-thread runnable.
     */
    private int mVerifyCodeWaitTime;
    /**
     * Kept so that a new countdown, or onDestroy, can cancel the running Timer.
     */
    private Timer mTimer;
    /**
     * JSON text from the "url" extra; submit reads openid, nickname and the other profile keys
     * from it.
     */
    private String wxData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_bind_phone);
        // initBundle runs before any listener exists, so wxData is set before any click can reach
        // submit.
        initBundle();
        initClick();
    }
    // bundle
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if(null != bundle){
            wxData = bundle.getString("url");
        }
    }
    private void initClick(){
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone));
                } else if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
                } else {
                    // Disabling here blocks repeat taps while the code request is in flight; the
                    // response and failure handlers decide when it becomes clickable again.
                    mBinding.tvSend.setClickable(false);
                    getCode();
                }
            }
        });
        // ok
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.onClick() returns true, this tap is dropped before any
                // validation or request.
                if (CommonUtil.onClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone));
                } else if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
                } else if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_code));
                } else if (mBinding.etCode.getText().length() != 6) {
                    CommonUtil.Toast(context, getString(R.string.tips_input_code_error));
                } else if (mBinding.etInviteCode.getText() == null || mBinding.etInviteCode.getText().toString().trim().length() == 0) {
                    CommonUtil.Toast(context, getString(R.string.input_invite_code));
                }
                else {
                    ///当手机号绑定别的微信时需提示
                    checkPhone();
                }
            }
        });
        // 手机
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher rereads the other two fields so that changeBtn always gets all
                // three current lengths.
                int phoneLen = s.toString().length();
                int codeLen = mBinding.etCode.getText().toString().length();
                int inviteCodeLen = mBinding.etInviteCode.getText().toString().length();
                changeBtn(phoneLen, codeLen, inviteCodeLen);
            }
        });

        // 验证码
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int phoneLen = mBinding.etPhone.getText().toString().length();
                int codeLen = s.toString().length();
                int inviteCodeLen = mBinding.etInviteCode.getText().toString().length();
                // The clear icon shows only while the field has text; tapping it empties the
                // field, which fires this watcher again and hides the icon.
                mBinding.ivCodeClear.setVisibility(codeLen > 0 ? View.VISIBLE : View.GONE);
                changeBtn(phoneLen, codeLen, inviteCodeLen);
            }
        });
        ///邀请码
        mBinding.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int phoneLen = mBinding.etPhone.getText().toString().length();
                int codeLen = mBinding.etCode.getText().toString().length();
                int inviteCodeLen = s.toString().length();
                mBinding.ivInviteCodeClear.setVisibility(inviteCodeLen > 0 ? View.VISIBLE : View.GONE);
                changeBtn(phoneLen, codeLen, inviteCodeLen);
            }
        });
        mBinding.ivCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etCode.getText().clear();
            }
        });
        mBinding.ivInviteCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etInviteCode.getText().clear();
            }
        });
    }
//    校验手机号是否存在
    private void checkPhone() {
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone));
            return;
        }
        // Request id 1; the boolean Data in the reply decides whether a replacement dialog appears
        // before submit.
        httpGetRequest("system/register/checkbind?phone="+mBinding.etPhone.getText().toString().trim(), null, this, 1);
    }
    // 提交
    private void submit() {
        // The loader shown here is hidden by stopLoad in whichever callback answers request id
        // 10089.
        startLoad(0);
        Map<String, String> map = new HashMap<>();
        map.put("userphone", mBinding.etPhone.getText().toString().trim());
        map.put("captcha", mBinding.etCode.getText().toString().trim());
        map.put("inviteCode", mBinding.etInviteCode.getText().toString().trim()  );
        // If wxData does not parse, the exception is only logged and the request still goes out
        // with just the phone, captcha and invite code.
        try {
            JSONObject jsonObject = new JSONObject(wxData);
            // optString returns an empty string for a missing key, so absent profile fields are
            // still sent as keys.
            map.put("openId", jsonObject.optString("openid"));
            map.put("nickname", jsonObject.optString("nickname"));
            map.put("sex", jsonObject.optString("sex"));
            map.put("city", jsonObject.optString("city"));
            map.put("province", jsonObject.optString("province"));
            map.put("country", jsonObject.optString("country"));
            map.put("headImgUrl", jsonObject.optString("headimgurl"));
            map.put("unionId", jsonObject.optString("unionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPostRequest(Constant.APP_BASE_URL + "system/register/wechat", map, this, 10089);
    }
    // 验证码倒数
    private void verifyCountDown() {
        // Worked count: the task runs at once and then every 1000 ms, showing 60s, 59s down to 1s
        // over the first 60 ticks; the 61st tick, about 60 seconds in, sees 0, restores the label
        // and stops.
        mVerifyCodeWaitTime = 60;
        if (mTimer != null) {
            // Cancelling the previous Timer keeps two tasks from decrementing the same counter.
            mTimer.cancel();
        }
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so every view update is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mVerifyCodeWaitTime == 0) {
                            mBinding.tvSend.setClickable(true);
                            mBinding.tvSend.setText(getString(R.string.get_verify_code));
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
                            // This resolves to the enclosing TimerTask's cancel and stops further
                            // ticks; the Timer itself stays until the next countdown or onDestroy.
                            cancel();
                        } else {
                            mBinding.tvSend.setText("重发（" + mVerifyCodeWaitTime + "s）");
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_999999));
                            mVerifyCodeWaitTime--;
                        }
                    }
                });
            }
        };
        mTimer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches the views after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    //获取验证码
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("userphone", mBinding.etPhone.getText().toString().trim());
        // Id 10088: the countdown starts only after the server accepts this request, so tvSend
        // is made usable again if sending fails.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/auth-captcha", map, this, 10088);
    }

    private void changeBtn(int phoneLen, int codeLen, int inviteCodeLen) {
        // Only the background changes. An 11-character phone plus any code text, for example code
        // "1", looks active, while the click handler still enforces the full checks.
        if (phoneLen == 11 && codeLen != 0) {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        } else {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }
    }
    @Override
    public void onResponseSucceed(String result, int id) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Any code other than "0" goes to the else branch, which shows the server's error
            // text.
            if ("0".equals(jsonObject.optString("code"))) {
                if (id == 1){
                    // true means the phone is already bound elsewhere; submit then runs only if
                    // the user confirms, and cancel leaves the screen as it is.
                    if(jsonObject.optBoolean("Data")){
                        DialogTool dialogTool = new DialogTool(context);
                        dialogTool.dialogShow("该手机号已绑定过其他微信，您确定替换成本次微信？", context.getString(R.string.cancel),context.getString(R.string.confirm));
                        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                            @Override
                            public void onDialogOkClick() {
                                submit();
                            }

                            @Override
                            public void onDialogCancelClick() {

                            }
                        });
                    }else{
                        submit();
                    }
                }
                if (id == 10088) {
                    // tvSend stays unclickable during the countdown; only the countdown's final
                    // tick makes it clickable again.
                    mBinding.tvSend.setClickable(false);
                    // 获取验证码成功
                    verifyCountDown();
                }
                if (id == 10089) {
                    // The whole response body goes to LoginUser to store the login, and finish()
                    // keeps back navigation from returning here.
                    LoginUser loginUser = new LoginUser(context);
                    loginUser.initLoginInfo(result);
                    startActivity(MainActivity.class);
                    finish();
                }
            } else {
                if (id == 10088) {
                    mBinding.tvSend.setClickable(true);
                }
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body also frees tvSend after a code request, since no countdown will
            // start.
            if (id == 10088) {
                mBinding.tvSend.setClickable(true);
            }
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        // A failure only hides the loader (and frees tvSend after a failed code request), with no
        // message shown.
        stopLoad();
        if (id == 10088) {
            mBinding.tvSend.setClickable(true);
        }
    }
}

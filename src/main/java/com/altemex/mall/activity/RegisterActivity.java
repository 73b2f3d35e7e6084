/*
 * Registers a user with a phone number, SMS code, password and invite code, or signs in through
 * the third-party WeChat screen. Click handlers validate the fields and post form requests through
 * the base class. Each reply comes back to onResponseSucceed or onRequestFailure with a request ID
 * that tells them apart: 10088 signup, 10089 code, 10090 login, 10091 WeChat auth. A successful
 * signup chains straight into login, and a successful login stores the user with LoginUser and
 * opens MainActivity. The send-code button stays unclickable from the tap until the request fails
 * or the 60-second countdown driven by mTimer ends.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Build;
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
import com.altemex.common.utils.DeviceUuidFactory;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityRegisterBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements HttpCallback {

    /*-----------变量--------------*/
    private ActivityRegisterBinding mBinding = null;
    /**
     * Seconds left on the resend countdown. verifyCountDown sets it to 60, and each tick lowers it
     * by one on the UI thread.
     */
    private int mVerifyCodeWaitTime;
    /**
     * The countdown's Timer, kept so that a new countdown or onDestroy can cancel it.
     */
    private Timer mTimer;

    /**
     * Raw JSON text returned by ThirdLoginActivity. getWx parses it, and when the server answers
     * code "1" it is forwarded to LoginBindPhoneActivity under the key "url".
     */
    private String wxData = "";/*微信登录信息*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_register);
        initClick();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, which would otherwise keep posting text updates to
        // tvSend after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        /*发送短信验证码*/
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is checked after trimming: first for empty, then with
                // CommonUtil.isPhone, each failure with its own toast.
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())){
                    CommonUtil.Toast(context,getString(R.string.tips_input_phone));
                    return;
                }
                if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())){
                    CommonUtil.Toast(context,getString(R.string.tips_input_phone_tips_error));
                    return;
                }
                // The button is disabled before the request so repeated taps cannot send several
                // codes. A failure, an error reply or unparsable JSON for request 10089 turns it
                // back on; success keeps it off until the countdown ends.
                mBinding.tvSend.setClickable(false);
                getCode();
            }
        });

        /*立即注册*/
        mBinding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CommonUtil.onClick() returns true the tap is ignored; wxLogin uses the same
                // guard.
                if (CommonUtil.onClick()){
                    return;
                }
                submitRegister();
            }
        });

        /*关闭*/
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing just finishes this activity, returning to the screen below it in the
                // back stack.
                finish();
            }
        });

        /*微信*/
        mBinding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxLogin();
            }
        });

        /*阅读并同意*/
        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title","注册/隐私相关协议");
                bundle.putString("url","http://m.docs-portal.example/doc/privacy.html");
                startActivity(WebActivity.class,bundle);
            }
        });

        /*登录*/
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login link also just finishes, the same as the close icon.
                finish();
            }
        });

        /*------------输入监听---------------*/
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reads the edited field from s and the other three from the views,
                // so changeBtn sees the current length of all four fields. The lengths are taken
                // from untrimmed text.
                int len = s.toString().length();
                int code = mBinding.etCode.getText().toString().length();
                int password = mBinding.etPassword.getText().toString().length();
                int invite = mBinding.etInviteCode.getText().toString().length();
                changeBtn(len,code,password,invite);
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
                int len = mBinding.etPhone.getText().toString().length();
                int code = s.toString().length();
                int invite = mBinding.etInviteCode.getText().toString().length();
                int password = mBinding.etPassword.getText().toString().length();
                // The clear icon shows only while the field has text.
                mBinding.ivCodeClear.setVisibility(code > 0 ? View.VISIBLE : View.GONE);
                changeBtn(len,code,password,invite);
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
                int len = mBinding.etPhone.getText().toString().length();
                int code = mBinding.etCode.getText().toString().length();
                int invite = mBinding.etInviteCode.getText().toString().length();
                int password = s.toString().length();
                mBinding.ivPasswordClear.setVisibility(password > 0 ? View.VISIBLE : View.GONE);
                changeBtn(len,code,password,invite);
            }
        });
        mBinding.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = mBinding.etPhone.getText().toString().length();
                int code = mBinding.etCode.getText().toString().length();
                int password = mBinding.etPassword.getText().toString().length();
                int invite = s.toString().length();
                mBinding.ivInviteCodeClear.setVisibility(invite > 0 ? View.VISIBLE : View.GONE);
                changeBtn(len,code,password,invite);
            }
        });

        /*删除条目*/
        mBinding.ivCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the Editable fires the field's TextWatcher, which hides the icon again
                // and recomputes the button background.
                mBinding.etCode.getText().clear();
            }
        });
        mBinding.ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.etPassword.getText().clear();
            }
        });
        mBinding.ivInviteCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.etInviteCode.getText().clear();
            }
        });
    }


    /**
     * 修改按钮颜色状态
     * @param len
     * @param code
     * @param password
     * @param invite
     */
    private void changeBtn(int len,int code,int password,int invite) {
        // Only the background changes; the button stays clickable, and submitRegister repeats the
        // real checks. The second drawable needs a phone of exactly 11 characters plus a non-empty
        // code and password; invite is not tested. So lengths (11, 6, 8, 0) select the second
        // drawable, while (10, 6, 8, 5) select the first.
        if (len != 11 || code == 0 || password == 0){
            mBinding.btnRegister.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_9aaba0_r2));
        }else{
            mBinding.btnRegister.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_20493d_r2));
        }
    }


    /**
     * 微信登录
     */
    private void wxLogin() {
        // This is the same guard as the register button.
        if (CommonUtil.onClick())
            return;

        // WeChat sign-in requires the agreement checkbox, just as registration does.
        if (!mBinding.checkbox.isChecked()){
            CommonUtil.Toast(context,"请阅读并同意,注册/隐私相关协议");
            return;
        }
        // The loading started here is stopped in onActivityResult if the login screen does not
        // return RESULT_OK; otherwise the reply to the auth request stops it.
        startLoad(0);
        // onActivityResult matches request code 1 to read the WeChat data.
        startActivityForResult(ThirdLoginActivity.class,1);
    }


    /**
     * 提交注册信息
     */
    private void submitRegister() {
        // The checks run in a fixed order and stop at the first failure with a toast: phone
        // present, phone valid, code present, code exactly 6 characters, password present, invite
        // code present, agreement checked.
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_phone));
            return;
        }
        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_phone_tips_error));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.input_verify_code));
            return;
        }
        if (mBinding.etCode.getText().length() != 6){
            CommonUtil.Toast(context,getString(R.string.tips_input_code_error));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.input_password));
            return;
        }
        if (mBinding.etInviteCode.getText() == null || mBinding.etInviteCode.getText().toString().trim().length() == 0){
            CommonUtil.Toast(context,getString(R.string.input_invite_code));
            return;
        }
        if (!mBinding.checkbox.isChecked()){
            CommonUtil.Toast(context,"请阅读并同意,注册/隐私相关协议");
            return;
        }
        // Loading starts only after every check passes; onResponseSucceed or onRequestFailure
        // stops it.
        startLoad(0);
        Map<String,String> map = new HashMap<String,String>();
        map.put("captcha",mBinding.etCode.getText().toString().trim());
        map.put("deviceBrand", Build.BRAND);
        map.put("deviceModel",Build.MODEL);
        map.put("devicePlatform","");
        map.put("deviceSystemVersion",Build.VERSION.RELEASE);
        // deviceUniqueId comes from DeviceUuidFactory and is sent together with the brand, model
        // and OS release from Build.
        map.put("deviceUniqueId",new DeviceUuidFactory(context).getDeviceUuid().toString());
        map.put("password",mBinding.etPassword.getText().toString().trim());
        map.put("userphone",mBinding.etPhone.getText().toString().trim());
        map.put("inviteCode",mBinding.etInviteCode.getText().toString().trim());
        // Request ID 10088 routes the reply to the signup branch of onResponseSucceed.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/signup",map,this,10088);
    }


    /**
     * 获取验证码
     */
    private void getCode(){
        // Only the trimmed phone is sent; the send-code click handler has already validated it.
        Map<String,String> map = new HashMap<String,String>();
        map.put("userphone",mBinding.etPhone.getText().toString().trim());
        // For ID 10089, success starts verifyCountDown, and any other outcome re-enables tvSend.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/signup-captcha",map,this,10089);
    }

    private void verifyCountDown() {
        // Trace: ticks run at 0 s, 1 s, 2 s and so on. The tick at 0 s shows 60 and lowers the
        // counter to 59; the tick at 59 s shows 1 and lowers it to 0; the tick at 60 s restores
        // the button. So the button stays locked for about 60 seconds.
        mVerifyCodeWaitTime = 60;
        // Any earlier timer is cancelled so that two tasks never decrement the shared counter at
        // the same time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The timer is captured in a final local so the task cancels its own timer even if mTimer
        // has since been replaced.
        final Timer timer = new Timer();
        mTimer = timer;
        TimerTask task = new TimerTask() {
            public void run() {
                // Timer runs the task on a background thread, so view changes are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mVerifyCodeWaitTime == 0) {
                            mBinding.tvSend.setClickable(true);
                            mBinding.tvSend.setText(getString(R.string.get_verify_code));
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context,R.color.app_home_color));
                            // Inside the Runnable, cancel() resolves to the enclosing TimerTask;
                            // timer.cancel() then ends the timer's thread.
                            cancel();
                            timer.cancel();
                        } else {
                            mBinding.tvSend.setText("重发（" + mVerifyCodeWaitTime + "s）");
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context,R.color.app_text_color_999999));
                            mVerifyCodeWaitTime--;
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, 1000);
    }


    @Override
    public void onResponseSucceed(String result, int requestID) {
        // Loading is stopped first for every request ID, before the body is parsed.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // Code "0" means success, and the request ID chooses what to do next.
            if ("0".equals(object.optString("code"))){
                if (requestID == 10088){
                    CommonUtil.Toast(context,"注册成功");
                    // After a successful signup, the app logs in with the same phone and password,
                    // so the user reaches MainActivity without a second step.
                    login();//登录
                }

                if (requestID == 10089){
                    mBinding.tvSend.setClickable(false);
                    verifyCountDown();
                }

                if (requestID == 10090){/*登录*/
                    // The whole reply is stored as the login session before MainActivity opens and
                    // this screen closes.
                    new LoginUser(context).initLoginInfo(result);
                    startActivity(MainActivity.class);
                    finish();
                }
                if (requestID == 10091 || requestID == 10092){/*微信*/
                    new LoginUser(context).initLoginInfo(result);
                    startActivity(MainActivity.class);
                    finish();
                }
            }else{
                // Code "1" on the WeChat auth request opens LoginBindPhoneActivity with the raw
                // WeChat JSON. The error toast below still follows for any non-zero code.
                if ("1".equals(object.optString("code"))){
                    if (requestID == 10091){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",wxData);
                        startActivity(LoginBindPhoneActivity.class,bundle);
                    }
                }
                if (requestID == 10089){
                    mBinding.tvSend.setClickable(true);
                }
                CommonUtil.Toast(context,object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparsable reply must also unlock the send-code button, or it would stay disabled
            // with no countdown running.
            if (requestID == 10089){
                mBinding.tvSend.setClickable(true);
            }
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException ERROR,int requestID ) {
        stopLoad();
        // A network failure on the code request re-enables the button; for other requests this
        // only stops loading.
        if (requestID == 10089){
            mBinding.tvSend.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the WeChat login screen uses request code 1. Any result other than RESULT_OK ends
        // the loading started in wxLogin.
        if (requestCode == 1){
            if (resultCode == RESULT_OK){
                wxData = data.getStringExtra("data");
                getWx();
            }else{
                stopLoad();
            }
        }
    }

    /**
     *  登录
     */
    private void login() {
        // Reached after a successful signup, this repeats the phone and password checks, then
        // posts with the phone as the username under ID 10090.
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_phone));
            return;
        }
        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_phone_tips_error));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.input_password));
            return;
        }
        // stopLoad already ran for the signup reply, so loading is started again for the login
        // request.
        startLoad(0);
        Map<String,String> map = new HashMap<String,String>();
        map.put("password",mBinding.etPassword.getText().toString().trim());
        map.put("username",mBinding.etPhone.getText().toString().trim());
        httpPostRequest(Constant.APP_BASE_URL + "auth/login",map,this,10090);
    }

    /**
     * 提交信息登录
     */
    private void getWx() {
        Map<String,String> map = new HashMap<String,String>();
        JSONObject object = null;
        try {
            // optString gives an empty string for a missing key, so absent WeChat fields are still
            // sent as empty values. If parsing fails, the exception is only printed, and the
            // request still goes out with whatever fields were put before the failure.
            object = new JSONObject(wxData);
            map.put("openId",object.optString("openid"));
            map.put("nickname",object.optString("nickname"));
            map.put("sex",object.optString("sex"));
            map.put("city",object.optString("city"));
            map.put("province",object.optString("province"));
            map.put("country",object.optString("country"));
            // The server field names differ from the WeChat ones: openid becomes openId,
            // headimgurl becomes headImgUrl, and unionid becomes unionId.
            map.put("headImgUrl",object.optString("headimgurl"));
            map.put("unionId",object.optString("unionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startLoad(0);
        // For ID 10091, code "0" stores the login and opens MainActivity, while code "1" goes to
        // phone binding.
        httpPostRequest(Constant.APP_BASE_URL + "system/register/wx-auth",map,this,10091);
    }
}

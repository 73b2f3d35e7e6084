/*
 * Resets an account password by phone. The user first requests a verification code, then submits
 * the phone number, the code and a repeated new password. The send button posts the phone number
 * (request id 10088). A successful reply starts a one-second Timer that counts 60 seconds down on
 * the button label and then re-enables the button. The confirm button checks all fields in order
 * and sends them with a PUT (id 10089), closing the screen on success. Text watchers only recolour
 * the confirm button and toggle clear icons; the real checks are in forget.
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
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityForgetPasswordBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements HttpCallback {
    private ActivityForgetPasswordBinding mBinding = null;
    //验证码等待时间
    private int mVerifyCodeWaitTime;
    /**
     * The current countdown timer; a tick whose Timer differs from this field is ignored.
     */
    private Timer mTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ForgetPasswordActivity.this,R.layout.activity_forget_password);

        initClick();
    }

    /**
     * Only attaches listeners; nothing is checked or sent until a button is tapped.
     */
    private void initClick(){
        //发送验证码
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the trimmed phone number, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())){
                    CommonUtil.Toast(context,getString(R.string.tips_input_phone));
                    return;
                }
                if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())){
                    CommonUtil.Toast(context,getString(R.string.tips_input_phone_tips_error));
                    return;
                }
                // No loader is shown for the code request. The button is disabled until the reply
                // comes, and stays so during the countdown if the server accepts it.
                mBinding.tvSend.setClickable(false);
                getCode();
            }
        });

        //完成
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.onClick returns true, the tap ends without hiding the keyboard
                // or submitting.
                if (CommonUtil.onClick()){
                    return;
                }
                CommonUtil.hideSoftInput(context);
                forget();
            }
        });


        //动态改变按钮颜色及显示隐藏清除按钮
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            // Each watcher reads its own field from the Editable and the other three from their
            // views, then recolours the button; the phone field has no clear icon to toggle.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int phone = s.toString().length();
                int code = mBinding.etCode.getText().toString().length();
                int nowPassword = mBinding.etPassword.getText().toString().length();
                int newPassword = mBinding.etPasswordRepeat.getText().toString().length();
                changeBtn(phone, code, nowPassword, newPassword);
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
                int nowPassword = mBinding.etPassword.getText().toString().length();
                int newPassword = mBinding.etPasswordRepeat.getText().toString().length();

                // The icon shows only while the field has text; tapping it empties the field,
                // which runs this watcher again and hides the icon.
                mBinding.ivCodeClear.setVisibility(code > 0 ? View.VISIBLE : View.GONE);
                changeBtn(phone, code, nowPassword, newPassword);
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
                int phone = mBinding.etPhone.getText().toString().length();
                int code = mBinding.etCode.getText().toString().length();
                int nowPassword = s.toString().length();
                int newPassword = mBinding.etPasswordRepeat.getText().toString().length();

                mBinding.ivPasswordClear.setVisibility(nowPassword > 0 ? View.VISIBLE : View.GONE);
                changeBtn(phone, code, nowPassword, newPassword);
            }
        });

        mBinding.etPasswordRepeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int phone = mBinding.etPhone.getText().toString().length();
                int code = mBinding.etCode.getText().toString().length();
                int nowPassword = mBinding.etPassword.getText().toString().length();
                int newPassword = s.toString().length();
                mBinding.ivPasswordRepeatClear.setVisibility(newPassword > 0 ? View.VISIBLE : View.GONE);
                changeBtn(phone, code, nowPassword, newPassword);
            }
        });


        //各项清除按钮点击事件
        mBinding.ivCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etCode.getText().clear();
            }
        });

        mBinding.ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etPassword.getText().clear();
            }
        });

        mBinding.ivPasswordRepeatClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etPasswordRepeat.getText().clear();
            }
        });

    }


    /**
     * Changes only the background; the button stays clickable in either colour. Lengths are
     * untrimmed. Example: an 11-character phone, any code and two non-empty passwords give the
     * active shape, while a 12-character phone or any empty field gives the grey one.
     */
    private void changeBtn(int phone, int code, int nowPassword, int newPassword) {
        if (phone == 11 && code != 0 && nowPassword != 0 && newPassword != 0) {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        } else {
            mBinding.btnOk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }

    }

    /*
       重置密码
    */
    private void forget(){
        // Checks run in screen order and stop at the first failure, showing exactly one toast.
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_phone));
            return;
        }

        if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_phone_tips_error));
            return;
        }

        if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.tips_input_code));
            return;
        }

        // Requires exactly six characters of the code as typed, so five or seven both stop here.
        if (mBinding.etCode.getText().length()!=6){
            CommonUtil.Toast(context,getString(R.string.tips_input_code_error));
            return;
        }

        if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.input_new_password));
            return;
        }

        if (TextUtils.isEmpty(mBinding.etPasswordRepeat.getText().toString().trim())){
            CommonUtil.Toast(context,getString(R.string.input_repeat_new_password));
            return;
        }

        // Compares both password fields exactly as typed, spaces included.
        if (!mBinding.etPassword.getText().toString().equals(mBinding.etPasswordRepeat.getText().toString())){
            CommonUtil.Toast(context,"两次密码不一致");
            return;
        }

        // The loader appears only for the reset request; its reply or failure stops it.
        startLoad(0);
        Map<String,Object> map = new HashMap<>();
        map.put("userphone",mBinding.etPhone.getText().toString().trim());
        // The repeat field is sent trimmed; the check above has already made it equal to the first
        // field.
        map.put("password",mBinding.etPasswordRepeat.getText().toString().trim());
        map.put("captcha",mBinding.etCode.getText().toString().trim());
        // Sent as a PUT with id 10089; a successful reply shows a toast and closes the screen.
        httpPutRequest(Constant.APP_BASE_URL + "system/register/forget", map, this, 10089);
    }

    /**
     * Cancelling any earlier timer first keeps only one countdown running; ticks that timer
     * already posted are dropped by the timer != mTimer check.
     */
    private void verifyCountDown() {
        mVerifyCodeWaitTime = 60;
        if (mTimer != null) {
            mTimer.cancel();
        }
        final Timer timer = new Timer();
        mTimer = timer;
        // Fires at once and then every 1000 ms on the Timer's own thread, so each tick moves to
        // the UI thread before touching views. Trace: the tick at 0 s shows 60s, the tick at 59 s
        // shows 1s, and the tick at 60 s finds 0 and restores the button.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Also returns once onDestroy has set mTimer to null, because this timer
                        // is never null.
                        if (timer != mTimer) {
                            return;
                        }
                        if (mVerifyCodeWaitTime == 0) {
                            mBinding.tvSend.setClickable(true);
                            mBinding.tvSend.setText(getString(R.string.get_verify_code));
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
                            // Stops the timer and its thread, so no further ticks run and the
                            // send label is restored.
                            timer.cancel();
                        } else {
                            mBinding.tvSend.setText("重发（" + mVerifyCodeWaitTime+"s）");
                            mBinding.tvSend.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_999999));
                            mVerifyCodeWaitTime--;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /*
        获取验证码
     */
    private void getCode(){
        // Only the trimmed phone number is sent; id 10088 routes the reply.
        Map<String,Object> map = new HashMap<>();
        map.put("userphone",mBinding.etPhone.getText().toString().trim());
        httpPostRequest(Constant.APP_BASE_URL + "system/register/forgot-captcha", map, this, 10088);
    }

    /**
     * Tells replies apart by id; a code field other than "0" shows the server's error text for
     * either request.
     */
    @Override
    public void onResponseSucceed(String result, int id) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))){
                if (id ==10088){
                    // Stays disabled during the countdown. A failed request makes the button
                    // usable again.
                    mBinding.tvSend.setClickable(false);
                    verifyCountDown();
                }
                if (id == 10089){
                    CommonUtil.Toast(context,"重置密码成功");
                    finish();
                }
            }else{
                // Only the code request re-enables the send button; a failed reset leaves the form
                // as it was so the user can submit again.
                if (id == 10088){
                    mBinding.tvSend.setClickable(true);
                }
                CommonUtil.Toast(context,object.optString("error"));
            }
        } catch (JSONException e) {
            // An unreadable reply is only logged, but for the code request the send button becomes
            // usable again.
            e.printStackTrace();
            if (id == 10088){
                mBinding.tvSend.setClickable(true);
            }
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        // On a network failure the loader stops and, for the code request, the send button becomes
        // usable again.
        stopLoad();
        if (id == 10088){
            mBinding.tvSend.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling and clearing before teardown stops further ticks, and any tick already queued
        // sees mTimer null and returns.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}

/*
 * Lets the user change their password by typing the old password, a new one and the new one again.
 * Three text watchers recolor the submit button whenever any field changes. submit checks the
 * fields locally, then sends a PUT to "user/session/password" with request code 1. A success
 * response logs the user out, deletes the stored authorization, opens LoginActivity and calls
 * finishAllActivity. A server error shows its message, while a network failure only stops the
 * loading indicator.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.ActivityManager;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.UMInitConfig;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySettingModifyPasswordBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModifyPasswordActivity extends BaseActivity implements HttpCallback {

    /**
     * Set in onCreate; every listener and callback reads views through it, so nothing may touch it
     * before setContentView.
     */
    private ActivitySettingModifyPasswordBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_modify_password);
        // Must come after setContentView because the listeners are attached to views of the
        // inflated binding.
        initClick();
    }

    private void initClick() {
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(context);
                submit();
            }
        });
        mBinding.etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher takes the edited field's length from the Editable, which already
                // holds the new text, and reads the other two fields directly. Lengths are not
                // trimmed, so a field holding only spaces counts as filled here even though submit
                // rejects it.
                int newPassword = mBinding.etNewPassword.getText().toString().length();
                int repeatPassword = mBinding.etRepeatPassword.getText().toString().length();
                int oldPassword = editable.toString().length();
                changeBtn(oldPassword, newPassword, repeatPassword);
            }
        });
        mBinding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int oldPassword = mBinding.etOldPassword.getText().toString().length();
                int repeatPassword = mBinding.etRepeatPassword.getText().toString().length();
                int newPassword = editable.toString().length();
                changeBtn(oldPassword, newPassword, repeatPassword);
            }
        });
        mBinding.etRepeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit of the repeat field first resets its text color, undoing the red that
                // submit sets when the two new passwords differ.
                mBinding.etRepeatPassword.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int oldPassword = mBinding.etOldPassword.getText().toString().length();
                int newPassword = mBinding.etNewPassword.getText().toString().length();
                int repeatPassword = editable.toString().length();
                changeBtn(oldPassword, newPassword, repeatPassword);
            }
        });
    }

    /**
     * Only the background changes; the button stays clickable either way, so submit does the real
     * checks. Example: lengths (4, 0, 6) give the grey shape, and (4, 6, 6) give the active one.
     */
    private void changeBtn(int oldPassword, int newPassword, int repeatPassword) {
        if (oldPassword == 0 || newPassword == 0 || repeatPassword == 0) {
            //按钮灰色
            mBinding.btnSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        } else {
            mBinding.btnSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        }
    }

    private void submit() {

        // Checks run in order (old, new, repeat, then match); the first failure shows its toast
        // and returns, so no request is sent.
        if (TextUtils.isEmpty(mBinding.etOldPassword.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.input_ole_password));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.input_new_password));
            return;
        }
        if (TextUtils.isEmpty(mBinding.etRepeatPassword.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.input_repeat_new_password));
            return;
        }
        // The match test compares untrimmed text, while the values sent are trimmed: "abc " and
        // "abc" count as different here.
        if (!mBinding.etNewPassword.getText().toString().equals(mBinding.etRepeatPassword.getText().toString())) {
            CommonUtil.Toast(context, "两次密码不一致");
            mBinding.etRepeatPassword.setTextColor(ContextCompat.getColor(context,R.color.color_ff3232));
            return;
        }
        // Started before the request; both callbacks call stopLoad, so the indicator ends on
        // success, server error or network failure.
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("currentPassword", mBinding.etOldPassword.getText().toString().trim());
        map.put("newPassword", mBinding.etNewPassword.getText().toString().trim());
        map.put("confirmationPassword", mBinding.etRepeatPassword.getText().toString().trim());
        // Request code 1 is the only code onResponseSucceed acts on for this screen.
        httpPutRequest("user/session/password", map, this, 1);
    }

    @Override
    public void onResponseSucceed(final String result, int requestCode) {
        stopLoad();
        try {
            JSONObject data = new JSONObject(result);
            // Success is the string code "0". optString returns "" when "code" is absent, so such
            // a reply takes the error branch.
            if ("0".equals(data.optString("code"))) {
                if (requestCode == 1) {
                    CommonUtil.Toast(context, "密码修改成功");
                    //退出登录
                    UserUtil.getInstance(context).outLogin(context);
                    // Runs after outLogin and before LoginActivity is started and the other
                    // activities are finished.
                    UMInitConfig.deleteAuthor(context);
                    startActivity(LoginActivity.class);
                    ActivityManager.getInstance().finishAllActivity();
                }
            } else {
                CommonUtil.Toast(context, data.optString("error"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON is only logged; loading has already stopped and no toast
            // appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // No message is shown on a network failure.
        stopLoad();
    }
}

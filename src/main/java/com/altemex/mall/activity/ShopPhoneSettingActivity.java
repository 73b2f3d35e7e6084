/*
 * Edits a shop's owner phone number. The field is prefilled from the "num" extra, and the confirm
 * button's background changes when the text is exactly 11 characters. Submitting validates the
 * trimmed text, then sends ownerPhone and the "id" extra in a PUT to "shop". On success it posts a
 * RefreshDataEvent and closes; otherwise it shows the server's error text.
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
import com.altemex.mall.databinding.ActivityShopPhoneSettingBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopPhoneSettingActivity extends BaseActivity implements HttpCallback {
    private ActivityShopPhoneSettingBinding mBinding = null;
    /**
     * Replaced by the "num" extra when one is present, and that value may be null; the
     * TextUtils.isEmpty check below handles both null and empty.
     */
    private String mPhone = "";
    /**
     * Sent as the shop id in the PUT; it stays 0 when the intent has no extras.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_phone_setting);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString("num");
            mId = bundle.getInt("id");
            mBinding.etPhone.setText(mPhone);
            // Sets the initial button look to match the prefilled text, so a stored 11-character
            // number starts active.
            if (!TextUtils.isEmpty(mPhone)) {
                changeBtn(mPhone.length());
            } else {
                changeBtn(0);
            }
        }
    }

    private void initClick() {
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button look always follows the current length,
                // spaces included.
                int length = s.toString().length();
                changeBtn(length);
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void changeBtn(int length) {
        // Only exactly 11 characters gets the active background; 10 or 12 keeps the grey one. The
        // look does not block a tap, and submit does its own checks.
        if (length == 11) {
            mBinding.tvConfirm.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        } else {
            mBinding.tvConfirm.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }
    }

    private void submit() {
        // Empty text and text failing CommonUtil.isPhone each show a toast and return before any
        // loading starts.
        if (CommonUtil.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, "请填写手机号");
            return;
        } else if (!CommonUtil.isPhone(mBinding.etPhone.getText().toString().trim())) {
            CommonUtil.Toast(context, getString(R.string.tips_input_phone_tips_error));
            return;
        }
        startLoad(0);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ownerPhone", mBinding.etPhone.getText().toString().trim());
        params.put("id", mId);
        // Request code 1 matches the success branch in onResponseSucceed.
        httpPutRequest("shop", params, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject response = new JSONObject(result);
            String code = response.optString("code");
            if ("0".equals(code)) {
                if (requestCode == 1) {
                    // The event is posted before finish so that other screens can reload the
                    // changed phone number.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    finish();
                }
            } else {
                // A non-"0" code shows the server's "error" field and keeps the screen open for
                // another try.
                CommonUtil.Toast(context, response.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not valid JSON shows a generic failure toast.
            CommonUtil.Toast(context, "修改失败，请重试");
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A network failure only hides the loading indicator, with no message, and the screen
        // stays open.
        stopLoad();
    }
}

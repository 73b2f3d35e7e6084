/*
 * Edits the shop owner's WeChat ID. The caller passes the current value as "num" and the shop id
 * as "id", and the input starts prefilled with that value. The confirm button switches between two
 * backgrounds as the text becomes empty or non-empty. Confirm sends a PUT to "shop" with
 * ownerWechat and the id. A successful reply posts a "refresh" RefreshDataEvent so the settings
 * screen reloads, then closes this screen.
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
import com.altemex.mall.databinding.ActivityShopWxSettingBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopWxSettingActivity extends BaseActivity implements HttpCallback {
    private ActivityShopWxSettingBinding mBinding = null;

    private String mWx = "";
    /**
     * Stays 0 when the extras are missing or have no "id", since Bundle.getInt returns 0 by
     * default.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_wx_setting);
        initBundle();
        initClick();
    }

    private void initBundle(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mWx = bundle.getString("num");
            mId = bundle.getInt("id");

            // The TextWatcher is added later in initClick, so this setText does not reach it; the
            // explicit changeBtn call sets the starting background.
            mBinding.etWx.setText(mWx);
            if (!TextUtils.isEmpty(mWx)) {
                changeBtn(mWx.length());
            } else {
                changeBtn(0);
            }
        }
    }

    private void initClick() {
        mBinding.etWx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The untrimmed length is used, so text of only spaces shows the active background
                // while submit still rejects it after trimming.
                int len = editable.toString().length();
                changeBtn(len);
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Only the background changes; the button stays clickable when empty, and submit does the real
     * check.
     */
    private void changeBtn(int len) {
        if (len != 0) {
            mBinding.tvConfirm.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r2));
        } else {
            mBinding.tvConfirm.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_9aaba0_r2));
        }
    }

    private void submit() {
        // The trimmed text is both checked here and sent below, so surrounding spaces never reach
        // the server.
        if (CommonUtil.isEmpty(mBinding.etWx.getText().toString().trim())) {
            CommonUtil.Toast(context, "请填写微信号");
            return;
        }
        startLoad(0);
        Map<String, Object> maps = new HashMap<>();
        maps.put("ownerWechat", mBinding.etWx.getText().toString().trim());
        maps.put("id", mId);
        httpPutRequest("shop", maps, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))) {
                if (what == 1) {
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    finish();
                }
            } else {
                // A non-"0" code shows the server's "error" text and keeps the screen open for
                // another try.
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CommonUtil.Toast(context, "修改失败，请重试");
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        // A network failure only hides the loading indicator, leaving the input in place to
        // resend.
        stopLoad();
    }
}

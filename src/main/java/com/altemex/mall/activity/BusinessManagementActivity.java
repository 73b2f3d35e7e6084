/*
 * Shows one supply record's name and logo. onCreate reads the "id" extra, then requests
 * "supply/detail/<id>" with request code 1. A response whose "code" is "0" is parsed into
 * SupplyDetailEntity and fills the name text and logo image; any other code shows the server's
 * "error" text as a toast. Both callbacks end the loading indicator.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityBusinessManagementBinding;
import com.altemex.mall.entity.SupplyDetailEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务管理
 */
public class BusinessManagementActivity extends BaseActivity implements HttpCallback {
    private ActivityBusinessManagementBinding mBinding = null;
    /**
     * Stays 0 when the activity is started without extras, so the request then goes to
     * "supply/detail/0".
     */
    private int mId;
    private SupplyDetailEntity mEntity=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_management);
        // initBundle must run before initData because the request path is built from mId.
        initBundle();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.sbNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    private void initData() {
        // Request code 1 is the only code onResponseSucceed handles here; no query parameters are
        // sent.
        httpGetRequest("supply/detail/"+mId, null, this, 1);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the bundle exists but has no "id" key.
            mId = bundle.getInt("id");
        }
    }
    

    @Override
    public void onResponseSucceed(String data, int requestCode) {
        // Called before parsing so the indicator ends even when the body is not valid JSON.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString returns "" for a missing "code", so such a response takes the error
            // branch.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    // The whole response body is parsed again with fastjson; its data part carries
                    // the name and logo.
                    mEntity = JSON.parseObject(data,SupplyDetailEntity.class);
                    mBinding.tvName.setText(mEntity.getData().getName());
                    ImageLoader.getInstance().displayImage(mBinding.ivLogo,mEntity.getData().getLogo());

                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            // A malformed body is only logged, and the name and logo keep their previous content.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A network failure only ends the loading indicator; no message is shown.
        stopLoad();
    }

}

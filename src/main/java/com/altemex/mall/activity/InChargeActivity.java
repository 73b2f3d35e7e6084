/*
 * Starts a new campaign for the user and moves on to it once the server accepts. A tap on llHelp
 * posts an empty parameter map to "crowdfund" with request code 1, and this activity receives the
 * reply as its own HttpCallback. A reply whose code is "0" opens ComradeArmsHelpActivity and
 * finishes this screen. Any other code shows the reply's error text as a toast. The startLoad call
 * before the post is matched by stopLoad in both the success and the failure callback.
 */
package com.altemex.mall.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityInChargeBinding;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起创业支持
 * Opened from BusinessSupportActivity, from a failed campaign (ComradeArmsHelpActivity "again")
 * and from the crowdfund entries when the last campaign failed. llHelp starts a new campaign for
 * the user (POST crowdfund) and then shows it in ComradeArmsHelpActivity.
 */
public class InChargeActivity extends BaseActivity implements HttpCallback {
    private ActivityInChargeBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_in_charge);
        initView();
        initClick();
    }

    private void initView() {
        // setFlags replaces the paint's whole flag set, so anti-aliasing is passed again alongside
        // the strike-through bit.
        mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void initClick() {
        mBinding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoad(0);
                // The request code 1 is the value onResponseSucceed checks before navigating.
                httpPostRequest("crowdfund", new HashMap<String, Object>(), InChargeActivity.this, 1);
            }
        });
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // optString returns an empty string when code is missing, so such a reply takes the
            // error branch.
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    startActivity(ComradeArmsHelpActivity.class);
                    // Finishing here drops this screen from the back stack once the campaign view
                    // is open.
                    finish();
                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }
}

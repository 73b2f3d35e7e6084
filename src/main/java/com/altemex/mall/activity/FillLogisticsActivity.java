/*
 * Lets the user enter or view the courier company and tracking number for an after-sale record,
 * and returns them to the caller. initBundle reads the record id and any existing tracking data.
 * When both tracking fields are already present, the screen becomes read-only: submit is hidden
 * and company picking is disabled. Otherwise the company is picked from
 * SelectLogisticsCompanyActivity, whose result fills mExpressCode and mExpressCompany. submit
 * posts the code, company, number and id. On success, the number and company go back through
 * setResult before the screen closes.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityFillLogisticsBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FillLogisticsActivity extends BaseActivity implements HttpCallback {
    private ActivityFillLogisticsBinding mBinding = null;

    /**
     * The after-sale record id from the "id" extra, sent unchanged as "id"; it stays 0 without
     * extras.
     */
    private int mId;

    private String mExpressNum = "";
    private String mExpressCompany = "";
    /**
     * Only set by a company-picker result; if the company came from the extras instead, this stays
     * empty and is sent as such.
     */
    private String mExpressCode = "";

    private boolean mReadOnly = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fill_logistics);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mExpressNum = bundle.getString("express_num");
            mExpressCompany = bundle.getString("express_company");
            // Read-only needs both the number and the company; if either is missing, both can be
            // edited and submitted.
            if (TextUtils.isEmpty(mExpressNum) || TextUtils.isEmpty(mExpressCompany)) {
                mBinding.tvSubmit.setVisibility(View.VISIBLE);
                mBinding.ivRight.setVisibility(View.VISIBLE);
            } else {
                mReadOnly = true;
                mBinding.tvSubmit.setVisibility(View.GONE);
                mBinding.ivRight.setVisibility(View.GONE);
            }
            mBinding.tvCompany.setText(mExpressCompany);
            mBinding.etNum.setText(mExpressNum);
        }
    }

    private void initClick() {
        mBinding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the read-only state decided in initBundle.
                if (mReadOnly) {
                    return;
                }
                startActivityForResult(SelectLogisticsCompanyActivity.class, 0);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Passes if either field is set, so a company from the extras alone is enough even though
        // no code was picked.
        if (TextUtils.isEmpty(mExpressCode) && TextUtils.isEmpty(mExpressCompany)) {
            CommonUtil.Toast(context, "请选择物流公司");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etNum.getText().toString().trim())) {
            CommonUtil.Toast(context, "请填写物流单号");
            return;
        }
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("expressCode", mExpressCode);
        map.put("expressCompany", mExpressCompany);
        // The number is read from the field at send time; the same value is read again when
        // building the result intent.
        map.put("expressNo", mBinding.etNum.getText().toString().trim());
        map.put("id", mId);
        httpPostRequest("order/after-sale/express", map, this, 1);
    }

    @Override
    public void onResponseSucceed(String Response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(Response);
            // The request code is not checked, since submit is the only request this screen sends.
            if ("0".equals(jsonObject.optString("code"))) {
                Intent intent = new Intent();
                // The caller receives the number and company name under the same extra keys this
                // screen reads in initBundle.
                intent.putExtra("express_num", mBinding.etNum.getText().toString().trim());
                intent.putExtra("express_company", mExpressCompany);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The picker returns the company code under "id" and its display name under "name",
            // replacing any value from the extras.
            mExpressCode = data.getStringExtra("id");
            mExpressCompany = data.getStringExtra("name");
            mBinding.tvCompany.setText(mExpressCompany);
        }
    }
}

/*
 * Edits the shop introduction, limited to MAX_NUM characters, with a live "n/40" counter. The shop
 * id and current text come from intent extras. Save sends both in a PUT to "shop". On success it
 * posts a RefreshDataEvent over EventBus so other screens can reload, then closes.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopIntroductionBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopIntroductionActivity extends BaseActivity implements HttpCallback {

    /**
     * The single limit shared by the input filter and both counter updates.
     */
    private static final int MAX_NUM = 40;
    /**
     * Sent as the id field of the update. It is 0 when the extra is missing.
     */
    private int mId;
    private String mContent = "";
    private ActivityShopIntroductionBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_introduction);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = getIntent().getExtras().getInt("id");
            mContent = getIntent().getExtras().getString("content");
            // initBundle runs before initClick, so this prefill goes in before the filter and
            // watcher exist. That is why the counter is set by hand below.
            mBinding.etContent.setText(mContent);
            if (!TextUtils.isEmpty(mContent)) {
                int length = mContent.length();
                // The counter is capped at the limit for long text, e.g. 55 prefilled characters
                // show "40/40".
                if (mContent.length() > MAX_NUM) {
                    mBinding.tvLength.setText(MAX_NUM + "/" + MAX_NUM);
                } else {
                    mBinding.tvLength.setText(length + "/" + MAX_NUM);
                }
            }
        }
    }

    private void initClick() {
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The filter receives the limit and two message fragments that go around it.
        mBinding.etContent.setFilters(new InputFilter[]{new TextLengthFilter(context, "店铺介绍最多", "个字", MAX_NUM)});

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after each edit. The counter turns red only at exactly MAX_NUM, e.g.
                // 40 is red and 39 is grey.
                int length = s.toString().length();
                String value = length + "/" + MAX_NUM;
                mBinding.tvLength.setText(value);
                if (length == MAX_NUM) {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
                }
            }
        });

    }

    private void save() {
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        // Surrounding spaces are trimmed from the text before it is sent.
        map.put("introduction", mBinding.etContent.getText().toString().trim());
        map.put("id", mId);
        httpPutRequest("shop", map, this, 1);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    // The event is posted, and the screen closed, only when the code is "0". Any
                    // other code leaves the user on this screen with no message.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // This toast appears only when the reply is not valid JSON.
            CommonUtil.Toast(context, "修改失败，请重试");
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // On a network failure the loader stops and the text stays, so the user can press save
        // again.
        stopLoad();
    }
}

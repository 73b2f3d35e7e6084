/*
 * Lets the user rename a shop. The current name and shop id come from the intent extras, and the
 * name is edited under a five-character limit with a live n/5 counter. save sends PUT shop with
 * the trimmed name and the id. A reply with code "0" posts a RefreshDataEvent on the default
 * EventBus and closes the screen. The loading indicator started in save is stopped by both
 * callbacks.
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
import com.altemex.mall.databinding.ActivityShopNameBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 功能描述 修改店铺名称
 */
public class ShopNameActivity extends BaseActivity implements HttpCallback {

    private ActivityShopNameBinding mBinding = null;

    /**
     * Only the counter colour check reads this constant; the input filter and the counter text use
     * a literal 5, so all three must change together.
     */
    private static final int MAX_NUM = 5;

    private String mTitle = "";

    /**
     * Shop id from the extras; getInt yields 0 when the key is absent.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_name);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mTitle = bundle.getString("title");
            mBinding.etContent.setText(mTitle);
            // initBundle runs before initClick, so this text goes in before the length filter and
            // the watcher are attached. The counter is therefore written by hand and capped: a
            // 7-character name shows "5/5", while a 3-character name shows "3/5".
            if (!TextUtils.isEmpty(mTitle)) {
                int len = mTitle.length();
                if (mTitle.length() > 5) {
                    mBinding.tvLength.setText("5/5");
                } else {
                    mBinding.tvLength.setText(len + "/5");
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

        // Attached after initBundle has already set the starting text, so only later edits pass
        // through this filter.
        mBinding.etContent.setFilters(new InputFilter[]{new TextLengthFilter(context, "店铺名字最多", "个字", 5)});
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter tracks the full current length, so 4 characters give "4/5". At
                // exactly MAX_NUM it switches to the color_ff3232 resource, otherwise to
                // color_414543.
                int input_length = s.toString().length();
                String rbt_length = input_length + "/5";
                mBinding.tvLength.setText(rbt_length);
                if (input_length == MAX_NUM) {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
                }
            }
        });
    }


    public void save() {
        // Whitespace-only names count as empty and stop here with a prompt, before any loading
        // state starts.
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
            CommonUtil.Toast(context, "请输入店铺名字");
            return;
        }
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        params.put("name", mBinding.etContent.getText().toString().trim());
        params.put("id", mId);
        // Request code 1 selects the success branch. The name is trimmed again here so leading and
        // trailing spaces are never sent.
        httpPutRequest("shop", params, this, 1);
    }

    @Override
    public void onResponseSucceed(String json, int requestCode) {
        // Loading is stopped first so that it ends whatever the parse below finds.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only code "0" closes the screen; any other code leaves the page open with the text
            // intact and shows no message.
            if ("0".equals(jsonObject.optString("code"))) {
                switch (requestCode) {
                    case 1:
                        // Notifies RefreshDataEvent subscribers that the shop data changed before
                        // this screen closes.
                        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                        finish();
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CommonUtil.Toast(context, "修改失败，请重试");
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }
}

/*
 * Shows the confirmation screen after a shop is opened or renewed, with the tip text chosen by the
 * "type" extra. Opening it marks the user as a shopkeeper at once. It then fetches the shop record
 * and copies its id, logo and protocol into UserUtil. Back, the back arrow and the main button all
 * leave for another screen, each passing tab index 0.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityStoreSuccessBinding;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:开店成功的界面
 */
public class OpenStoreSuccessActivity extends BaseActivity implements HttpCallback {

    // region [Layout]

    private ActivityStoreSuccessBinding mBinding = null;

    // endregion

    // region [Data Field]

    // 类型：1-开通小店；2-续费小店
    private int mType;
    /**
     * Filled only by a successful response to request 1 and read nowhere else in this class.
     */
    private ShopInfoEntity mEntity = null;
    /**
     * Set in initView, which must run before any response arrives because onResponseSucceed writes
     * through it.
     */
    private UserUtil userUtil = null;

    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_success);
        // initBundle runs before initView because initView picks its tip text from mType.
        initBundle();
        initView();
        initData();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when the key is absent, and then neither tip branch matches and
            // tvTips keeps its layout text.
            mType = bundle.getInt("type");
        }
    }

    private void initView() {
        userUtil = UserUtil.getInstance(context);

        // Set before the shop request returns, so the shopkeeper flag is stored even if that
        // request fails.
        userUtil.setShopKeeper(true);

        if (mType == 1) {
            mBinding.tvTips.setText("你的小店已开通成功，快去查看吧～");
        } else if (mType == 2) {
            mBinding.tvTips.setText("你的小店已续费成功，快去查看吧～");
        }
    }

    private void initData() {
        // The 1 is the request code that onResponseSucceed checks to tell this shop-info reply
        // apart.
        httpGetRequest("shop", null, this, 1);
    }

    private void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpHome();
            }
        });

        mBinding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                startActivity(ShopActivity.class, bundle);
            }
        });
    }

    /**
     * 跳转回首页
     */

    private void jumpHome() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        startActivity(MainActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // jumpHome starts MainActivity first, then the default back handling finishes this screen.
        jumpHome();
        super.onBackPressed();
    }

    @Override
    public void onResponseSucceed(String json, int what) {
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (what == 1) { //店铺信息
                // Only code "0" counts as success; any other code shows the server's "error" text
                // as a toast.
                if (code.equals("0")) {
                    mEntity = JSON.parseObject(json, ShopInfoEntity.class);
                    // The numeric id is turned into a string by concatenating it with "".
                    userUtil.setShopId(mEntity.getData().getId() + "");
                    userUtil.setShopLogo(mEntity.getData().getShopLogo());
                    userUtil.setProtocol(mEntity.getData().getProtocol());
                } else {
                    CommonUtil.Toast(context, object.optString("error"));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, so the stored shop fields keep their previous values.
            e.printStackTrace();
        }
    }

    /**
     * Network failures are ignored, so UserUtil keeps whatever shop data it had before.
     */
    @Override
    public void onRequestFailure(Request failedRequest, IOException e, int what) {

    }
}

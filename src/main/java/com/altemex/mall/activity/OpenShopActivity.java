/*
 * Shows the shop-opening packages from shop/fee in a gallery-style banner, next to an agreement
 * checkbox whose state is mirrored into the banner's adapter. The adapter is built only when the
 * fee reply has code "0". It takes the checkbox's state at that moment, and later toggles are
 * forwarded to it. The agreement link opens WebActivity with a title and a URL, and onDestroy
 * unregisters the adapter before the base teardown.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.adapter.OpenShopBannerAdapter;
import com.altemex.mall.databinding.ActivityOpenShopBinding;
import com.altemex.mall.entity.SetMealEntity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenShopActivity extends BaseActivity implements HttpCallback {

    private ActivityOpenShopBinding mBinding = null;
    private OpenShopBannerAdapter mAdapter = null;
    /**
     * Parsed fee reply whose data list is the banner's items.
     */
    private SetMealEntity mEntity = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_shop);
        // The loading view is ended by stopLoad in both callbacks.
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","平台相关协议");
                bundle.putString("url", "http://m.shop-docs.example/doc/statement.html");

                startActivity(WebActivity.class,bundle);
            }
        });
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter exists only after shop/fee returns; toggles made before then are
                // applied when it is created.
                if (mAdapter != null) {
                    mAdapter.setCheck(isChecked);
                }
            }
        });
    }

    private void initData() {
        httpGetRequest("shop/fee",null,this,1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                // requestCode is not checked because shop/fee is the only request made.
                mEntity = JSON.parseObject(result,SetMealEntity.class);
                mAdapter = new OpenShopBannerAdapter(context,mEntity.getData());
                // Copies any tick made before the reply arrived.
                mAdapter.setCheck(mBinding.checkbox.isChecked());
                mBinding.banner.setPageTransformer(new ScaleInTransformer());
                mBinding.banner.setIndicator(new CircleIndicator(context));
                mBinding.banner.setBannerGalleryMZ(12, 0.85f);
                mBinding.banner.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and the banner stays without an adapter.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exp, int requestCode) {
        stopLoad();
    }

    @Override
    public void onDestroy() {
        // The adapter is null when the fee reply never succeeded.
        if (mAdapter != null) {
            mAdapter.unregister();
        }
        super.onDestroy();
    }
}

/*
 * Shows the shop-opening packages in a gallery-style banner together with an agreement checkbox.
 * onActivityCreated styles the status bar, starts the loading state and requests the fee data. A
 * successful reply builds an OpenShopBannerAdapter, copies the checkbox state into it and attaches
 * it to the banner. Later checkbox changes are passed on to that adapter, and onDestroy
 * unregisters it if it was created.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.adapter.OpenShopBannerAdapter;
import com.altemex.mall.databinding.FragmentOpenShopsBinding;
import com.altemex.mall.entity.SetMealEntity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenShopsFragment extends BaseFragment implements HttpCallback {

    private FragmentOpenShopsBinding mBinding = null;
    private OpenShopBannerAdapter mAdapter = null;
    private SetMealEntity mEntity = null;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_open_shops,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the same status-bar treatment as the single shop page: dark icons on API 23 and
        // up, a colour darkened 20% on 21 and 22, and nothing below 21.
        setStatusBar();
        startLoad(0);
        initData();
        initClick();
    }

    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                //6.0以下没法改变状态栏图标颜色，将状态栏颜色加深
                color = ColorUtils.blendARGB(color, 0xFF000000, 0.2f);
            }
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is painted again on showing, because it belongs to the shared activity
        // window.
        if(!hidden){
            setStatusBar();
        }
    }

    private void initClick() {
        // Opens the agreement page in WebActivity, passing its title and a fixed address as the
        // title and url extras.
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("title","星河相关协议");
                bundle.putString("url","http://m.shopmall.example/doc/statement.html");
                startActivity(WebActivity.class,bundle);
            }
        });

        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The adapter exists only after a successful fee response. A toggle made before
                // that is applied when the adapter is created.
                if(mAdapter!=null){
                    mAdapter.setCheck(b);
                }
            }
        });
    }

    private void initData() {
        httpGetRequest("shop/fee",null,this,1);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        // The loading state ends for every reply. A non-zero code or a JSON error leaves the
        // banner with no adapter, and the checkbox then changes nothing.
        stopLoad();
        try {
            JSONObject jsonObject=new JSONObject(response);
            if("0".equals(jsonObject.optString("code"))){
                mEntity=JSON.parseObject(response,SetMealEntity.class);
                // A new adapter replaces mAdapter on each successful reply, and the checkbox
                // listener always reads the current field.
                mAdapter=new OpenShopBannerAdapter(context,mEntity.getData());
                mAdapter.setCheck(mBinding.checkbox.isChecked());
                mBinding.banner.setPageTransformer(new ScaleInTransformer());
                mBinding.banner.setIndicator(new CircleIndicator(context));
                mBinding.banner.setBannerGalleryMZ(12, 0.85f);
                mBinding.banner.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // On failure only the loading state ends; no retry is made and the banner stays empty.
        stopLoad();
    }

    @Override
    public void onDestroy() {
        // unregister is called only when a fee reply has created the adapter, and it runs before
        // super.onDestroy.
        if(mAdapter!=null){
            mAdapter.unregister();
        }
        super.onDestroy();
    }
}

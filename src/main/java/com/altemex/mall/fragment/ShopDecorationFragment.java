/*
 * Lets the user pick a theme for their shop from a two-column grid and apply it after a
 * confirmation dialog. Requests are chained: initShop loads the shop (id 1), and its success
 * fetches the theme list (id 2). That success marks the shop's current theme in the adapter and
 * fills the grid. Applying a theme posts id 3, whose success reloads everything from initShop
 * again. A tap in the grid stores the chosen alias in mTheme, which the apply button requires to
 * be non-empty, and the toolbar also offers back, share and a web preview built from the loaded
 * shop id.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.activity.FriendsShareActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.adapter.ShopDecorationAdapter;
import com.altemex.mall.databinding.FragmentShopDecorationBinding;
import com.altemex.mall.entity.ShopDecorationEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDecorationFragment extends BaseFragment implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {

    private FragmentShopDecorationBinding mBinding = null;

    private ShopDecorationAdapter mAdapter = null;

    /**
     * Loaded by request 1 and read for its id by the preview and the theme update, and for its
     * current theme when the grid is filled.
     */
    private ShopInfoEntity mShopInfoEntity = null;
    private ShopDecorationEntity mEntity = null;

    /**
     * Alias of the grid item last tapped; it stays empty until the first tap, and the apply button
     * refuses to continue while it is empty.
     */
    private String mTheme = "";

    private int mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_decoration, container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        initView();
        // Ended by stopLoad, which runs on every response and every failure.
        startLoad(0);
        initShop();
        initClick();
    }

    private void initClick(){
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("index",  mIndex);
                startActivity(MainActivity.class, b);
            }
        });

        mBinding.rlUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the apply step before any grid item was tapped, since the alias in the
                // request would otherwise be empty.
                if (TextUtils.isEmpty(mTheme)){
                    CommonUtil.Toast(context, "请选择要替换的模版");
                    return;
                }
                DialogTool dialog = new DialogTool(context);
                dialog.dialogShow("", "您确定要替换此模版？", "#6D7278", "#FF3232", "取消", "确定");
                dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        updateTheme();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });


        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Refresh re-runs the whole chain from initShop, which also reloads the theme list;
        // load-more is off because the requests carry no page parameters.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initShop();
            }
        });

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FriendsShareActivity.class);
            }
        });

        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopInfoEntity == null || mShopInfoEntity.getData() == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "小店预览");
                // The H5 preview takes the shop id in its hash-route query, so shop id 42 gives
                // static/previewH5/#/index?shopId=42 after APP_WEB_URL.
                bundle.putString("url", Constant.APP_WEB_URL + "static/previewH5/#/index?shopId=" + mShopInfoEntity.getData().getId());
                startActivity(WebActivity.class, bundle);
            }
        });
    }

    private void initShop(){
        httpGetRequest("shop", null, this, 1);
    }

    private void initThemeData(){
        httpGetRequest("shop/theme", null, this, 2);
    }

    private void updateTheme(){
        if (mShopInfoEntity == null || mShopInfoEntity.getData() == null){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Nothing is sent until mShopInfoEntity has loaded with data. The alias goes in the query
        // string, and the params map is empty.
        httpPostRequest("shop/theme/" + mShopInfoEntity.getData().getId() + "?alias=" + mTheme, params, this, 3);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false){
            setStatusBar();
        }
    }

    private void initBundle() {
        Bundle b = getArguments();
        if(b != null) {
            mIndex = b.getInt("index", 0);
        }
    }

    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 23 the status bar can use dark icons, so the light flag is set and app_bar
            // is used unchanged.
            if (Build.VERSION.SDK_INT >= 23) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Before API 23 the icons stay light, so the color is blended 20% toward opaque
                // black; each color channel becomes 0.8 of its value, so white 0xFFFFFFFF becomes
                // 0xFFCCCCCC.
                color = ColorUtils.blendARGB(color, 0xFF000000, 0.2f);
            }
            window.setStatusBarColor(color);
        }
        // mIndex is read again on each status-bar update, which happens at creation and whenever
        // the fragment is shown again.
        initBundle();
    }

    private void initView() {
        // Two columns of theme cards; the adapter starts empty and is filled by request 2.
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new ShopDecorationAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopDecorationEntity.DataBean bean = (ShopDecorationEntity.DataBean) adapter.getData().get(position);
        if (view.getId() == R.id.ll_item) {
            mTheme = bean.getTitleAlias();
            // The adapter is told which card is selected and is then rebound in full, so every
            // card is redrawn, including the one selected before.
            mAdapter.setSelectPos(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponseSucceed(String result, int requestId) {
        stopLoad();
        // Both indicators are stopped on every response before parsing, whatever the request id or
        // code.
        mBinding.refresh.finishRefresh();
        try {
            JSONObject obj = new JSONObject(result);
            String code = obj.optString("code");
            if ("0".equals(code)) {
                if (requestId == 1) {
                    mShopInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                    initThemeData();
                }

                if (requestId == 2) {
                    mEntity = JSON.parseObject(result, ShopDecorationEntity.class);
                    // Request 2 is only sent after request 1 has stored mShopInfoEntity, but its
                    // data may still be null, and then no current theme is passed to the adapter.
                    if (mShopInfoEntity.getData() != null) {
                        mAdapter.setTheme(mShopInfoEntity.getData().getTheme());
                    }
                    mAdapter.setNewData(mEntity.getData());
                }

                if (requestId == 3){
                    CommonUtil.Toast(context, "替换成功");
                    // Reloading the shop and then the theme list passes the theme now stored on
                    // the server to the adapter.
                    initShop();
                }
            } else {
                // Any non-"0" code, for any of the three requests, shows the server's error text.
                CommonUtil.Toast(context, obj.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        stopLoad();
        mBinding.refresh.finishRefresh();
    }
}

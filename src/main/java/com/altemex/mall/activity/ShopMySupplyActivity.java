/*
 * Shows a paged list of ShopSupplyEntity records fetched with GET shop/supply, filtered by a name
 * typed into the search box. The adapter, refresh layout and RecyclerView are supplied to
 * BaseListActivity through its create hooks. requestData builds each request from the inherited
 * mPage and the mTitle filter. A search from the button or the Enter key stores the trimmed text
 * in mTitle, sets mPage to 0 and requests again. Replies arrive through HttpCallback with request
 * code 1, and the error, parse-failure and network-failure paths each stop the refresh and
 * load-more indicators.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ShopMySupplyAdapter;
import com.altemex.mall.databinding.ActivityShopMySupplyBinding;
import com.altemex.mall.entity.ShopSupplyEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 功能描述 供求管理
 */
public class ShopMySupplyActivity extends BaseListActivity<ShopSupplyEntity.DataBean, ActivityShopMySupplyBinding> implements HttpCallback {

    /**
     * Placeholder handed to showList for an empty result; it is inflated once in setContentView.
     */
    private View notDataView; //无数据时候的视图

    /**
     * Last parsed response, replaced on each successful reply whose code is "0".
     */
    private ShopSupplyEntity mEntity = null;

    /**
     * Name filter sent with every request; it stays empty until a search runs and then stays the
     * same across later pages and refreshes.
     */
    private String mTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_supply;
    }

    /**
     * Inflates the empty view against the RecyclerView's parent with attachToRoot false, so it
     * takes that parent's layout params without being added to it, then installs the click and
     * editor listeners.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        //无数据时填充的数据
        notDataView = getLayoutInflater().inflate(R.layout.view_supply_empty, (ViewGroup) mBinding.rvView.getParent(), false);

        initClick();
    }

    @Override
    protected void requestData() {
        Map<String, Object> params = new HashMap<>();
        // This page size of 20 must match the literal 20 passed to showList in onResponseSucceed
        // together with the returned item count.
        params.put("size", 20);
        params.put("page", mPage);
        params.put("name", mTitle);
        // Request code 1 routes the reply to the case 1 branch of onResponseSucceed.
        httpGetRequest("shop/supply", params, this, 1);
    }

    @Override
    protected BaseQuickAdapter<ShopSupplyEntity.DataBean, BaseViewHolder> createAdapter() {
        return new ShopMySupplyAdapter(null);
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideSoftInput(context);
                mTitle = mBinding.etSearch.getText().toString().trim();
                // The page goes back to 0 so the filtered request starts from page 0 rather than
                // from whatever page the list had reached.
                mPage = 0;
                requestData();
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                boolean isEnter = false;
                // The event is null when the call comes from an IME action rather than an Enter
                // key; only an Enter key-down runs the search, and every other case returns false
                // so the event is not consumed.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        CommonUtil.hideSoftInput(context);
                        mTitle = mBinding.etSearch.getText().toString().trim();
                        mPage = 0;
                        requestData();
                        isEnter = true;
                    }
                }
                return isEnter;
            }
        });
    }

    @Override
    public void onResponseSucceed(String json, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Success is a code field equal to "0"; optString turns a numeric 0 into "0" as well,
            // so both forms match.
            if ("0".equals(jsonObject.optString("code"))) {
                switch (requestCode) {
                    case 1:
                        mEntity = JSON.parseObject(json, ShopSupplyEntity.class);
                        // Passes the returned item count alongside the page size 20 used in
                        // requestData.
                        showList(mEntity.getData(), notDataView, mEntity.getData().size(), 20);
                        break;
                }
            } else {
                // For a server error the message from the error field is shown and both indicators
                // are stopped, since showList is not reached on this path.
                CommonUtil.Toast(context, jsonObject.optString("error"));
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // On a network failure only the indicators are reset, and the list contents are left
        // untouched.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}

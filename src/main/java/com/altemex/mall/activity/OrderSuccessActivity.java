/*
 * Shows the screen that follows a placed order, with links to the order list and the home screen
 * above a list of recommended goods. The goods are fetched once in onCreate and again on each
 * pull-to-refresh, always as page 0 with 12 items. Each successful reply replaces the adapter's
 * contents.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.OrderRecommendAdapter;
import com.altemex.mall.databinding.ActivityOrderSuccessBinding;
import com.altemex.mall.entity.GoodsItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSuccessActivity extends BaseActivity implements HttpCallback {
    private ActivityOrderSuccessBinding mBinding = null;
    private OrderRecommendAdapter mAdapter;
    private int order_id;
    private GoodsItemEntity mGoodsEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_success);
        initBundle();
        initView();
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(OrderActivity.class);
            }
        });
        mBinding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainActivity.class);
            }
        });

        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Load-more is switched off, so only the first page is ever requested.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data until the first reply arrives.
        mAdapter = new OrderRecommendAdapter(context, null);
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays 0 when the extras are missing or the key is absent.
            order_id = bundle.getInt("order_id");
        }
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 12);
        // The paging is fixed: every request asks for page 0 with 12 items, so a refresh repeats
        // the same query.
        params.put("page", 0);
        httpGetRequest("home/guess", params, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        // finishRefresh runs on both success and failure, so the pull-to-refresh header always
        // closes.
        mBinding.refresh.finishRefresh();
        try {
            JSONObject object = new JSONObject(result);
            // Only replies whose code is "0" change the list; any other reply keeps the previous
            // items.
            if ("0".equals(object.optString("code"))) {
                if (what == 1) {
                    mGoodsEntity = JSON.parseObject(result, GoodsItemEntity.class);
                    // setNewData replaces the list rather than appending to it.
                    mAdapter.setNewData(mGoodsEntity.getData());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int what) {
        stopLoad();
        mBinding.refresh.finishRefresh();
    }
}

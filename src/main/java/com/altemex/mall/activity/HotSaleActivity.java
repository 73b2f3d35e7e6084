/*
 * Loads the recommended goods first and, only when that succeeds, page 0 of the hot new goods,
 * then shows both rows together; each later page is appended as one more row. Both responses
 * arrive in onResponseSucceed, told apart by request code 1 or 2. mPage is the page of the last
 * hot-goods request: refresh resets it to 0 and starts the chain again, load-more increments it,
 * and a failed load-more rolls it back.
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
import com.altemex.mall.adapter.HotSaleListAdapter;
import com.altemex.mall.databinding.ActivityHotSaleBinding;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.HotSaleBaseItemEntity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热销新品
 * A row of recommended goods on top, then the hot new goods page by page.
 */
public class HotSaleActivity extends BaseActivity implements HttpCallback {
    private ActivityHotSaleBinding mBinding = null;
    private HotSaleListAdapter mAdapter;
    private GoodsItemEntity mGoodsEntity = null;//推荐商品
    private HotSaleNewGoodsItemEntity mHotSaleEntity = null;//热销新品
    private List<HotSaleBaseItemEntity> adapterData = null;
    private int mPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hot_sale);
        initView();
        startLoad(0);
        // Page 0 of the hot goods is requested only from this request's success, not here.
        initRecommendData();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onRequestFailure undoes it if the request fails.
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty page turns load-more off, so a refresh turns it back on.
                mBinding.refresh.setEnableLoadMore(true);
                // Both responses append to this list, so a new one is started before reloading.
                adapterData = new ArrayList<>();
                mPage = 0;
                initRecommendData();
            }
        });
    }

    private void initView() {
        adapterData = new ArrayList<>();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new HotSaleListAdapter(context);
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * 获取推荐商品
     */
    private void initRecommendData() {
        Map<String, Object> map = new HashMap<>();
        // Always the first 3 recommended goods, whatever mPage is.
        map.put("size", 3);
        map.put("page", 0);
        httpGetRequest("home/guess", map, this, 1);
    }

    /**
     * 获取热销新品
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 15);
        map.put("page", mPage);
        httpGetRequest("activity/turn/hot-sale-new-goods", map, this, 2);
    }

    @Override
    public void onResponseSucceed(String json, int requestCode) {
        // Runs for every response, so after the recommended goods arrive the refresh indicator
        // stops while the page 0 request is still pending.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Any other code adds nothing; for request code 1 it also means page 0 of the hot
            // goods is never requested.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mGoodsEntity = JSON.parseObject(json, GoodsItemEntity.class);
                    HotSaleBaseItemEntity itemEntity = new HotSaleBaseItemEntity();
                    itemEntity.setLayoutType("view_goods");
                    itemEntity.setGoods(mGoodsEntity);
                    // Shown together with the first page of hot new goods.
                    adapterData.add(itemEntity);
                    initData();
                }
                if (requestCode == 2) {
                    mHotSaleEntity = JSON.parseObject(json, HotSaleNewGoodsItemEntity.class);
                    HotSaleBaseItemEntity itemEntity = new HotSaleBaseItemEntity();
                    itemEntity.setLayoutType("view_hot_sale_new_goods");
                    itemEntity.setHot_sale_new_goods(mHotSaleEntity);
                    // Page 0 is requested only after the goods row was added, so the list becomes
                    // goods row then hot row and replaces the adapter's content.
                    if (mPage == 0) {
                        adapterData.add(itemEntity);
                        mAdapter.setNewData(adapterData);
                    } else {
                        //加载更多
                        // An empty page adds nothing and ends load-more until the next refresh.
                        if (mHotSaleEntity.getData().getContent().size() > 0) {
                            List<HotSaleBaseItemEntity> list = new ArrayList<>();
                            list.add(itemEntity);
                            // The whole page becomes one row, whatever number of goods it holds.
                            mAdapter.addData(list);
                        } else {
                            mBinding.refresh.setEnableLoadMore(false);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed body is only logged; the indicators were already stopped above.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        // Example: loading page 2 fails, mPage returns to 1, and the next load-more asks for page
        // 2 again. Page 0 and the goods request leave mPage as it is.
        if (requestCode == 2 && mPage > 0) {
            mPage--;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}

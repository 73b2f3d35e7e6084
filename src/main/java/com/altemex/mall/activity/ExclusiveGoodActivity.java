/*
 * Lists goods from "home/vip" in a paged vertical list with pull-to-refresh and load-more. Pages
 * are 0-based: initData requests the current mPage with a size of 15, and onResponseSucceed
 * replaces the list on page 0 and appends on later pages. mPage is stepped back after a transport
 * failure, a non-"0" code or unparsable JSON, so a failed page is requested again next time.
 * initView must run before any response arrives because the handler uses mAdapter.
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
import com.altemex.mall.adapter.ExclusiveGoodAdapter;
import com.altemex.mall.databinding.ActivityExclusiveGoodBinding;
import com.altemex.mall.entity.ExclusiveEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专属好物
 */
public class ExclusiveGoodActivity extends BaseActivity implements HttpCallback {

    private ActivityExclusiveGoodBinding mBinding = null;
    /**
     * 0-based page index; when it is 0 the response replaces the list instead of appending.
     */
    private int mPage = 0;
    private ExclusiveEntity mEntity = null;
    private ExclusiveGoodAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exclusive_good);
        initView();
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh turns load-more back on and restarts at page 0.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 0;
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before requesting. mPage is rolled back if the
                // request fails.
                mPage++;
                initData();
            }
        });
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mBinding.rvView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by onResponseSucceed.
        mAdapter = new ExclusiveGoodAdapter(null);
        mBinding.rvView.setAdapter(mAdapter);
    }


    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Size 15 matches the short-page check in onResponseSucceed.
        map.put("size", 15);
        map.put("page", mPage);
        httpGetRequest("home/vip", map, this, 1);
    }

    @Override
    public void onResponseSucceed(String json, int method) {
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            if ("0".equals(code)) {
                if (method == 1) {
                    mEntity = JSON.parseObject(json, ExclusiveEntity.class);
                    // An empty page ends paging. Page 0 clears the data and shows the empty view.
                    // A later page shows the end footer after removing any old one.
                    if (mEntity.getData().getContent().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        // Page 0 replaces the data and drops any old footer; later pages append.
                        if (mPage == 0) {
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData().getContent());
                        } else {
                            mAdapter.addData(mEntity.getData().getContent());
                        }
                    }
                    // Page 0 with fewer than 15 items means there are no more pages. With 12 items
                    // the end footer is also added; with 5 items it is not.
                    if (mPage == 0 && mEntity.getData().getContent().size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().getContent().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }
            } else if (mPage > 0) {
                // A non-"0" code undoes the load-more advance so the same page is requested again.
                mPage--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure also undoes the advance; page 0 is never decremented below zero.
            if (mPage > 0) {
                mPage--;
            }
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int method) {
        stopLoad();
        if (mPage > 0) {
            mPage--;
        }
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    private View getEmptyView() {
        return View.inflate(context, R.layout.view_goods_empty, null);
    }

    /**
     * Inflates a new footer on every call, so callers remove existing footers first.
     */
    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}

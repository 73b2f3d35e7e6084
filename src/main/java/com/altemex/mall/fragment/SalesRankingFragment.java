/*
 * Shows the current shop's sales ranking as a vertical list. The list is fetched from a statistics
 * endpoint keyed by the shop id held in UserUtil. onActivityCreated builds the list, sends the
 * request and wires pull-to-refresh, which re-sends the same request with load-more turned off.
 * The one response handler stops the refresh spinner, replaces the adapter's data and shows the
 * no-data panel when the returned list is empty.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SalesRankingAdapter;
import com.altemex.mall.databinding.FragmentSalesRankingBinding;
import com.altemex.mall.entity.SalesRankingEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesRankingFragment extends BaseFragment implements HttpCallback {

    private FragmentSalesRankingBinding mBinding = null;

    private SalesRankingEntity mEntity = null;

    private SalesRankingAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_ranking, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initData so that mAdapter exists by the time onResponseSucceed
        // calls setNewData on it.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Only pull-down refresh is offered, because the request carries no page parameters and so
        // there is nothing more to load.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData(){
        // The path ends with the shop id, so shop id 42 gives statistics/shop/salerank/42;
        // requestId 1 is the only id this fragment sends and the only one it checks for.
        String url = "statistics/shop/salerank/" + UserUtil.getInstance(context).getShopId();
        httpGetRequest(url, null, this, 1);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new SalesRankingAdapter(null);
        mBinding.rvView.setLayoutManager(layoutManager);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String result, int requestId) {
        // This runs first, before parsing, so the spinner ends even when the code is not "0" or
        // the body is not valid JSON.
        mBinding.refresh.finishRefresh();
        try {
            JSONObject obj = new JSONObject(result);
            String code = obj.optString("code");
            if ("0".equals(code)) {
                if (requestId == 1) {
                    mEntity = JSON.parseObject(result, SalesRankingEntity.class);
                    mAdapter.setNewData(mEntity.getData());
                    // An empty list clears the old rows from the adapter and shows llNoData; any
                    // rows hide it again.
                    if (mEntity.getData().size() == 0){
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.llNoData.setVisibility(View.GONE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        mBinding.refresh.finishRefresh();
    }
}

/*
 * Shows the shop's visit ranking in a single-page list. onActivityCreated builds the recycler view
 * and adapter, then sends the first request for the current user's shop id, then sets up the
 * refresh layout. Pull-to-refresh resends that same request. onResponseSucceed replaces the
 * adapter data and toggles the no-data view, and both callbacks end the refresh animation.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.VisitRankingAdapter;
import com.altemex.mall.databinding.FragmentVisitRankingBinding;
import com.altemex.mall.entity.VisitRankingEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 访问统计排行榜
 */
public class VisitRankingFragment extends BaseFragment implements HttpCallback {
    /**
     * Created in onCreateView. Every later method reads its views from this binding, so none of
     * them may run before that.
     */
    private FragmentVisitRankingBinding mBinding = null;
    private VisitRankingAdapter mAdapter;

    private VisitRankingEntity mEntity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_ranking, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initData so the adapter already exists when the response calls
        // setNewData on it.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Load-more is off because the ranking request carries no page parameters and the whole
        // list comes in one response.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData() {
        // Sends no query parameters; the shop id from UserUtil is appended to the path. Request
        // code 1 matches the case in onResponseSucceed.
        httpGetRequest("statistics/shop/viewrank/" + UserUtil.getInstance(context).getShopId(), null, this, 1);
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Starts with no data; setNewData fills it after each successful response.
        mAdapter = new VisitRankingAdapter(null);

        mBinding.rvView.setLayoutManager(mLayoutManager);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String result, int REQUEST_WHAT) {
        // Called first so the refresh indicator stops whatever the code or the parse result.
        mBinding.refresh.finishRefresh();
        JSONObject object;
        try {
            object = new JSONObject(result);
            String code = object.optString("code");
            switch (REQUEST_WHAT) {
                case 1:
                    if ("0".equals(code)) {
                        mEntity = JSON.parseObject(result, VisitRankingEntity.class);

                        // Replaces the whole list, so a pull-to-refresh does not add duplicate
                        // rows.
                        mAdapter.setNewData(mEntity.getData());

                        // Empty data shows the no-data view; any rows hide it.
                        if (mEntity.getData().size() == 0) {
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llNoData.setVisibility(View.GONE);
                        }

                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int REQUEST_WHAT) {
        mBinding.refresh.finishRefresh();
    }
}

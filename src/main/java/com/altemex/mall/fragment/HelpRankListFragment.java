/*
 * Shows a ranking list fetched from the "crowdfund/rank" endpoint for the transaction id passed in
 * the fragment arguments. At start-up it reads the id, attaches an adapter with no rows, sends the
 * request and wires pull-to-refresh to resend the same request. The response callback (tag 1)
 * stops the refresh header, checks the "code" field, and then either replaces every row, shows an
 * empty view, or toasts the server's "error" text. Load-more is switched off, so each reply
 * replaces the whole list.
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
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.HelpRankListAdapter;
import com.altemex.mall.databinding.FragmentHelpRankListBinding;
import com.altemex.mall.entity.HelpRankEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 助力排名列表
 */
public class HelpRankListFragment extends BaseFragment implements HttpCallback {

    private FragmentHelpRankListBinding mBinding = null;

    private HelpRankEntity mEntity = null;
    private HelpRankListAdapter mAdapter = null;

    /**
     * Stays "" when the fragment has no arguments, and is then sent as an empty transactionId.
     */
    private String mId ="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_rank_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters: the id must be read before initData builds the URL, and initView must
        // create mAdapter before any response can reach onResponseSucceed.
        initBundle();
        initView();
        initData();
        initClick();

    }

    private void initBundle() {
        Bundle b = getArguments();
        if (b != null){
            mId = b.getString("id");
        }
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // No rows are shown until the first successful reply calls setNewData.
        mAdapter = new HelpRankListAdapter(null);
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Only pull-to-refresh is enabled, because the request has no page parameter.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

    }

    private void initData() {
        // Tag 1 is the value onResponseSucceed switches on. The null argument means no extra query
        // parameters.
        httpGetRequest("crowdfund/rank?transactionId=" +mId,null, this, 1);
    }

    @Override
    public void onResponseSucceed(String json, int tag) {
        // Runs before the code check, so the refresh header stops whatever the server answers.
        mBinding.refresh.finishRefresh();
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if ("0".equals(code)) {
                switch (tag) {
                    case 1:
                        mEntity = JSON.parseObject(json, HelpRankEntity.class);
                        // An empty data list clears the adapter and shows the empty layout. Any
                        // other size replaces all rows with the new list.
                        if (mEntity.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.setNewData(mEntity.getData());
                        }
                        break;
                }
            } else {
                // A code other than "0" leaves the current rows in place.
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int tag) {
        // A network failure only ends the refresh animation. The rows already shown stay.
        mBinding.refresh.finishRefresh();
    }

    private View getEmptyView(){
        // A new empty layout is inflated with no parent on each call.
        return View.inflate(context, R.layout.view_data_empty,null);
    }
}

/*
 * Pages through logistics companies 20 at a time so the user can pick one, relying on
 * BaseListActivity for the list, refresh layout and paging. requestData sends the current page
 * number. The reply is parsed and handed to showList together with an empty-state view, and a
 * failure ends the refresh and load-more indicators.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SelectLogisticsCompanyAdapter;
import com.altemex.mall.databinding.ActivitySelectLogisticsCompanyBinding;
import com.altemex.mall.entity.LogisticsCompanyEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择物流公司
 */

public class SelectLogisticsCompanyActivity extends BaseListActivity<LogisticsCompanyEntity.DataBean.ContentBean, ActivitySelectLogisticsCompanyBinding> implements HttpCallback {
    private LogisticsCompanyEntity mEntity = null;
    private View notDataView;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Inflated with the list's parent as root but not attached, so it takes that parent's
        // layout params; it is handed to showList with each reply.
        notDataView = getLayoutInflater().inflate(R.layout.view_company_empty, (ViewGroup) mBinding.rvView.getParent(), false);
    }


    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "20");
        // mPage comes from BaseListActivity. pageSize is sent as the string "20".
        map.put("pageNumber", mPage);
        httpGetRequest("trade/logistics", map, this, 1);
    }

    @Override
    protected BaseQuickAdapter<LogisticsCompanyEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        // Starts with no data; rows arrive through showList.
        return new SelectLogisticsCompanyAdapter(context, null);
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics_company;
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("0".equals(obj.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, LogisticsCompanyEntity.class);
                    // Passes the row count and the same 20 used as the pageSize request parameter;
                    // keep the two equal when changing the page size.
                    showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
                }
            }
        } catch (JSONException e) {
            // A malformed reply still stops the refresh and load-more indicators.
            e.printStackTrace();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Network failures only stop the indicators; the current list stays as it was.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}

/*
 * Shows a paged, pull-to-refresh list of orders, filtered by a status taken from the fragment
 * arguments plus optional date and goods-name filters. initData and refreshData build the query
 * map and request 15 orders per page. onResponseSucceed replaces the list for page 1 or appends to
 * it for later pages, then sets load-more, an empty view or an end footer by how many rows came
 * back. mPage is raised before a load-more request and lowered again when that request fails or
 * returns a non-zero code, so the next attempt asks for the same page.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.activity.OrderDetailActivity;
import com.altemex.mall.adapter.OrderAdapter;
import com.altemex.mall.databinding.FragmentOrderBinding;
import com.altemex.mall.entity.OrdersEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment implements HttpCallback,
        BaseQuickAdapter.OnItemChildClickListener, OrderAdapter.RefreshData {

    private FragmentOrderBinding mBinding = null;
    /**
     * Read once from the order_status argument. It stays 0 when there are no arguments, and a
     * negative value sends no status filter at all.
     */
    private int orderStatus;
    /**
     * Date and name filters of the last filtered search. initData sends them with every page.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String mGoodsName = "";
    /**
     * One-based page number sent with each request. Its value when a reply arrives decides whether
     * the reply replaces the list or extends it.
     */
    private int mPage = 1;
    private OrdersEntity mEntity = null;
    private OrderAdapter mAdapter = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initBundle runs first so that orderStatus is set before the first request. initView also
        // runs before the request, so the adapter exists when the reply comes.
        initBundle();
        initView();
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh turns load-more back on, because an earlier short or empty page may
                // have switched it off.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 1;
                initData();
            }
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if (orderStatus >= 0) {
            map.put("status", orderStatus);
        }
        if (!TextUtils.isEmpty(mStartDate)) {
            map.put("startDate", mStartDate);
        }
        if (!TextUtils.isEmpty(mEndDate)) {
            map.put("endDate", mEndDate);
        }
        if (!TextUtils.isEmpty(mGoodsName)) {
            map.put("goodsName", mGoodsName);
        }
        // The page size must match the 15 used in onResponseSucceed to decide that no more pages
        // follow.
        map.put("size", 15);
        map.put("page", mPage);
        httpGetRequest("order/list", map, this, 1);
    }

    private void initView() {
        mAdapter = new OrderAdapter(context, null);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setRefreshData(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * Date and name filters are stored, so initData sends them again with refresh and load-more.
     * The orderStatus parameter is not stored in the field; mPage goes back to 1.
     */
    public void refreshData(String startDate, String endDate, String goodsName, int orderStatus) {
        mStartDate = startDate;
        mEndDate = endDate;
        mGoodsName = goodsName;
        Map<String, Object> map = new HashMap<>();
        if (orderStatus >= 0) {
            map.put("status", orderStatus);
        }
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            map.put("goodsName", goodsName);
        }
        map.put("size", 15);
        // the reply replaces the list as a first page does
        mBinding.refresh.setEnableLoadMore(true);
        mPage = 1;
        map.put("page", mPage);
        httpGetRequest("order/list", map, this, 1);
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("order_status");
        }
    }

    /**
     * mEntity is replaced by every reply, so the count is the number of rows in the last page
     * received, not in the whole list. It is 0 before any reply.
     */
    public int getOrderNum() {
        int num = 0;
        if (mEntity != null) {
            num = mEntity.getData().size();
        }
        return num;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on ll_layout act. They open the order detail with the order id and its order
        // time as a long.
        OrdersEntity.DataBean mData = (OrdersEntity.DataBean) adapter.getData().get(position);
        if (view.getId() == R.id.ll_layout) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mData.getId());
            bundle.putLong("time", mData.getOrderTime());
            startActivity(OrderDetailActivity.class, bundle);
        }
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        // The refresh and load-more animations are both finished before parsing, so neither is
        // left running after a bad reply.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(response, OrdersEntity.class);
                    // An empty page disables load-more. On page 1 the list is cleared and the
                    // empty view is shown; on later pages an end footer replaces any existing one.
                    if (mEntity.getData().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 1) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        // Page 1 also drops any old footer, because a footer left by an earlier
                        // last page would otherwise stay under the new list.
                        if (mPage == 1) {
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData());
                        } else {
                            mAdapter.addData(mEntity.getData());
                        }
                    }
                    // A first page shorter than 15 rows is the whole result. With 12 rows,
                    // load-more is switched off and the end footer is added; with 8 rows,
                    // load-more goes off but no footer is shown.
                    if (mPage == 1 && mEntity.getData().size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }
            } else if (mPage > 1) {
                mPage--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Rolling back the page before finishing means the next load-more asks for the failed page
        // again.
        if (mPage > 1) {
            mPage--;
        }
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void refreshData() {
        mBinding.refresh.setEnableLoadMore(true);
        mPage = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null) {
            mAdapter.unregister();
        }
        super.onDestroy();
    }

    private View getEmptyView() {
        return View.inflate(context, R.layout.view_orders_empty, null);
    }

    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }
}

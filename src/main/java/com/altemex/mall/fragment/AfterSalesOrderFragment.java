/*
 * Shows a paged list of after-sales orders filtered by a status taken from the fragment arguments.
 * BaseListFragment supplies the list handling: this class provides the layout, adapter, refresh
 * layout and recycler view, builds the query in requestData, and passes each successful page to
 * showList. Replies arrive through HttpCallback, and the adapter calls back through RefreshData to
 * reload.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.AfterSalesOrderAdapter;
import com.altemex.mall.databinding.FragmentAfterSalesOrderBinding;
import com.altemex.mall.entity.AfterSalesOrderEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSalesOrderFragment extends BaseListFragment<AfterSalesOrderEntity.DataBean.ContentBean,
        FragmentAfterSalesOrderBinding> implements HttpCallback, AfterSalesOrderAdapter.RefreshData {

    /**
     * Holds the last parsed reply, so getOrderNum counts only the most recently loaded page.
     */
    private AfterSalesOrderEntity mEntity = null;
    private AfterSalesOrderAdapter mAdapter = null;
    /**
     * Sent as queryState, and stays 0 when no arguments are given.
     */
    private int orderStatus;

    private View notDataView;

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup rvView = (ViewGroup) mBinding.rvView.getParent();
        // Inflated against the list's parent so its layout params fit, but not attached; showList
        // receives it as the view for an empty result.
        notDataView = getLayoutInflater().inflate(R.layout.view_orders_empty, rvView, false);
        // Reads orderStatus before the first load so the first request carries the right
        // queryState.
        initBundle();
        // 开始加载。
        startLoad(0);
        initView();
    }

    private void initView(){
        mAdapter = new AfterSalesOrderAdapter(context, null);
        // Registers this fragment so the adapter can call refreshData.
        mAdapter.setRefreshData(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales_order;
    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryState", orderStatus);
        map.put("pageSize", 20);
        map.put("pageNumber", mPage);
        // Request code 1 routes the reply to the list branch of onResponseSucceed.
        httpGetRequest("order/after-sale", map, this, 1);
    }

    @Override
    protected BaseQuickAdapter<AfterSalesOrderEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    private void initBundle(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("order_status");
        }
    }

    public int getOrderNum(){
        if (mEntity != null){
            return mEntity.getData().getContent().size();
        }else {
            return 0;
        }
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            // Only a code of "0" counts as success; any other code just ends the refresh and
            // load-more animations and leaves the list unchanged.
            if ("0".equals(jsonObject.optString("code"))){
                if (requestCode == 1){
                    mEntity = JSON.parseObject(result, AfterSalesOrderEntity.class);
                    // Passes the item count together with the page size of 20 that requestData
                    // asks for.
                    showList(mEntity.getData().getContent(), notDataView,
                            mEntity.getData().getContent().size(), 20);
                }
            } else {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
            }
        } catch (JSONException e) {
            // Unparseable JSON is logged, and both indicators are stopped so they do not keep
            // spinning.
            e.printStackTrace();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int requestCode) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void refreshData() {
        // Re-enables load-more before reloading so paging works again after the reload.
        mBinding.refresh.setEnableLoadMore(true);
        requestData();
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null){
            // Releases whatever the adapter registered before the fragment goes away.
            mAdapter.unregister();
        }
        super.onDestroy();
    }

}

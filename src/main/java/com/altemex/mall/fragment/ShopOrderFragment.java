/*
 * Shows a paged list of a shop's orders, loaded through request code 1 from "shop/order" with a
 * page size of 15. mPage decides whether an answer replaces the list (page 1) or is appended to
 * it. Pull-to-refresh, the adapter's refreshData() callback and the public filtered refreshData
 * reset it to 1. Load-more increments it, and a failed page request rolls it back. Request code 2
 * loads a supplier's detail when an item's contact view is tapped, then offers to call that
 * supplier's phone.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ShopOrderAdapter;
import com.altemex.mall.databinding.FragmentShopOrderBinding;
import com.altemex.mall.entity.ShopOrdersEntity;
import com.altemex.mall.entity.SupplyDetailEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopOrderFragment extends BaseFragment implements HttpCallback,
        ShopOrderAdapter.RefreshData, BaseQuickAdapter.OnItemChildClickListener{

    private FragmentShopOrderBinding mBinding = null;

    /**
     * Page number sent with request 1. It starts at 1 and resets to 1 on pull-to-refresh, an
     * adapter refresh or a filtered search.
     */
    private int mPage = 1;

    /**
     * Time range and name of the last filtered search. initData sends them with every page.
     */
    private String mTimeLimit = null;
    private String mName = null;

    /**
     * Holds only the last page received, not the whole list shown by the adapter.
     */
    private ShopOrdersEntity mEntity = null;

    private ShopOrderAdapter mAdapter = null;

    /**
     * Read from the "order_status" argument. It stays 0 when no arguments exist, and only a
     * negative value leaves status out of the query.
     */
    private int orderStatus;

    /**
     * Kept in a field so the dialog's confirm callback can read the phone after the response
     * handler has returned.
     */
    private SupplyDetailEntity mSupplyEntity = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_order, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initBundle();
        initView();
        // The loading state shown here is cleared by stopLoad in both the success and failure
        // callbacks.
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick(){
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request is sent. onRequestFailure lowers it
                // again so the same page is retried.
                mPage ++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier short or empty page disabled it.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 1;
                initData();
            }
        });
    }

    private void initView(){
        // Starts with no data. The first answer to request 1 fills it through setNewData.
        mAdapter = new ShopOrderAdapter(context,null);
        mAdapter.setRefreshData(this);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void  initData(){
        Map<String,Object> map = new HashMap<>();
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        if (orderStatus >= 0){
            map.put("status",orderStatus);
        }
        if (mTimeLimit != null){
            map.put("timeLimit",mTimeLimit);
        }
        if (mName != null){
            map.put("name",mName);
        }
        map.put("size",15);
        map.put("page",mPage);
        httpGetRequest("shop/order",map,this,1);
    }

    /**
     * Filtered search by timeLimit and name, sending page 0. The answer goes through request code
     * 1 with mPage reset to 1, so the list is replaced. The filters are kept for later pages.
     */
    public void refreshData(String timeLimit,String name,int status){
        mTimeLimit = timeLimit;
        mName = name;
        mPage = 1;
        mBinding.refresh.setEnableLoadMore(true);
        Map<String,Object> map = new HashMap<>();
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        // Uses the status argument, while later pages sent by initData use orderStatus instead.
        if (status >= 0){
            map.put("status",status);
        }
        map.put("timeLimit",timeLimit);
        map.put("name",name);
        map.put("size",15);
        map.put("page",0);
        httpGetRequest("shop/order",map,this,1);
    }

    private void initBundle(){
        Bundle bundle = getArguments();
        if (bundle == null)return;
        orderStatus = bundle.getInt("order_status");
    }

    /**
     * Counts only the last page's rows. For example, after pages of 15 and then 4, it returns 4.
     */
    public int getOrderNum(){
        if (mEntity != null){
            return mEntity.getData().size();
        }
        return 0;
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // All loading indicators stop before parsing, so they end even when the code is not "0" or
        // the JSON fails.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try{
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            if ("0".equals(code)){
                if (requestCode == 1){
                    mEntity = JSON.parseObject(result,ShopOrdersEntity.class);
                    // An empty page disables load-more. On page 1 it clears the list and shows the
                    // empty view, and on later pages it adds the end footer.
                    if (mEntity.getData().size() == 0){
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 1) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        }else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }else {
                        if (mPage == 1){
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData());
                        }else {
                            mAdapter.addData(mEntity.getData());
                        }
                    }

                    // A first page with fewer than 15 rows means there is no next page. The end
                    // footer is added only above 10 rows: 12 rows gets a footer and 8 rows does
                    // not.
                    if (mPage == 1 && mEntity.getData().size() < 15){
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }

                if (requestCode == 2){
                    mSupplyEntity = JSON.parseObject(result,SupplyDetailEntity.class);
                    if (mSupplyEntity.getData() != null) {
                        final DialogTool tool = new DialogTool(context);
                        // Shows the supplier's phone, and the confirm button dials it through
                        // CommonUtil.callPhone.
                        tool.dialogShow("确认拨打电话？", mSupplyEntity.getData().getPhone(), "", "", context.getString(R.string.cancel), context.getString(R.string.confirm));
                        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                            @Override
                            public void onDialogOkClick() {
                                CommonUtil.callPhone(context,mSupplyEntity.getData().getPhone());
                            }

                            @Override
                            public void onDialogCancelClick() {

                            }
                        });
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Only page requests roll back. For example, if load-more to page 3 fails, mPage returns
        // to 2 and the next load-more asks for page 3 again.
        if (requestCode == 1 && mPage > 1) {
            mPage --;
        }
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void refreshData() {
        mBinding.refresh.setEnableLoadMore(true);
        mPage = 1;
        startLoad(0);
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is found by position in the adapter's data, and only the ll_contact view
        // starts a request.
        ShopOrdersEntity.DataBean bean = (ShopOrdersEntity.DataBean) adapter.getData().get(position);
        if (view.getId() == R.id.ll_contact) {
            initInfoData(bean.getSupplyId());
        }
    }


    private void initInfoData(int id){
        // The supplier id forms part of the path, and the answer is handled as request code 2.
        httpGetRequest("supply/detail/" + id,null,this,2);
    }

    private View getEmptyView(){
        // A new view is inflated on each call, because the adapter takes ownership of the one it
        // receives.
        return View.inflate(context,R.layout.view_orders_empty,null);
    }

    private View getFooterView(){
        return View.inflate(context,R.layout.layout_rv_footer,null);
    }

}

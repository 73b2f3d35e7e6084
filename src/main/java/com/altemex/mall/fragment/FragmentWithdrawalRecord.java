/*
 * Lists a shop's withdrawal records grouped by month, one request per month, inside a
 * pull-to-refresh layout. It first fetches the server time to learn the current month, then pages
 * upward from page 0, where page n is labelled month n+1 and page mMonth-1 is the current month.
 * Each page with rows adds a month title row followed by one content row per record, and empty
 * earlier months are skipped without user action. Refresh clears the collected rows and restarts
 * at page 0, load-more advances one page, and a failed or rejected page request steps the counter
 * back.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.WithdrawalRecordAdapter;
import com.altemex.mall.databinding.FragmentWithdrawalRecordBinding;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.WithdrawRecordEntity;
import com.altemex.mall.entity.WithdrawalRecordEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentWithdrawalRecord extends BaseFragment implements HttpCallback {

    private FragmentWithdrawalRecordBinding mBinding=null;
    private WithdrawRecordEntity mEntity=null;
    /**
     * All title and content rows collected across pages so far; refresh clears it.
     */
    private List<WithdrawalRecordEntity.DataBean> mBeanList=new ArrayList<>();
    private List<WithdrawalRecordEntity.DataBean> mBeanLists=new ArrayList<>();
    private WithdrawalRecordAdapter mAdapter=null;
    /**
     * Page counter. It is reset to 0 on pull-to-refresh and goes up by one on each load-more and
     * past each empty month before the current one.
     */
    private int mPage=0;
    private String mServiceTime="";
    /**
     * Current month number parsed from the server time. It stays 0 until that response arrives,
     * and it bounds both the month skipping and the last page.
     */
    private int mMonth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawal_record, group, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initView();
        // Record loading is started from the server-time response, so the month limit is known
        // before the first page is requested.
        initServiceTime();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on here because reaching the current month's page turns
                // it off.
                mBinding.refresh.setEnableLoadMore(true);
                mBeanList.clear();
                mPage=0;
                initData();
            }
        });
    }

    private void initView() {
        mAdapter=new WithdrawalRecordAdapter();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initData() {
        httpGetRequest("statistics/shop/withdraw/"+mPage, null, this, 2);
    }

    private void initServiceTime() {
        httpGetRequest("home/server-time", null, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int flag) {
        // Both are ended because this callback serves refresh, load-more and the automatic month
        // skips alike.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object=new JSONObject(result);
            String mCode=object.optString("code");
            if ("0".equals(mCode)) {
                if (flag == 1) {

                    ServiceTimeEntity entity= JSON.parseObject(result, ServiceTimeEntity.class);
                    mServiceTime=entity.getData().getServerTime();
                    if(!TextUtils.isEmpty(mServiceTime)) {
                        // For a time shaped like yyyy-MM-dd, characters 5 and 6 hold the month. A
                        // leading '0' reads only character 6, so "03" gives 3 and "11" gives 11.
                        // An empty time leaves mMonth unchanged, and paging still starts.
                        if (Integer.valueOf(mServiceTime.substring(5, 6)) == 0) {
                            mMonth=Integer.valueOf(mServiceTime.substring(6, 7));
                        } else {
                            mMonth=Integer.valueOf(mServiceTime.substring(5, 7));
                        }
                    }
                    initData();
                }
                if (flag == 2) {

                    mEntity= JSON.parseObject(result, WithdrawRecordEntity.class);
                    // An empty month before the current one goes on to the next month. An empty
                    // current month ends paging: the empty view shows when no month had records,
                    // else an end footer.
                    if(mEntity.getData().size()==0){
                        // Example with mMonth 3: page 0 is empty and 0 < 2, so page 1 is
                        // requested; page 1 is empty and 1 < 2, so page 2 is requested; page 2 is
                        // the current month and stops the loop.
                        if (mPage < mMonth - 1) {
                            mPage++;
                            initData();
                            return;
                        }
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mBeanList.isEmpty()) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }else {
                        // mBeanLists holds only this page's rows for addData, while mBeanList
                        // keeps all pages; the first page with rows hands the adapter a list of
                        // its own.
                        mBeanLists.clear();
                        for (int i = 0; i < mEntity.getData().size(); i++) {

                            if (i == 0) {
                                WithdrawalRecordEntity.DataBean dataBean = new WithdrawalRecordEntity.DataBean();
                                // The current month's title gets a fixed label; any other month is
                                // labelled with its number, page + 1.
                                if (mPage == (mMonth - 1)) {
                                    dataBean.setTime("本月");
                                } else {
                                    dataBean.setTime((mPage + 1) + "月");
                                }
                                dataBean.setLayoutType("view_title");
                                mBeanList.add(dataBean);
                                mBeanLists.add(dataBean);
                            }

                            WithdrawalRecordEntity.DataBean dataBeans = new WithdrawalRecordEntity.DataBean();
                            // Keeps characters 5 to 9 of the formatted creation time as the row's
                            // date text.
                            dataBeans.setTime(DateUtils.longToDates(mEntity.getData().get(i).getCreateTime()).substring(5, 10));
                            dataBeans.setNote(mEntity.getData().get(i).getNote());
                            dataBeans.setState(mEntity.getData().get(i).getState());
                            dataBeans.setWithdrawal(mEntity.getData().get(i).getMoney());
                            dataBeans.setLayoutType("view_content");
                            mBeanList.add(dataBeans);
                            mBeanLists.add(dataBeans);
                        }
                        if(mBeanList.size()==mBeanLists.size()) {
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(new ArrayList<>(mBeanList));
                        }else{
                            mAdapter.addData(mBeanLists);
                        }
                    }

                    // The current month's page is the last one and turns off load-more. The end
                    // footer is added only when that page held more than 10 records.
                    if(mPage==mMonth-1) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }

                }
            } else if (flag == 2 && mPage > 0) {
                mPage--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int flag) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Same rollback as a rejected page: a failed page request leaves mPage pointing at the
        // last page that loaded.
        if (flag == 2 && mPage > 0) {
            mPage--;
        }
    }

    /**
     * Inflates a new view on each call, so each empty view or footer added to the adapter is a
     * separate instance.
     */
    private View getEmptyView() {
        View empty=View.inflate(context, R.layout.view_data_empty, null);
        return empty;
    }

    private View getFooterView() {
        View footer=View.inflate(context, R.layout.layout_rv_footer, null);
        return footer;
    }

}

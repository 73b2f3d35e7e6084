/*
 * Shows a paged list of income records grouped by day, loaded from "statistics/shop/income/"
 * followed by the page number. Each reply is turned into day beans, each with one child row per
 * order and a day total. These are gathered both into mBeanList, which holds everything since the
 * last refresh, and into mBeanLists, which holds only this page. Page 0 replaces the adapter's
 * data and later pages append. Empty or short results turn load-more off and show an empty view or
 * an end footer. mPage is raised before a load-more request and lowered again when the request
 * fails or the reply's code is not "0".
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.EarningsRecordAdapter;
import com.altemex.mall.databinding.FragmentEarningsRecordBinding;
import com.altemex.mall.entity.EarningsRecordEntity;
import com.altemex.mall.entity.IncomeRecordEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收益记录
 */
public class FragmentEarningsRecord extends BaseFragment implements HttpCallback {

    private FragmentEarningsRecordBinding mBinding = null;
    private IncomeRecordEntity mEntity = null;
    /**
     * Holds all day groups loaded since the last refresh; page 0 hands the adapter a copy of it.
     */
    private List<EarningsRecordEntity.DataBean> mBeanList = new ArrayList<>();
    /**
     * Day beans from the latest page only; it is cleared at the start of each non-empty reply and
     * used for appending.
     */
    private List<EarningsRecordEntity.DataBean> mBeanLists = new ArrayList<>();
    private EarningsRecordAdapter mAdapter = null;
    /**
     * The page number goes straight into the URL path.
     */
    private int mPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earnings_record, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before initData, because the reply writes into it.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the reply takes the append branch.
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refresh.setEnableLoadMore(true);
                // Cleared so that, for page 0, the count checked after the reply reflects only the
                // fresh data.
                mBeanList.clear();
                mPage = 0;
                initData();
            }
        });

    }

    private void initView() {
        // Starts with no data; the first reply fills it or shows the empty view.
        mAdapter = new EarningsRecordAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initData() {
        // Request code 1 is the only one handled in the reply.
        httpGetRequest("statistics/shop/income/" + mPage, null, this, 1);
    }

    @Override
    public void onResponseSucceed(String s, int where) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(s);
            if ("0".equals(object.optString("code"))) {
                if (where == 1) {
                    mEntity = JSON.parseObject(s, IncomeRecordEntity.class);
                    // An empty page turns load-more off. On the first page it shows the empty
                    // view; on a later page it shows the end footer, and removing old footers
                    // first keeps footers from stacking.
                    if (mEntity.getData().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        mBeanLists.clear();
                        //赋值
                        for (int i = 0; i < mEntity.getData().size(); i++) {
                            EarningsRecordEntity.DataBean bean = new EarningsRecordEntity.DataBean();
                            List<EarningsRecordEntity.DataBean.ChildBean> mEntities = new ArrayList<>();
                            bean.setTime(mEntity.getData().get(i).getDate());
                            // A day with no orders gets an empty child list and no total set.
                            if (mEntity.getData().get(i).getList().size() > 0) {
                                BigDecimal money = BigDecimal.ZERO;
                                for (int j = 0; j < mEntity.getData().get(i).getList().size(); j++) {
                                    EarningsRecordEntity.DataBean.ChildBean childBean = new EarningsRecordEntity.DataBean.ChildBean();
                                    childBean.setIncome(mEntity.getData().get(i).getList().get(j).getMoney());
                                    childBean.setNumber(mEntity.getData().get(i).getList().get(j).getOrderSn());
                                    mEntities.add(childBean);
                                    // Each money string must be numeric. The values are summed as
                                    // BigDecimal, rounded half-up to 2 places and then turned back
                                    // into a double string. For example, "1.10" + "2.205" = 3.305,
                                    // which becomes "3.31", while a sum of 3.30 becomes "3.3".
                                    BigDecimal money2 = BigDecimal.valueOf(Double.valueOf(mEntity.getData().get(i).getList().get(j).getMoney()));
                                    money = money.add(money2);
                                }
                                bean.setTotal(Double.toString(money.setScale(2, RoundingMode.HALF_UP).doubleValue()));
                            }
                            bean.setChildBeans(mEntities);
                            mBeanList.add(bean);
                            mBeanLists.add(bean);
                        }

                        if (mPage == 0) {
                            mAdapter.removeAllFooterView();
                            // A copy is passed so that later clear and add calls on mBeanList do
                            // not change the adapter's list.
                            mAdapter.setNewData(new ArrayList<>(mBeanList));
                        } else {
                            // Appends only this page's day groups.
                            mAdapter.addData(mBeanLists);
                        }
                    }

                    // A first page with fewer than 15 day groups is treated as the last page, and
                    // the footer appears only when there are more than 10. For example, 12 groups
                    // turn load-more off and add the footer, while 8 groups turn it off without a
                    // footer.
                    if (mPage == 0 && mBeanList.size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }
            } else if (mPage > 0) {
                // A reply whose code is not "0" undoes the earlier increment, so the next
                // load-more asks for the same page.
                mPage--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int where) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Rolls the page back so that a retry requests the page that failed.
        if (mPage > 0) {
            mPage--;
        }
    }

    private View getEmptyView() {
        // Inflated fresh on each call, so each empty or footer state gets its own view.
        return View.inflate(context, R.layout.view_data_empty, null);
    }

    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }

}

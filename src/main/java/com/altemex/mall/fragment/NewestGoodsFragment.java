/*
 * Shows a two-column, paged list of new goods, taken from the hot or the daily endpoint according
 * to the "type" argument set by newInstance. Pull-to-refresh resets the page to 0, and load-more
 * advances it. Both go through initData, and the reply comes back in onResponseSucceed. There the
 * page number decides whether the list is replaced or appended to, and whether an empty view or an
 * end footer is shown. A failed request, or a reply with a non-zero code, moves the page back by
 * one so the next load-more asks for the same page again.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.NewestGoodsListAdapter;
import com.altemex.mall.databinding.FragmentNewestGoodsBinding;
import com.altemex.mall.entity.HitsNewGoodsEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewestGoodsFragment extends BaseFragment implements HttpCallback {

    private FragmentNewestGoodsBinding mBinding = null;
    private NewestGoodsListAdapter mAdapter;
    /**
     * Zero-based page index. It is incremented before a load-more request, reset to 0 on refresh,
     * and decremented after a failed load of a later page.
     */
    private int mPage = 0;
    private HitsNewGoodsEntity mEntity = null;
    /**
     * 0 selects the hot-new-goods endpoint and any other value the daily one. It stays 0 when no
     * arguments were set.
     */
    private int type;

    public static NewestGoodsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NewestGoodsFragment fragment = new NewestGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newest_goods, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initBundle must run before initData, because type chooses the URL.
        super.onActivityCreated(savedInstanceState);
        //获取bundle
        initBundle();
        //初始化布局
        initView();
        startLoad(0);
        //获取数据
        initData();
        initClick();
    }

    private void initClick() {
        //刷新加载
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
                // An end-of-list reply turns load-more off, so refresh turns it back on before
                // reloading page 0.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 0;
                initData();
            }
        });
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        // The size of 15 matches the threshold below: a first page shorter than 15 means there are
        // no more pages.
        params.put("size", 15);
        params.put("page", mPage);
        String url;
        if (type == 0) {
            url = "activity/turn/hot-new-goods";
        } else {
            url = "activity/turn/daily-new-goods";
        }
        httpGetRequest(url, params, this, 1);
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new NewestGoodsListAdapter(context, null);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        // Both the load-more and the refresh are finished, whichever of the two was running.
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(response, HitsNewGoodsEntity.class);
                    // An empty page ends paging. On page 0 it clears the list and shows the empty
                    // view. On a later page it shows the end footer instead.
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
                        if (mPage == 0) {
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData().getContent());
                        } else {
                            mAdapter.addData(mEntity.getData().getContent());
                        }
                    }
                    // A first page of fewer than 15 items turns load-more off, and only 11 to 14
                    // items also add the footer. For example, 12 items end paging and add the
                    // footer, while 8 items end paging with no footer.
                    if (mPage == 0) {
                        if (mEntity.getData().getContent().size() < 15) {
                            mBinding.refresh.setEnableLoadMore(false);
                            //数据多于10个时显示尾布局
                            if (mEntity.getData().getContent().size() > 10) {
                                mAdapter.removeAllFooterView();
                                mAdapter.addFooterView(getFooterView());
                            }
                        }

                    }
                }
            } else if (mPage > 0) {
                mPage--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private View getEmptyView() {
        View mEmptyView = View.inflate(context, R.layout.view_data_empty, null);
        return mEmptyView;
    }

    private View getFooterView() {
        View mFooterView = View.inflate(context, R.layout.layout_rv_footer, null);
        return mFooterView;
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        if (mPage > 0) {
            mPage--;
        }
    }
}

/*
 * Shows a paged list of goods for one hot type id taken from the launching intent. It fetches 15
 * rows per page from "activity/hot-type-goods" and appends them as the user pulls up. onCreate
 * reads the extras, builds the adapter and lists, then sends the page-0 request. After that, the
 * refresh layout listeners adjust mPage and send the request again. Responses with request code 1
 * either replace the adapter data (page 0) or append rows, and they switch load-more and the end
 * footer on or off. A failed request rolls mPage back so the next pull asks for the same page.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.KingGoodsAdapter;
import com.altemex.mall.databinding.ActivityKingKongAreaBinding;
import com.altemex.mall.entity.KingGoodsEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class KingKongAreaActivity extends BaseActivity implements HttpCallback {

    private ActivityKingKongAreaBinding mBinding = null;

    /**
     * Hot type id sent as hotTypeId; it stays 0 when the intent has no extras.
     */
    private int mId;

    private String mTitle = "";

    private List<KingGoodsEntity.DataBean.ContentBean.GoodsIdBean> mBeanList = null; //存储数据

    private List<KingGoodsEntity.DataBean.ContentBean.GoodsIdBean> mBeanLists = null; //存储数据

    private KingGoodsAdapter mAdapter = null;

    /**
     * Zero-based page index; it is incremented before a load-more request and decremented again in
     * onRequestFailure when that request fails.
     */
    private int mPage = 0; //分页，初始为0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_king_kong_area);

        // initBundle must run after setContentView because it sets the toolbar title through
        // mBinding. initView must run before initData so the response handler finds the lists and
        // the adapter.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent; if the request fails,
                // onRequestFailure steps it back.
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refresh.setEnableLoadMore(true);
                // Clearing the accumulated list before the page-0 request lets the response
                // rebuild it from scratch. Load-more is re-enabled because an earlier empty or
                // short page may have turned it off.
                mBeanList.clear();
                mPage = 0;
                initData();
            }
        });
    }

    private void initView() {

        mBeanList = new ArrayList<>();
        mBeanLists = new ArrayList<>();

        mAdapter = new KingGoodsAdapter(context, null);

        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initData() {
        //获取数据
        Map<String, Object> map = new HashMap<>();
        map.put("hotTypeId", mId);
        // A page size of 15 matches the threshold onResponseSucceed uses to decide that the first
        // page was also the last.
        map.put("size", 15);
        map.put("page", mPage);
        httpGetRequest("activity/hot-type-goods", map, this, 1);
    }

    private void initBundle() {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null){

            mId = bundle.getInt("id");
            mTitle = bundle.getString("title");
            mBinding.toolbar.setTitle(mTitle);
        }
    }

    @Override
    public void onResponseSucceed(String result, int from) {
        // Refresh and load-more are both finished whichever one triggered the request; a response
        // with a non-"0" code changes nothing else.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();

        try {

            JSONObject jsonObject = new JSONObject(result);

            if ("0".equals(jsonObject.optString("code"))) {

                if (from == 1){

                    KingGoodsEntity goodsEntity = JSON.parseObject(result, KingGoodsEntity.class);

                    // An empty page means there is no more data: on page 0 it shows the empty
                    // view, and on later pages it shows the end footer.
                    if (goodsEntity.getData().getContent().size() == 0) {
                        // 没有分页数据时禁止第二次上拉
                        mBinding.refresh.setEnableLoadMore(false);
                        // 第一页没有数据则一直显示空页面
                        if (mPage == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        // mBeanLists holds only this page, so addData appends just the new rows.
                        // mBeanList collects every page; the adapter gets its own copy on page 0.
                        mBeanLists.clear();
                        //添加数据
                        for (int i = 0; i < goodsEntity.getData().getContent().size(); i++) {

                            mBeanList.add(goodsEntity.getData().getContent().get(i).getGoodsId());

                            mBeanLists.add(goodsEntity.getData().getContent().get(i).getGoodsId());
                        }
                        if (mPage == 0) {
                            mAdapter.removeAllFooterView();
                            // Passing a copy keeps the adapter's list separate from mBeanList,
                            // which keeps growing as later pages arrive.
                            mAdapter.setNewData(new ArrayList<>(mBeanList));
                        } else { // 第一页之后正常处理
                            mAdapter.addData(mBeanLists);
                        }
                    }

                    // 第一页数据不足15条时禁止上拉加载
                    if (mPage == 0 && mBeanList.size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if(goodsEntity.getData().getContent().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int from) {
        stopLoad();
        // Only the paging request rolls the page back, so retrying load-more asks for the same
        // page again.
        if (from == 1 && mPage > 0) {
            mPage--;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    private View getEmptyView() {
        return View.inflate(context, R.layout.view_goods_empty, null);
    }

    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }
}

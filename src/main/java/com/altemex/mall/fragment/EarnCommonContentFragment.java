/*
 * Shows one category tab of earning content as a list of mixed rows: a banner row followed by
 * content rows. Loading runs as a chain of two requests: the banner request (code 1) adds the
 * banner row and then starts the content request (code 2) for the current page. Pull-to-refresh,
 * refreshData and a refresh_earn_data EventBus event each reset to page 0 and start a new row list
 * before restarting the chain, while load-more fetches only further content pages. Only the first
 * tab starts loading on its own.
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
import com.google.gson.Gson;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.EarnCommonContentAdapter;
import com.altemex.mall.databinding.FragmentEarnCommonContentBinding;
import com.altemex.mall.entity.EarnBannerItemEntity;
import com.altemex.mall.entity.EarnCommonBaseItemEntity;
import com.altemex.mall.entity.EarnContentItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用的tab内容
 */
public class EarnCommonContentFragment extends BaseFragment implements HttpCallback {

    private FragmentEarnCommonContentBinding mBinding = null;
    /**
     * Category id, used as the path suffix of both the banner request and the content request.
     */
    private int mId;
    private int mPage = 0;
    /**
     * Layout type handed to the adapter; type 2 also shrinks content pages to 10 items.
     */
    private int type;
    /**
     * Tab position; only tab 0 starts loading when the fragment is created.
     */
    private int mIndex;
    private EarnCommonContentAdapter mAdapter = null;
    private EarnBannerItemEntity mBannerEntity = null;
    private EarnContentItemEntity mContentEntity = null;
    /**
     * Rows fed to the adapter: one banner row, then one content row per loaded page. A new list
     * is started before each full reload.
     */
    private List<EarnCommonBaseItemEntity> adapterData = null;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earn_common_content, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before initView, which passes type to the adapter.
        initBundle();
        initView();
        // 第一个tab请求一下广告位
        if (mIndex == 0){
            initBanner();
        }

        initClick();
    }

    private void initClick(){

        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                // Load-more skips the banner and requests only the next content page.
                initContent();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts a new row list and restarts the chain. The banner request
                // (code 1) issues the page 0 content request (code 2) when it succeeds.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 0;
                if (adapterData != null){
                    adapterData = new ArrayList<>();
                }
                initBanner();
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshData(){
        // Sends the same request as initBanner. As after pull-to-refresh, load-more is on again
        // once page 0 arrives.
        mPage = 0;
        if (adapterData != null){
            adapterData = new ArrayList<>();
        }
        httpGetRequest("activity/turn/category/pics/" + mId, null, this, 1);
    }

    /**
     * 获取赚钱内容
     */
    private void initContent(){
        Map<String, Object> map = new HashMap<>();
        // Example: with type 2 each page asks for 10 items, and any other type asks for 15.
        map.put("size", type == 2 ? 10 : 15);
        map.put("page", mPage);
        httpGetRequest("activity/turn/category/" + mId, map, this, 2);
    }

    /**
     * 获取广告位
     */
    private void initBanner(){
        httpGetRequest("activity/turn/category/pics/" + mId, null, this, 1);
    }

    private void initView(){
        // EventBus throws when the same subscriber registers twice, so the check guards a rebuilt
        // view; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The row list starts empty, and the first banner reply adds its row.
        adapterData = new ArrayList<>();
        mAdapter = new EarnCommonContentAdapter(context, type);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }


    private void initBundle(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getInt("id");
            type = bundle.getInt("type");
            mIndex = bundle.getInt("index");
        }
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Both indicators are stopped on every reply, including the banner reply that goes on to
        // start another request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))){
                if (requestCode == 1){
                    // Fastjson parses the banner reply, and its row goes first in the list, ahead
                    // of the page 0 content row.
                    mBannerEntity = JSON.parseObject(result, EarnBannerItemEntity.class);
                    EarnCommonBaseItemEntity commonBaseItemEntity = new EarnCommonBaseItemEntity();
                    commonBaseItemEntity.setLayoutType("view_banner");
                    commonBaseItemEntity.setBanner(mBannerEntity);
                    adapterData.add(commonBaseItemEntity);
                    // Content loads only after the banner succeeds; a failed banner request does
                    // not start it.
                    initContent();
                }
                if (requestCode == 2){
                    Gson gson = new Gson();
                    mContentEntity = gson.fromJson(result, EarnContentItemEntity.class);
                    // Page 0 appends its content row, hands the whole list to the adapter and
                    // turns load-more back on. Later pages add a separate row only if it holds
                    // items. An empty page turns load-more off instead.
                    if (mPage == 0){
                        mBinding.refresh.setEnableLoadMore(true);
                        EarnCommonBaseItemEntity commonBaseItemEntity = new EarnCommonBaseItemEntity();
                        commonBaseItemEntity.setLayoutType("view_content");
                        commonBaseItemEntity.setContent(mContentEntity);
                        adapterData.add(commonBaseItemEntity);
                        // The adapter receives the whole list, banner row plus page 0 row, in
                        // place of what it showed before.
                        mAdapter.setNewData(adapterData);
                    }else {
                        // Each later page is wrapped in its own one-row list so addData appends a
                        // single content row.
                        List<EarnCommonBaseItemEntity> list = new ArrayList<>();
                        EarnCommonBaseItemEntity entity = new EarnCommonBaseItemEntity();
                        entity.setLayoutType("view_content");
                        entity.setContent(mContentEntity);
                        list.add(entity);
                        // Example: page 2 with 10 items appends a third row; page 3 with none
                        // appends nothing and stops further paging.
                        if (entity.getContent().getData().getContent().size() > 0){
                            mAdapter.addData(list);
                        }else {
                            mBinding.refresh.setEnableLoadMore(false);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exception, int requestCode) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // A failed content page is rolled back so the next load-more retries the same page; banner
        // failures and page 0 leave mPage unchanged.
        if (requestCode == 2 && mPage > 0){
            mPage--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event){
        // Any other message is ignored; this one reloads from the banner like a refresh but leaves
        // the load-more setting to the page 0 reply.
        if (event.getMsg().equals("refresh_earn_data")){
            mPage = 0;
            if (adapterData != null){
                adapterData = new ArrayList<>();
            }
            initBanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Builds one vertical list of sections for a single category id, using a chain of requests in
 * which each successful reply starts the next one. The chain runs banner (1), hot sale (2), new
 * goods (3), super practical (4), daily specials (5), then guess goods (6). Each step wraps its
 * result in a row tagged with a layout type string and appends it to adapterData. Nothing is shown
 * until the page-0 guess reply hands the whole list to the adapter. Later guess pages are
 * requested by load-more and appended as extra rows. mPage is shared by the listener, the request
 * and the reply, and decides between the first fill and an append.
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
import com.altemex.mall.adapter.EarnRecommendAdapter;
import com.altemex.mall.databinding.FragmentEarnRecommendBinding;
import com.altemex.mall.entity.DailySpecialsItemEntity;
import com.altemex.mall.entity.EarnBannerItemEntity;
import com.altemex.mall.entity.EarnRecommendBaseItemEntity;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;
import com.altemex.mall.entity.NewGoodsAddItemEntity;
import com.altemex.mall.entity.SuperPracticalItemEntity;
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

/**
 * 开店赚钱-推荐
 */
public class EarnRecommendFragment extends BaseFragment implements HttpCallback {

    private FragmentEarnRecommendBinding mBinding = null;
    private EarnRecommendAdapter mAdapter = null;
    /**
     * Category id from the "id" argument, or 0 if it is absent; it becomes part of the banner URL.
     */
    private int mId;
    /**
     * Page of the guess list. Page 0 is the one that completes the chain and shows the list.
     */
    private int mPage = 0;
    //获取数据
    private EarnBannerItemEntity mBannerEntity = null;
    private HotSaleNewGoodsItemEntity mHotSaleEntity = null;
    private NewGoodsAddItemEntity mNewGoodsEntity = null;
    /**
     * Held here until the daily specials reply arrives, because both end up in one row.
     */
    private SuperPracticalItemEntity mSuperPracticalEntity = null;
    private DailySpecialsItemEntity mDailySpecialsEntity = null;
    private GoodsItemEntity mGoodsEntity = null;
    /**
     * Rows gathered by the chain in the order the replies arrive, which is also display order
     * because each step starts only after the previous one succeeds.
     */
    private List<EarnRecommendBaseItemEntity> adapterData = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earn_recommend, container, false);
        return mBinding.getRoot();
    }

    /**
     * initBundle must come before initBanner so mId is set, and initView must come before it so
     * adapterData exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initBundle();
        initView();
        initBanner();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getInt("id");
        }
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载，猜你喜欢
                mPage++;
                // The page is raised before the request, so the reply sees mPage > 0 and appends.
                // A failure lowers it again in onRequestFailure.
                initGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新，全部刷新
                mBinding.refresh.setEnableLoadMore(true);
                // The whole chain is rebuilt from the banner into a fresh list, so old rows are not
                // duplicated and the adapter keeps its current list until the new one is pushed.
                adapterData = new ArrayList<>();
                // Resetting to 0 makes the guess reply at the end of the rebuilt chain take the
                // first-fill branch and push the new list.
                mPage = 0;
                initBanner();
            }
        });
    }

    private void initGoods() {
        // 15 items per page, with the page taken from mPage.
        Map<String, Object> map = new HashMap<>();
        map.put("size", 15);
        map.put("page", mPage);
        httpGetRequest("home/guess", map, this, 6);
    }

    private void initDailySpecials() {
        Map<String, Object> map = new HashMap<>();
        // The middle chain steps request fixed pages and sizes, so refreshing always fetches the
        // same slices.
        map.put("size", 4);
        map.put("page", 0);
        httpGetRequest("home/daily-sale", map, this, 5);
    }

    private void initSuperPractical() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 4);
        map.put("page", 1);
        httpGetRequest("activity/turn/supper-practical", map, this, 4);
    }

    private void initNewGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 10);
        map.put("page", 0);
        httpGetRequest("activity/turn/new-goods-up", map, this, 3);
    }

    private void initHotSale() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 3);
        map.put("page", 0);
        httpGetRequest("activity/turn/hot-sale-new-goods", map, this, 2);
    }

    private void initBanner() {
        // Starts the chain; request code 1 leads to the hot sale request.
        httpGetRequest("activity/turn/category/pics/" + mId, null, this, 1);
    }

    private void initView() {
        adapterData = new ArrayList<>();

        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new EarnRecommendAdapter(context);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String s, int where) {
        // Both indicators are stopped on every reply, including the middle steps of the chain.
        // This means the refresh spinner ends after the banner reply, not after the last one.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(s);
            // A reply whose code is not "0" is dropped, and since the next request is started only
            // inside these branches, the chain stops at that step.
            if ("0".equals(object.optString("code"))) {
                if (where == 1) {
                    //获取banner数据
                    mBannerEntity = JSON.parseObject(s, EarnBannerItemEntity.class);
                    EarnRecommendBaseItemEntity bannerEntity = new EarnRecommendBaseItemEntity();
                    bannerEntity.setLayoutType("view_banner");
                    bannerEntity.setBanner(mBannerEntity);
                    adapterData.add(bannerEntity);
                    //获取热销新品
                    initHotSale();
                }
                if (where == 2) {
                    //热销新品
                    mHotSaleEntity = JSON.parseObject(s, HotSaleNewGoodsItemEntity.class);
                    EarnRecommendBaseItemEntity entity = new EarnRecommendBaseItemEntity();
                    entity.setLayoutType("view_hot_sale_new_goods");
                    entity.setHot_sale_new_goods(mHotSaleEntity);
                    adapterData.add(entity);
                    //获取新品新增
                    initNewGoods();
                }
                if (where == 3) {
                    //新品新增
                    mNewGoodsEntity = JSON.parseObject(s, NewGoodsAddItemEntity.class);
                    EarnRecommendBaseItemEntity entity = new EarnRecommendBaseItemEntity();
                    entity.setLayoutType("view_new_goods_add");
                    entity.setNew_goods_add(mNewGoodsEntity);
                    adapterData.add(entity);
                    //获取超值实惠
                    initSuperPractical();
                }
                // No row is added at this step. The result waits in a field and is combined with
                // daily specials at step 5.
                if (where == 4) {
                    //超值实惠
                    mSuperPracticalEntity = JSON.parseObject(s, SuperPracticalItemEntity.class);
                    initDailySpecials();
                }
                if (where == 5) {
                    //今日特价
                    mDailySpecialsEntity = JSON.parseObject(s, DailySpecialsItemEntity.class);
                    EarnRecommendBaseItemEntity entity = new EarnRecommendBaseItemEntity();
                    entity.setLayoutType("view_super_practical_and_daily_specials");
                    entity.setSuper_practical(mSuperPracticalEntity);
                    entity.setDaily_specials(mDailySpecialsEntity);
                    adapterData.add(entity);
                    //获取猜你喜欢
                    initGoods();
                }
                if (where == 6) {
                    //获取猜你喜欢
                    mGoodsEntity = JSON.parseObject(s, GoodsItemEntity.class);
                    // Page 0 means the end of the chain, so the guess row is appended and the
                    // whole list is given to the adapter in one go.
                    if (mPage == 0) {
                        EarnRecommendBaseItemEntity entity = new EarnRecommendBaseItemEntity();
                        entity.setLayoutType("view_goods");
                        entity.setGoods(mGoodsEntity);
                        adapterData.add(entity);
                        mAdapter.setNewData(adapterData);
                    } else {
                        // Each later page becomes one extra "view_goods" row. For example, after
                        // load-more twice the list ends with the page 0, page 1 and page 2 goods
                        // rows.
                        List<EarnRecommendBaseItemEntity> mEntityList = new ArrayList<>();
                        EarnRecommendBaseItemEntity entities = new EarnRecommendBaseItemEntity();
                        entities.setLayoutType("view_goods");
                        entities.setGoods(mGoodsEntity);
                        mEntityList.add(entities);
                        // An empty page turns load-more off instead of adding an empty row; this
                        // needs getData to be non-null.
                        if (mGoodsEntity.getData().size() > 0) {
                            mAdapter.addData(mEntityList);
                        } else {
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
    public void onRequestFailure(Request request, IOException e, int where) {
        // A failed request ends the chain here. A failed load-more page is asked for again by the
        // next load-more.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Only guess requests use mPage, so only they roll it back; the chain steps request fixed
        // pages.
        if (where == 6 && mPage > 0) {
            mPage--;
        }
    }

}

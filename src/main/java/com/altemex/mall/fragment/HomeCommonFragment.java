/*
 * Builds one category tab as a list of mixed rows: a category row, a banner row and goods rows.
 * Loading runs as a chain keyed by request tag. Tag 1 (category) adds its row and starts tag 2
 * (banner). Tag 2 adds its row and starts tag 3 (goods page mPage, 15 per page). On goods page 1
 * the collected list goes to the adapter through setNewData. Each later page is appended as one
 * more goods row through addData. Pull refresh and refreshData restart the chain from page 1 on a
 * new list, load-more fetches only the next goods page, and a failed goods page steps mPage back.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.HomeCommonAdapter;
import com.altemex.mall.databinding.FragmentHomeCommonBinding;
import com.altemex.mall.entity.CommonBannerItemEntity;
import com.altemex.mall.entity.CommonBaseItemEntity;
import com.altemex.mall.entity.HomeCategoryItemEntity;
import com.altemex.mall.entity.HomeCommonGoodsItemEntity;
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
 * 通用分类
 */
public class HomeCommonFragment extends BaseFragment implements HttpCallback {


    private FragmentHomeCommonBinding mBinding = null;
    /**
     * A 1-based goods page number. It is raised before a load-more request and lowered again if
     * that page fails.
     */
    private int mPage = 1;

    /**
     * Taken from the int argument "id". It stays 0 when there are no arguments, and it is used in
     * all three request URLs.
     */
    private int mId;
    private HomeCategoryItemEntity mCategoryEntity = null;
    private CommonBannerItemEntity mBannerEntity = null;
    private HomeCommonGoodsItemEntity mGoodsEntity = null;
    private HomeCommonAdapter mAdapter = null;
    /**
     * The same list instance is handed to the adapter on page 1 and replaced with a new list on refresh.
     */
    private List<CommonBaseItemEntity> adapterData = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_common, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initBundle must run before initView because the adapter is built with mId. No request is
        // sent here. Loading starts from refreshData or from a pull refresh.
        initBundle();
        initView();
        initClick();
    }

    //刷新与加载更多
    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so initGoods sends the new number. The
                // failure paths undo this increment.
                mPage++;
                initGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mBinding.refresh.setEnableLoadMore(true);//防止出现没有更多数据的情况下 下拉刷新没有页脚
                // A fresh list keeps rows from the previous load from being added twice. The
                // adapter keeps showing the old list until goods page 1 arrives and setNewData
                // swaps in the new one.
                if (adapterData!=null){
                    adapterData = new ArrayList<>();
                }
                mPage = 1;
                initData();
            }
        });
    }

    /**
     * Starts a new row list, goes back to goods page 1 and restarts the chain at the category step.
     */
    public void refreshData(){
        mBinding.refresh.setEnableLoadMore(true);
        mPage = 1;
        if (adapterData!=null){
            adapterData = new ArrayList<>();
        }
        initCategory();
    }

    //加载全部数据
    private void initData() {
        if (adapterData != null) {
            adapterData = new ArrayList<>();
        }
        initCategory();
    }

    //加载分类
    private void initCategory(){
        httpGetRequest("home/category/" + mId,null,this, 1);
    }

    //加载广告位
    private void initBanner(){
        httpGetRequest("home/banner/category/" +mId,null,this,2);
    }

    //加载商品
    private void initGoods(){
        Map<String, Object> pageMap = new HashMap<>();
        // For example, with mPage 3 the map holds size=15 and page=3 for the goods request.
        pageMap.put("size", 15);
        pageMap.put("page", mPage);
        httpGetRequest("home/goods/" +mId,pageMap,this,3);
    }

    private void initBundle() {
        Bundle b = getArguments();
        if (b != null){
            mId = b.getInt("id");
        }

    }

    private void initView() {
        // Created here so the first tag-1 reply has a list to add to.
        adapterData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mBinding.rvView.setLayoutManager(linearLayoutManager);

        // The adapter receives mId before any data arrives.
        mAdapter = new HomeCommonAdapter(context,mId);
        mBinding.rvView.setAdapter(mAdapter);

    }


    @Override
    public void onResponseSucceed(String json, int tag) {
        // Both animations are finished for every tag, whichever one started the request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if ("0".equals(code)) {
                switch (tag){
                    case 1:
                        // Within one load the category row is always first, the banner second and
                        // goods third, because each step starts the next request only after adding
                        // its own row.
                        mCategoryEntity = JSON.parseObject(json,HomeCategoryItemEntity.class);
                        CommonBaseItemEntity categoryBaseItemEntity = new CommonBaseItemEntity();
                        categoryBaseItemEntity.setLayoutType("view_category");
                        categoryBaseItemEntity.setCategory(mCategoryEntity);
                        adapterData.add(categoryBaseItemEntity);
                        //第二个请求是广告
                        initBanner();
                        break;
                    case 2:
                        mBannerEntity = JSON.parseObject(json,CommonBannerItemEntity.class);
                        CommonBaseItemEntity bannerBaseItemEntity = new CommonBaseItemEntity();
                        bannerBaseItemEntity.setLayoutType("view_banner");
                        bannerBaseItemEntity.setBanner(mBannerEntity);
                        adapterData.add(bannerBaseItemEntity);
                        //第三个请求是商品
                        initGoods();
                        break;
                    case 3:
                        mGoodsEntity = JSON.parseObject(json,HomeCommonGoodsItemEntity.class);
                        // Page 1 completes the list built by steps 1 and 2 and hands it to the
                        // adapter. This is the only point where that list becomes visible.
                        if (mPage == 1){
                            //第一次赋值
                            CommonBaseItemEntity goodBaseItemEntity = new CommonBaseItemEntity();
                            goodBaseItemEntity.setLayoutType("view_goods");
                            mGoodsEntity.setHidden(1);
                            goodBaseItemEntity.setGoods(mGoodsEntity);
                            adapterData.add(goodBaseItemEntity);
                            mAdapter.setNewData(adapterData);
                        }else {
                            // Each later page becomes a single extra goods row that holds the
                            // whole page, not one row per product.
                            List<CommonBaseItemEntity> addList = new ArrayList<>();
                            CommonBaseItemEntity item = new CommonBaseItemEntity();
                            item.setLayoutType("view_goods");
                            mGoodsEntity.setHidden(0);
                            item.setGoods(mGoodsEntity);
                            addList.add(item);
                            // An empty page turns off load-more until the next pull refresh or
                            // reload turns it back on. mPage keeps the raised value.
                            if (item.getGoods().getData().size() > 0){
                                mAdapter.addData(addList);
                            }else {
                                mBinding.refresh.setEnableLoadMore(false);
                            }
                        }
                        break;
                }
            } else if (tag == 3 && mPage > 1) {
                mPage--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int tag) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Same rollback for network failures. A failed category or banner request ends the chain,
        // and the rows already shown stay.
        if (tag == 3 && mPage > 1) {
            mPage--;
        }
    }
}

/*
 * Lists daily-sale goods with pull-to-refresh and paging. Each load starts with a GET for three
 * recommended goods (requestCode 1); its success appends one recommend item to adapterData and
 * then requests a page of fifteen (requestCode 2). Page 0 appends one daily-specials item and
 * hands the whole list to the adapter. Later pages are each appended as one extra item, and an
 * empty page turns load-more off. mPage is shared by the refresh listener, the requests and the
 * failure handler.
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
import com.altemex.mall.adapter.DailySpecialAdapter;
import com.altemex.mall.databinding.ActivityDailySpecialBinding;
import com.altemex.mall.entity.DailySpecialsBaseItemEntity;
import com.altemex.mall.entity.DailySpecialsItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日特卖
 * */
public class DailySpecialActivity extends BaseActivity implements HttpCallback {
    private ActivityDailySpecialBinding mBinding = null;
    private DailySpecialAdapter mAdapter;
    private DailySpecialsItemEntity mDailySpecialsEntity = null;//每日特卖推荐商品
    private DailySpecialsItemEntity mDailySpecialssEntity = null;//每日特卖
    private List<DailySpecialsBaseItemEntity> adapterData = null;
    /**
     * Page index sent with requestCode 2; 0 means the first page, whose response replaces the
     * adapter data instead of appending to it.
     */
    private int mPage = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_daily_special);
        initView();
        // The full-screen loading indicator is raised only here; refresh and load-more rely on the
        // refresh layout's own indicators.
        startLoad(0);
        initRecommendData();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onRequestFailure steps it back so that
                // a failed page is requested again.
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is re-enabled because an earlier empty page may have turned it off.
                mBinding.refresh.setEnableLoadMore(true);
                if (adapterData!=null){
                    // A new list is started so the recommend item and the first daily-specials item
                    // are each added once again on reload.
                    adapterData = new ArrayList<>();
                }
                mPage = 0;
                initRecommendData();
            }
        });
    }

    private void initView(){
        adapterData = new ArrayList<>();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new DailySpecialAdapter(context);
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * 获取推荐商品
     * */
    private void initRecommendData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("size", 3);
        // Always page 0 with three items, whatever mPage holds.
        map.put("page", 0);
        httpGetRequest("home/daily-sale", map,this, 1);
    }

    /**
     * 获取每日特卖
     * */
    private void initData(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("size",15);
        map.put("page", mPage);
        httpGetRequest("home/daily-sale", map,this, 2);
    }

    @Override
    public void onResponseSucceed(String json, int requestCode) {
        stopLoad();
        // Both finish calls run on every response, so whichever refresh indicator is active is
        // stopped.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mDailySpecialsEntity = JSON.parseObject(json, DailySpecialsItemEntity.class);
                    DailySpecialsBaseItemEntity itemEntity = new DailySpecialsBaseItemEntity();
                    itemEntity.setLayoutType("view_recommend_goods");
                    itemEntity.setGoods(mDailySpecialsEntity);
                    adapterData.add(itemEntity);
                    // The daily-specials page is requested only after the recommend item is in
                    // place, so on page 0 it follows that item in adapterData.
                    initData();
                }
                if (requestCode == 2) {
                    mDailySpecialssEntity = JSON.parseObject(json, DailySpecialsItemEntity.class);
                    if (mPage==0){
                        DailySpecialsBaseItemEntity itemEntity = new DailySpecialsBaseItemEntity();
                        itemEntity.setLayoutType("view_daily_specials");
                        itemEntity.setDaily_specials(mDailySpecialssEntity);
                        adapterData.add(itemEntity);
                        // setNewData replaces the adapter's content with adapterData, for example
                        // [recommend item, daily-specials item] after a first load or a refresh.
                        mAdapter.setNewData(adapterData);
                    }else {
                        //加载更多
                        List<DailySpecialsBaseItemEntity> list = new ArrayList<>();
                        DailySpecialsBaseItemEntity itemEntity = new DailySpecialsBaseItemEntity();
                        itemEntity.setLayoutType("view_daily_specials");
                        itemEntity.setDaily_specials(mDailySpecialssEntity);
                        list.add(itemEntity);
                        // An empty page is not added, and it stops further load-more until the
                        // next refresh.
                        if(mDailySpecialssEntity.getData().getContent().size()>0){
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
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        // Example: loading page 2 fails, mPage drops back to 1, and the next load-more requests
        // page 2 again; page 0 and the recommend request leave mPage unchanged.
        if (requestCode == 2 && mPage > 0) {
            mPage--;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}

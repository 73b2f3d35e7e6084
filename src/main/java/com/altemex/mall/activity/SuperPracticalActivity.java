/*
 * Fills one list from two requests to the same endpoint. The recommend request (tag 1, size 3,
 * page 0) adds a "view_most_popular" row, and its success then starts the goods request (tag 2,
 * size 15, page mPage). The first goods page adds a "view_goods" row and hands the whole list to
 * the adapter. Each later page is appended as one more row, and an empty page turns load-more off.
 * Pull-to-refresh resets the list and mPage and runs the same chain again.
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
import com.altemex.mall.adapter.SuperPracticalItemAdapter;
import com.altemex.mall.databinding.ActivitySuperPracticalBinding;
import com.altemex.mall.entity.SuperPracticalBaseItemEntity;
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

public class SuperPracticalActivity extends BaseActivity implements HttpCallback {
	private ActivitySuperPracticalBinding mBinding = null;
	private SuperPracticalItemAdapter mAdapter;
	private SuperPracticalItemEntity mSuperPracticalEntity = null;
	private SuperPracticalItemEntity mSuperPracticalsEntity = null;
	private List<SuperPracticalBaseItemEntity> adapterData = null;
	/**
	 * Goods pages count from 1. The recommend request always asks for page 0 on its own.
	 */
	private int mPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_super_practical);

		initView();
		// Loading stops in both callbacks, so any response or failure clears it.
		startLoad(0);
		initRecommendData();
		initClick();
	}

	private void initClick() {
		mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
		mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
		mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The page is raised before the request. onRequestFailure lowers it again if the
				// request fails.
				mPage++;
				initData();
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Re-enabled here because an earlier empty page may have turned load-more off.
				mBinding.refresh.setEnableLoadMore(true);
				if (adapterData != null) {
					// Both responses append to this list, so a new one must be started before the
					// recommend data is fetched again. Otherwise refreshed rows would stack on the
					// old ones.
					adapterData = new ArrayList<>();
				}
				// With the page back at 1, the next goods response takes the branch that replaces
				// the adapter's data instead of appending to it.
				mPage = 1;
				// Only the recommend request is sent. The goods reload is chained from its
				// success, so the popular row lands before the goods row.
				initRecommendData();
			}
		});
	}

	private void initView() {
		adapterData = new ArrayList<>();
		mBinding.rvView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new SuperPracticalItemAdapter(context);
		mBinding.rvView.setAdapter(mAdapter);

	}

	private void initRecommendData() {
		Map<String, Object> map = new HashMap<>();
		map.put("size", 3);
		map.put("page", 0);
		// The tag sends the response to the recommend branch of onResponseSucceed.
		httpGetRequest("activity/turn/supper-practical", map, this, 1);
	}

	private void initData() {
		Map<String, Object> map = new HashMap<>();
		map.put("size", 15);
		map.put("page", mPage);
		httpGetRequest("activity/turn/supper-practical", map, this, 2);
	}

	@Override
	public void onResponseSucceed(String result, int tag) {
		stopLoad();
		// Both indicators are finished on every response, whichever request it answers.
		mBinding.refresh.finishRefresh();
		mBinding.refresh.finishLoadMore();
		try {
			JSONObject jsonObject = new JSONObject(result);
			// Any code other than "0" adds no rows. For a recommend response it also means the
			// goods request is never sent.
			if ("0".equals(jsonObject.optString("code"))) {
				if (tag == 1) {
					mSuperPracticalEntity = JSON.parseObject(result, SuperPracticalItemEntity.class);
					SuperPracticalBaseItemEntity superPracticalBaseItemEntity = new SuperPracticalBaseItemEntity();
					superPracticalBaseItemEntity.setLayoutType("view_most_popular");
					superPracticalBaseItemEntity.setGoods(mSuperPracticalEntity);
					adapterData.add(superPracticalBaseItemEntity);
					// Starting the goods request only from here keeps the popular row at index 0,
					// ahead of the goods row.
					initData();
				}
				if (tag == 2) {
					mSuperPracticalsEntity = JSON.parseObject(result, SuperPracticalItemEntity.class);
					if (mPage == 1) {
						SuperPracticalBaseItemEntity superPracticalBaseItemEntity = new SuperPracticalBaseItemEntity();
						superPracticalBaseItemEntity.setLayoutType("view_goods");
						// The message is set to "1" on the first page and "2" on later pages, and
						// the adapter receives it inside the row.
						mSuperPracticalsEntity.setMsg("1");
						superPracticalBaseItemEntity.setSuper_practical(mSuperPracticalsEntity);
						adapterData.add(superPracticalBaseItemEntity);
						// After onCreate the list here is [popular row, page-1 goods row].
						mAdapter.setNewData(adapterData);
					} else {
						List<SuperPracticalBaseItemEntity> list = new ArrayList<>();
						SuperPracticalBaseItemEntity superPracticalBaseItemEntity = new SuperPracticalBaseItemEntity();
						superPracticalBaseItemEntity.setLayoutType("view_goods");
						mSuperPracticalsEntity.setMsg("2");
						superPracticalBaseItemEntity.setSuper_practical(mSuperPracticalsEntity);
						list.add(superPracticalBaseItemEntity);
						// Each later page becomes a single row holding that page's items. A page
						// with no items adds nothing and stops further load-more.
						if (mSuperPracticalsEntity.getData().size() > 0) {
							mAdapter.addData(list);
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
	public void onRequestFailure(Request failureRequest, IOException failureCause, int tag) {
		// Only a failed load-more moves the page back. For example, mPage 3 fails, drops to 2, and
		// the next pull asks for page 3 again.
		if (tag == 2 && mPage > 1) {
			mPage--;
		}
		stopLoad();
		mBinding.refresh.finishRefresh();
		mBinding.refresh.finishLoadMore();
	}

	@Override
	protected boolean translateStatusBar() {
		return true;
	}
}

/*
 * Shows a two-level category browser for the id passed in the intent extras. One request to
 * supply/category/{id} fills the left list with top-level entries. Picking an entry puts its
 * children into both the second-level list and a horizontal tab row. Tapping a tab highlights it
 * and smooth-scrolls the second-level list to the same index. onCreate reads the id before
 * building the views and attaches the listeners only after initView has created the adapters.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SupplyCategoryAllAdapter;
import com.altemex.mall.adapter.SupplyCategoryTwoAdapter;
import com.altemex.mall.adapter.SupplyCategoryTwoTabAdapter;
import com.altemex.mall.databinding.ActivitySupplyCategoryBinding;
import com.altemex.mall.entity.SupplyCategoryEntity;
import com.altemex.mall.view.TopSmoothScroller;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货源所有分类
 */
public class SupplyCategoryActivity extends BaseActivity implements HttpCallback {
	private ActivitySupplyCategoryBinding mBinding = null;
	private SupplyCategoryEntity mEntity = null;
	private SupplyCategoryAllAdapter mAdapter = null;
	private SupplyCategoryTwoAdapter mCategoryTwoAdapter = null;
	private LinearLayoutManager mCategoryTwoLayoutManager = null;
	private SupplyCategoryTwoTabAdapter mTabAdapter = null;
	/**
	 * Stays 0 when the intent has no extras or no "id" key, because Bundle.getInt returns 0 for a
	 * missing key.
	 */
	private int mId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_category);

		// Must run first: mId is passed to SupplyCategoryTwoAdapter in initView and forms the
		// request path in initData.
		initBundle();
		initView();
		startLoad(0);
		initData();
		initClick();
	}

	private void initClick() {
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The cast holds because this adapter's data is only ever set from
				// mEntity.getData().
				SupplyCategoryEntity.DataBean bean = (SupplyCategoryEntity.DataBean) adapter.getData().get(position);
				mAdapter.setSelectPos(position);
				mAdapter.notifyDataSetChanged();
				mCategoryTwoAdapter.setNewData(bean.getChildren());
				mCategoryTwoAdapter.notifyDataSetChanged();
				// The tab selection goes back to 0 because the children list has just been
				// replaced.
				mTabAdapter.setSelectPos(0);
				mTabAdapter.setNewData(bean.getChildren());
				mTabAdapter.notifyDataSetChanged();
			}
		});

		mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				mTabAdapter.setSelectPos(position);
				mTabAdapter.notifyDataSetChanged();
				TopSmoothScroller scroller = new TopSmoothScroller(context);
				// Tab position i scrolls to row i. This works because both adapters are always
				// loaded from the same children list.
				scroller.setTargetPosition(position);
				mCategoryTwoLayoutManager.startSmoothScroll(scroller);
			}
		});
	}

	private void initData() {
		// The request sends no query parameters, and tag 1 routes the response in
		// onResponseSucceed.
		httpGetRequest("supply/category/" + mId, null, this, 1);
	}

	private void initBundle() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mId = bundle.getInt("id");
		}
	}

	private void initView() {
		mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(context));
		// All three adapters start with no data and are filled only when the response arrives.
		mAdapter = new SupplyCategoryAllAdapter(context, null);
		mBinding.rvCategory.setAdapter(mAdapter);

		mCategoryTwoLayoutManager = new LinearLayoutManager(context);
		mBinding.rvCategoryTwo.setLayoutManager(mCategoryTwoLayoutManager);
		mCategoryTwoAdapter = new SupplyCategoryTwoAdapter(context, null,mId);
		mBinding.rvCategoryTwo.setAdapter(mCategoryTwoAdapter);

		mBinding.rvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		mTabAdapter = new SupplyCategoryTwoTabAdapter(null);
		mBinding.rvTab.setAdapter(mTabAdapter);
	}

	@Override
	public void onResponseSucceed(String result, int tag) {
		stopLoad();
		try {
			JSONObject jsonObject = new JSONObject(result);
			// A code other than "0" leaves all three lists empty.
			if ("0".equals(jsonObject.optString("code"))) {
				if (tag == 1) {
					mEntity = JSON.parseObject(result, SupplyCategoryEntity.class);
					// The left list is filled before setUI, which then selects and expands its
					// first entry.
					mAdapter.setNewData(mEntity.getData());
					setUI();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestFailure(Request failureRequest, IOException failureCause, int tag) {
		// On failure only the loading state is cleared, so the lists stay empty.
		stopLoad();
	}

	private void setUI() {
		// With an empty data list nothing is selected and both child views stay empty. Otherwise
		// entry 0 is highlighted and its children fill both the second-level list and the tabs.
		if (mEntity.getData().size() > 0) {
			mAdapter.setSelectPos(0);
			mAdapter.notifyDataSetChanged();
			mCategoryTwoAdapter.setNewData(mEntity.getData().get(0).getChildren());
			mTabAdapter.setNewData(mEntity.getData().get(0).getChildren());
		}
	}
}

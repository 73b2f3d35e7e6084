/*
 * Builds a three-tab goods screen whose pager holds one StrictlyChosenGoodsFragment per title,
 * each told its tab index through a "type" argument. initView builds the fragments, hands them to
 * the inner adapter, and only then links the tab bar to the pager, which takes its tab count and
 * labels from that adapter.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityStrictlyChosenGoodsBinding;
import com.altemex.mall.fragment.StrictlyChosenGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 严选好货
 */
public class StrictlyChosenGoodsActivity extends BaseActivity {
	private ActivityStrictlyChosenGoodsBinding mBinding = null;
	/**
	 * Filled in initView and read by the adapter's getPageTitle, so it must be set before the tab
	 * layout is linked to the pager.
	 */
	private String[] titles = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_strictly_chosen_goods);

		initView();
		initClick();
	}

	private void initClick() {
		mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initView() {
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
		// The length of this array fixes how many fragments are built, here three.
		titles = new String[]{"小兵推荐", "微商爆款", "全网热卖"};
		List<Fragment> list = new ArrayList<>();
		for (int i = 0; i < titles.length; i++) {
			StrictlyChosenGoodsFragment fragment = new StrictlyChosenGoodsFragment();
			Bundle bundle = new Bundle();
			// The index becomes the fragment's type: 0, 1 and 2 line up with the first, second and
			// third tab.
			bundle.putInt("type", i);
			fragment.setArguments(bundle);
			list.add(fragment);
		}
		adapter.setFragment(list);
		// With a limit equal to the page count (3), every page stays attached once created, so
		// switching tabs does not rebuild a fragment.
		mBinding.vpPick.setOffscreenPageLimit(list.size());
		mBinding.vpPick.setAdapter(adapter);

		mBinding.tablayout.setupWithViewPager(mBinding.vpPick);
	}

	private class PagerAdapter extends FragmentPagerAdapter {
		private List<Fragment> list;

		private PagerAdapter(FragmentManager fm) {
			super(fm);
		}

		private void setFragment(List<Fragment> list) {
			this.list = list;
		}

		@Override
		public Fragment getItem(int position) {
			return list.get(position);
		}

		@Override
		public int getCount() {
			// The null check lets the pager ask for a count before setFragment runs. getItem has
			// no such check, but the pager only asks for positions below this count.
			return list == null ? 0 : list.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}
	}

	@Override
	protected boolean translateStatusBar() {
		return true;
	}
}

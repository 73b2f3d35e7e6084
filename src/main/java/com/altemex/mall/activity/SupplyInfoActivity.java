/*
 * Shows a supplier's info as tabbed pages. initBundle must run before initView, because each
 * fragment's arguments copy mId at the moment the fragment is created. initView builds one
 * FragmentSupplyInfo per entry in titles, in tab order, and hands the list to TabAdapter. The tab
 * strip then takes its labels from that same titles array.
 */
package com.altemex.mall.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyInfoBinding;
import com.altemex.mall.fragment.FragmentSupplyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司信息
 * A supplier's info in two tabs, base info and auth info. Each tab is a FragmentSupplyInfo that
 * gets its tab position as "index" and the supplier "id" from SupplyDetailActivity.
 */
public class SupplyInfoActivity extends BaseActivity {
    private ActivitySupplyInfoBinding mBinding = null;

    /**
     * Filled once in initView and read directly by the adapter, so index i here is tab i.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The number of entries also fixes the number of tabs, since initView makes one fragment per
     * entry.
     */
    private String[] titles = {"基本信息", "认证信息"};

    /**
     * Stays 0 when the intent has no extras, and getInt also yields 0 when the "id" key is absent.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_info);
        initBundle();
        initView();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
        }
    }

    private void initView() {
        for (int i = 0; i < titles.length; i++) {
            FragmentSupplyInfo fragment = new FragmentSupplyInfo();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putInt("id", mId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mBinding.vp.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        mBinding.tabLayout.setViewPager(mBinding.vp);
    }

    /**
     * getItem serves the prebuilt fragments instead of creating new ones. getPageTitle indexes
     * titles, so the list and titles must have the same length.
     */
    class TabAdapter extends FragmentPagerAdapter {

        private List<Fragment> listfragment;

        public TabAdapter(FragmentManager fm, List<Fragment> listfragment) {
            super(fm);
            this.listfragment = listfragment;
        }

        @Override
        public Fragment getItem(int position) {
            return listfragment.get(position);
        }

        @Override
        public int getCount() {
            return listfragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

/*
 * Hosts a tab strip over a ViewPager with one EarnCommonContentFragment for each category received
 * in the arguments. Each child gets the category id, the shared type and its tab index as
 * arguments, and the pager adapter serves those children with the category names as titles.
 * Selecting a page calls refreshData on that child, which is how tabs other than the first get
 * loaded.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.base.BaseFragment;
import com.altemex.mall.R;
import com.altemex.mall.databinding.FragmentEarnCommonBinding;
import com.altemex.mall.entity.EarnCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的
 */

public class EarnCommonFragment extends BaseFragment {

    private FragmentEarnCommonBinding mBinding = null;
    /**
     * Replaced by the list from the "object" argument when arguments exist; the cast assumes that
     * list type.
     */
    private List<EarnCategoryEntity.DataBean.ChildrenBean> categoryList = new ArrayList<>();
    private List<EarnCommonContentFragment> fragments;
    /**
     * Passed to every child, where it picks the row layout and the page size.
     */
    private int type;
    private EarnCommonPagerAdapter adapter;

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earn_common, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initBundle();
        initView();
        initFragment();
    }

    private void initFragment(){
        if (categoryList != null){
            fragments = new ArrayList<>();
            for (int i = 0; i < categoryList.size(); i++){
                EarnCommonContentFragment fragment = new EarnCommonContentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", categoryList.get(i).getId());
                bundle.putInt("type", type);
                // Index 0 is the only child that loads when it is created.
                bundle.putInt("index", i);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            int length = categoryList.size();
            // Keeps every page alive: with 4 categories the limit is 3. ViewPager raises values
            // below 1 to 1.
            mBinding.vpContent.setOffscreenPageLimit(length - 1);
            adapter.setTitle(categoryList);
            adapter.setFragment(fragments);
            // Titles and fragments are set first because the pager reads them as soon as it has
            // the adapter.
            mBinding.vpContent.setAdapter(adapter);
            mBinding.tabLayout.setViewPager(mBinding.vpContent);
        }

        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page reloads from page 0 each time it is chosen, so returning to a
                // tab refreshes it.
                fragments.get(mBinding.vpContent.getCurrentItem()).refreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initBundle(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            categoryList = (List<EarnCategoryEntity.DataBean.ChildrenBean>) bundle.getSerializable("object");
        }
    }

    private void initView(){
        adapter = new EarnCommonPagerAdapter(getChildFragmentManager());
    }

    private static class EarnCommonPagerAdapter extends FragmentPagerAdapter {

        private List<EarnCommonContentFragment> list;
        private List<EarnCategoryEntity.DataBean.ChildrenBean> title;

        private void setTitle(List<EarnCategoryEntity.DataBean.ChildrenBean> titleList){
            title = titleList;
        }

        private void setFragment(List<EarnCommonContentFragment> fragmentList){
            list = fragmentList;
        }

        EarnCommonPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages until setFragment has been called.
            return list == null ? 0 : list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are the category names, matched by position.
            return title.get(position).getCategoryName();
        }
    }
}

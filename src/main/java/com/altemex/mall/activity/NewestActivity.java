/*
 * Hosts three pages in a ViewPager: two NewestGoodsFragment instances built with 0 and 1, and a
 * NewestShopFragment. The user switches pages by swiping or by tapping one of three tab TextViews.
 * Tabs and pages share an index: each tab's tag is its page index, and onPageSelected uses the
 * page index to restyle the tabs. tv_pre tracks the highlighted tab, so only that one is set back
 * to white and gray on each change.
 */
package com.altemex.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityNewestGoodsBinding;
import com.altemex.mall.fragment.NewestGoodsFragment;
import com.altemex.mall.fragment.NewestShopFragment;

import java.util.ArrayList;
import java.util.List;

public class NewestActivity extends BaseActivity {

    private ActivityNewestGoodsBinding mBinding = null;
    /**
     * Indexes 0 to 2 match the pager positions; filled in initView.
     */
    private TextView[] tv_tabs = new TextView[3];
    /**
     * Currently highlighted tab, seeded with tab 1 because the pager opens on page 1.
     */
    TextView tv_pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_newest_goods);
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets the old tab before styling the new one.
                if (tv_pre != null) {
                    tv_pre.setBackgroundColor(Color.WHITE);
                    tv_pre.setTextColor(0xFF6D7278);
                }

                tv_tabs[position].setTextColor(0xFF414543);
                tv_tabs[position].setBackgroundColor(0xFFFEEECA);
                tv_pre = tv_tabs[position];
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());

        List<Fragment> list = new ArrayList<>();
        list.add(NewestGoodsFragment.newInstance(0));
        list.add(NewestGoodsFragment.newInstance(1));
        list.add(new NewestShopFragment());

        adapter.setFragment(list);
        // A limit equal to the page count keeps all three fragments alive while switching.
        mBinding.pager.setOffscreenPageLimit(list.size());
        mBinding.pager.setAdapter(adapter);
        // Set before initClick adds the page listener, so onPageSelected does not run for this
        // first page.
        mBinding.pager.setCurrentItem(1);

        ViewGroup rg = (ViewGroup) findViewById(R.id.layout_tab);
        // Requires the first three children of layout_tab to be TextViews.
        tv_tabs[0] = (TextView) rg.getChildAt(0);
        tv_tabs[1] = (TextView) rg.getChildAt(1);
        tv_tabs[2] = (TextView) rg.getChildAt(2);
        View.OnClickListener listener = v -> {
            mBinding.pager.setCurrentItem((Integer) v.getTag());
        };

        int i = 0;
        for (TextView tv_tab : tv_tabs) {
            // Tags are 0, 1 and 2 as boxed Integers, which the click listener casts back to a page
            // index.
            tv_tab.setTag(i++);
            tv_tab.setOnClickListener(listener);
        }

        tv_pre = tv_tabs[1];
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
            // Returns zero before setFragment, so the pager shows nothing instead of reading a
            // null list.
            return list == null ? 0 : list.size();
        }
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

}

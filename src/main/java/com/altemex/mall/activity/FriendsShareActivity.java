/*
 * Shows two share pages in a swipeable pager with a tab strip above it. onCreate inflates the
 * layout binding, then initFragment builds one FriendsShareFragment per title, the pager adapter
 * and the tab navigator, and initClick wires the back button, the share button and page changes.
 * The activity and its TabAdapter share the same fragments list by reference. TabAdapter
 * overwrites its entries with the instances the pager actually shows, so later lookups by position
 * reach the live page.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityFriendsShareBinding;
import com.altemex.mall.fragment.FriendsShareFragment;
import com.altemex.mall.util.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FriendsShareActivity extends BaseActivity {

    /**
     * Assigned in onCreate; every other method dereferences it, so they all rely on setContentView
     * having run first.
     */
    private ActivityFriendsShareBinding mBinding = null;

    /**
     * Holds one fragment per tab, and list position equals pager position. TabAdapter receives
     * this same list and replaces entries in instantiateItem.
     */
    private List<FriendsShareFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friends_share);
        initFragment();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the fragment for the visible page by pager index, e.g. item 1 gives the
                // second fragment, which was created with index 1.
                FriendsShareFragment friendsShareFragment = fragments.get(mBinding.vp.getCurrentItem());
                friendsShareFragment.shareLinK();
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only page 0 gets a label on the share button; selecting page 1 clears the text.
                mBinding.tvShare.setText(position == 0 ? "分享小店链接" : "");
                FriendsShareFragment friendsShareFragment = fragments.get(position);
                // Passes the new position so the selected fragment can adjust its own button.
                friendsShareFragment.updateBtn(position);
            }
        });

    }

    private void initFragment() {
        List<String> titles = new ArrayList<>();
        titles.add("分享店铺二维码");
        titles.add("分享小程序");

        // Each fragment receives its tab position under the "index" key: 0 for the first title, 1
        // for the second.
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            FriendsShareFragment friendsShareFragment = new FriendsShareFragment();
            friendsShareFragment.setArguments(bundle);
            fragments.add(friendsShareFragment);
        }
        mBinding.vp.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the fragment count (2), so the pager keeps both pages around instead of
        // tearing down the unseen one.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this.context);
        // Adjust mode spreads the tab titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the tab count, which is 2 here, and 0 for a null or empty list.
                return titles == null || titles.size() == 0 ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                final TitleView simplePagerTitleView = new TitleView(context);
                // Normal and selected colors are the same, so only the indicator line marks the
                // selected tab.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_414543));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_414543));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMaxLines(1);
                simplePagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                simplePagerTitleView.setText(titles.get(index));
                // Titles longer than four characters are capped at 8 ems. Both titles here (7 and
                // 5 characters) take this branch.
                if (titles.get(index).length() > 4) {
                    simplePagerTitleView.setMaxEms(8);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager to it. The binding below then moves the
                        // indicator to match.
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line keeps the fixed 30dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(CommonUtil.dip2px(context, 2));
                indicator.setLineWidth(CommonUtil.dip2px(context, 30));
                indicator.setRoundRadius(CommonUtil.dip2px(context, 1));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });
        mBinding.indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the line follows swipes.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp);
    }

    /**
     * Serves the prebuilt fragments by position and takes tab titles from the titles list.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {

        private List<String> mList;

        private List<FriendsShareFragment> fragments;


        public TabAdapter(FragmentManager fragmentManager, List<FriendsShareFragment> fragments, List<String> list) {
            super(fragmentManager);
            this.fragments = fragments;
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may return an existing or restored fragment instead of calling getItem.
            // Writing it back into the shared list keeps fragments.get(position) pointing at the
            // page on screen.
            FriendsShareFragment fragment = (FriendsShareFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from the titles list, so it must stay the same size as the fragments
            // list.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }
}

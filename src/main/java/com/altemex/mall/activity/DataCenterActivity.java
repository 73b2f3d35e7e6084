/*
 * Shows a five-page swipeable view whose pages are the fragments in fragments and whose tab strip
 * is built from titles, with the strip and the pager bound so that each follows the other.
 * onCreate inflates the data-bound layout, then initUI attaches the pager adapter and the
 * navigator. titles and fragments are parallel arrays, so position i in the pager, the tab label
 * and the "index" argument all refer to the same entry.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityDataCenterBinding;
import com.altemex.mall.fragment.FragmentEarningsRecord;
import com.altemex.mall.fragment.FragmentWithdrawalRecord;
import com.altemex.mall.fragment.SalesRankingFragment;
import com.altemex.mall.fragment.ShopManagementAnalysisFragment;
import com.altemex.mall.fragment.VisitRankingFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DataCenterActivity extends BaseActivity {

 

    private ActivityDataCenterBinding mBinding;

    /**
     * Tab labels in page order. Its length must match fragments, because the navigator counts
     * titles while the pager counts fragments, and getPageTitle indexes titles by pager position.
     */
    private String[] titles = new String[]{"经营分析", "销量排行", "访问排行", "收益记录", "提现记录"};

    /**
     * One fragment instance per page, created with the activity; getItem hands out these same
     * instances rather than building new ones.
     */
    private Fragment[] fragments = new Fragment[]{new ShopManagementAnalysisFragment(), new SalesRankingFragment(), new VisitRankingFragment(), new FragmentEarningsRecord(), new FragmentWithdrawalRecord()};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_data_center);

        initUI();

        initClick();
    }



    private void initUI() {

        mBinding.vp.setAdapter(new VpAdapter(getSupportFragmentManager()));

        // A limit equal to the page count (five) keeps every page alive around the current one, so
        // swiping back to a tab does not rebuild its fragment.
        mBinding.vp.setOffscreenPageLimit(fragments.length);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the five titles across the full width of the strip instead of
        // letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(12);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_6d7278));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_414543));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab's position, which equals the pager position because
                        // both lists use the same order.
                        mBinding.vp.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed line width set below (30dp), not
                // at the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(CommonUtil.dip2px(context, 2));
                indicator.setLineWidth(CommonUtil.dip2px(context, 30));
                indicator.setRoundRadius(CommonUtil.dip2px(context, 1));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });

        mBinding.indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // underline and the title colors follow swipes as well as taps.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp);

        

    }

    private void initClick() {

    }



 

    private class VpAdapter extends FragmentStatePagerAdapter {

        VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page receives its own position under "index"; for example, VisitRankingFragment
            // at position 2 gets index 2.
            Fragment fragment = fragments[i];
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

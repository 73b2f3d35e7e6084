/*
 * Shows after-sale orders in two tabs, each an AfterSalesOrderFragment given order_status 0 or 1,
 * and opens on the tab index passed in the extras. The pager adapter serves the fragments from the
 * list built in initView. Pressing back opens MainActivity with index 4 before this screen closes.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityAfterSaleOrderBinding;
import com.altemex.mall.fragment.AfterSalesOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOrderActivity extends BaseActivity {
    private ActivityAfterSaleOrderBinding mBinding = null;

    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Titles are indexed by page position, which equals the order_status given to that page's
     * fragment.
     */
    private String[] titles = {"处理中","已完成"};

    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_after_sale_order);
        initBundle();
        initView();
    }

    /**
     * 获取传参
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to 0, the first tab, when the key is absent.
            index = bundle.getInt("index");
        }
    }

    private void initView() {
        fragments.clear();
        // Builds exactly two pages, one for each title.
        for (int i = 0; i < 2; i++) {
            AfterSalesOrderFragment orderFragment = new AfterSalesOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("order_status", i);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        mBinding.vp.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        mBinding.tabLayout.setViewPager(mBinding.vp);

        mBinding.vp.setCurrentItem(index);
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        // MainActivity is opened at index 4 instead of simply returning to the previous screen.
        bundle.putInt("index", 4);
        startActivity(MainActivity.class, bundle);
        finish();
        super.onBackPressed();
    }

    class TabAdapter extends FragmentPagerAdapter {

        private FragmentManager mFm;
        private List<Fragment> listfragment;

        public TabAdapter(FragmentManager fm, List<Fragment> listfragment) {
            super(fm);
            this.mFm = fm;
            this.listfragment = listfragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base adapter may hand back a fragment the FragmentManager already held, for
            // example one restored after the activity was recreated. When that fragment is not the
            // list's instance, it is removed and the list's fragment is added under the same tag.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            String tag = f.getTag();
            // 缓存的Fragment与列表中的不一致时，替换为列表中的Fragment
            if (f != getItem(position)) {
                FragmentTransaction ft = mFm.beginTransaction();
                ft.remove(f);
                f = getItem(position);
                ft.add(container.getId(), f, tag);
                ft.attach(f);
                // Allowing state loss lets the commit go through even after the activity state was
                // saved, instead of throwing.
                ft.commitAllowingStateLoss();
            }

            return f;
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

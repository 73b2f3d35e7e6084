/*
 * Shows the shop's goods in four pages, each a ShopGoodManagerFragment, inside a ViewPager bound
 * to a tab strip whose titles carry per-type counts. onCreate reads the starting page, builds the
 * fragments and adapter, then requests the counts. The pager and tabs are attached only when that
 * request succeeds. A shared edit flag is toggled by the edit button and pushed only to pages 1–3;
 * page 0 always gets false. Selecting a tab or pressing enter in the search box reloads the
 * current page with a status filter from getStatus.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.Result;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.tablayout.listener.OnTabSelectListener;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopGoodManagerBinding;
import com.altemex.mall.entity.ShopGoodCountInfo;
import com.altemex.mall.fragment.ShopGoodManagerFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ShopGoodManagerActivity extends BaseActivity {

    /**
     * Shared across all pages rather than kept per page, so toggling on one page carries over when
     * another editable page is shown.
     */
    private boolean isEdit;
    /**
     * Page to open once the pager is attached. It defaults to 0 when the extra is absent.
     */
    private int index;
    private ActivityShopGoodManagerBinding mBinding = null;
    private List<ShopGoodManagerFragment> fragments = new ArrayList<>();
    private ShopManagerFragmentAdapter adapter;
    /**
     * Goods counts keyed by the type value from the server, read by getPageTitle.
     */
    Map<Integer, Integer> countInfoMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_good_manager);
        initBundle();
        initView();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            index = getIntent().getExtras().getInt("index", 0);
        }
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first. Pages 1–3 receive the new value; page 0 is given false and
                // the button is hidden there.
                isEdit = !isEdit;
                if (mBinding.vp.getCurrentItem() == 1 || mBinding.vp.getCurrentItem() == 2 || mBinding.vp.getCurrentItem() == 3) {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                    fragments.get(mBinding.vp.getCurrentItem()).setBottom(mBinding.vp.getCurrentItem(), isEdit);
                } else {
                    fragments.get(mBinding.vp.getCurrentItem()).setBottom(mBinding.vp.getCurrentItem(), false);
                    mBinding.tvEdit.setVisibility(View.GONE);
                }
            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same visibility rule as a swipe. A tab tap also reloads the page's list, which a
                // swipe does not.
                if (position == 1 || position == 2 || position == 3) {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                    fragments.get(position).setBottom(position, isEdit);
                } else {
                    fragments.get(position).setBottom(position, false);
                    mBinding.tvEdit.setVisibility(View.GONE);
                }
                // Reloads with an empty keyword whatever the search box holds, e.g. tapping the
                // third tab loads status "1" with no search text.
                fragments.get(position).refreshData(getStatus(position), "");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping applies the edit state to the new page but leaves its list as it was.
                if (position == 1 || position == 2 || position == 3) {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                    fragments.get(position).setBottom(position, isEdit);
                } else {
                    fragments.get(position).setBottom(position, false);
                    mBinding.tvEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an ENTER key-down triggers a search. An editor action that arrives with a
                // null event returns false and is left to default handling.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = mBinding.etSearch.getText().toString().trim();
                    // Searches within the visible page's status, using the trimmed box text as the
                    // keyword.
                    fragments.get(mBinding.vp.getCurrentItem()).refreshData(getStatus(mBinding.vp.getCurrentItem()), content);
                    CommonUtil.hideSoftInput(context);
                    return true;
                }
                return false;
            }
        });
    }

    private void initView() {
        fragments.clear();
        // Exactly four pages are built to match the four adapter titles. Each gets its position
        // and the edit flag's current value as arguments.
        for (int i = 0; i < 4; i++) {
            ShopGoodManagerFragment fragment = new ShopGoodManagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putBoolean("type", isEdit);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        adapter = new ShopManagerFragmentAdapter(getSupportFragmentManager(), fragments);
        // The adapter is created here but attached only after the counts request is answered. If
        // that request fails, the pager stays empty.
        getCount();
    }

    private void getCount() {
        Map<String, Object> params = new HashMap<>();
        // The shop id comes from the stored user data, not from the intent.
        params.put("shopId", UserUtil.getInstance(this).getShopId());
        httpGetRequest("shop/goods/count", params, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int requestCode) {
                try {
                    Result<List<ShopGoodCountInfo>> result = Result.list(response, ShopGoodCountInfo.class);
                    // A reply without counts still shows the goods.
                    if (result.data != null) {
                        for (ShopGoodCountInfo info : result.data) {
                            // If two entries share a type, the later count replaces the earlier
                            // one.
                            countInfoMap.put(info.type, info.count);
                        }
                    }
                    mBinding.vp.setAdapter(adapter);
                    mBinding.tabLayout.setViewPager(mBinding.vp);
                    // The current item is set after setViewPager, so the tab strip follows to the
                    // requested page.
                    mBinding.vp.setCurrentItem(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int requestCode) {

            }
        }, 0);
    }

    /**
     * Maps a page to its server status filter: 0 gives "" (no filter), 1 gives "0", 2 gives "1"
     * and 3 gives "2". Any other position also gives "".
     */
    private String getStatus(int position) {
        String status = "";
        switch (position) {
            case 0:
                status = "";
                break;
            case 1:
                status = "0";
                break;
            case 2:
                status = "1";
                break;
            case 3:
                status = "2";
                break;
        }
        return status;
    }

    /**
     * Serves the fixed fragment list built in initView, so fragments are never created on demand
     * by getItem.
     */
    private class ShopManagerFragmentAdapter extends FragmentPagerAdapter {

        private String[] titles = new String[]{"全部商品", "未上架", "出售中", "已下架"};
        private List<ShopGoodManagerFragment> fragments;

        private FragmentManager mFm;

        public ShopManagerFragmentAdapter(FragmentManager fm, List<ShopGoodManagerFragment> fragments) {
            super(fm);
            this.mFm = fm;
            this.fragments = fragments;
        }

        // 若已存在的 Fragment 与当前列表中的不一致，则替换为列表中的 Fragment
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class may return a fragment the FragmentManager restored under its tag.
            // Reusing that tag for the replacement keeps later lookups by the base class pointing
            // at the list's fragment. commitAllowingStateLoss lets the swap run even after state
            // has been saved.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            if (fragment != this.getItem(position)) {
                FragmentTransaction ft = mFm.beginTransaction();
                ft.remove(fragment);

                fragment = this.getItem(position);
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commitAllowingStateLoss();
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page at position p shows the count stored for type p-1, e.g. position 2 shows
            // the count for type 1. Position 0 looks up key -1, and String.format prints a missing
            // value as the text null.
            return String.format("%s(%s)", titles[position], countInfoMap.get(position - 1));
        }
    }
}

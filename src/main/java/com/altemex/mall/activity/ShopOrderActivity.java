/*
 * Hosts a tabbed pager of ShopOrderFragment pages, one per entry in titles, each given an
 * order_status of its index minus one (-1 for the first tab up to 3 for the last). A right-hand
 * drawer holds time-range tags with ids 1 to 7; the clicked id is kept in mId and the search text
 * in mTitle. Confirming the drawer or pressing Enter in the search box calls refreshData on the
 * current page's fragment with both filters and that page's status, while switching tabs refreshes
 * with empty filters. The pager adapter keeps the fragments it displays identical to the instances
 * in the fragments list, because every refresh is sent through that list.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.tablayout.listener.OnTabSelectListener;
import com.altemex.common.view.tagGroup.Tag;
import com.altemex.common.view.tagGroup.TagListView;
import com.altemex.common.view.tagGroup.TagView;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopOrderBinding;
import com.altemex.mall.entity.OrderTimeEntity;
import com.altemex.mall.fragment.ShopOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity implements DrawerLayout.DrawerListener {

    private ActivityShopOrderBinding mBinding = null;

    /**
     * Pages in tab order; refreshData calls go to these instances, so they must be the ones
     * actually shown.
     */
    private List<ShopOrderFragment> fragments = new ArrayList<>();

    /**
     * Tab labels; their count sets how many fragments initView creates, and getPageTitle reads
     * them by position.
     */
    private String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};

    /**
     * Starting tab from the intent extras; it is 0 when the key is absent.
     */
    private int index;

    /**
     * Rebuilt on each initTagListView call from times, so entries never accumulate across calls.
     */
    private List<OrderTimeEntity> tagList = new ArrayList<>();

    private String[] times = {"三天内", "一周内", "半月内", "一个月", "三个月", "半年内", "一年内"};

    /**
     * Clicked time-tag id as text, or empty for no time filter. Cancel clears it, and
     * onDrawerClosed reads it to decide whether to reset the tags.
     */
    private String mId = "";

    /**
     * Search text, updated only when Enter is pressed in the search box.
     */
    private String mTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_order);
        initBundle();
        initView();
        initTagListView();
        initClick();
    }


    /**
     * Clears and refills the tag view, leaving every tag unchecked. It is called at start-up and
     * again whenever the drawer closes with no tag chosen.
     */
    private void initTagListView() {
        mBinding.tag.clearAllTag();
        mBinding.tag.initStyle(R.layout.tag, R.drawable.tag_bg);
        mBinding.tag.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                mBinding.tag.setCheckedTag(tagView, tag, R.drawable.shape_border_999999_r2,
                        R.drawable.shape_ff3232_r2, ContextCompat.getColor(context, R.color.color_999999),
                        ContextCompat.getColor(context, R.color.app_text_white));
                // Stores the clicked tag's id as a string, so the third label yields "3". The id
                // takes effect only when Confirm or Enter triggers a refresh.
                mId = tag.getId() + "";
            }
        });
        tagList.clear();
        for (int i = 0; i < times.length; i++) {
            OrderTimeEntity entity = new OrderTimeEntity();
            // Ids are 1-based, so times[0] gets 1 and the seventh label gets 7; mId takes these
            // values directly.
            entity.setId(i + 1);
            entity.setTime(times[i]);
            tagList.add(entity);
        }
        for (int i = 0; i < tagList.size(); i++) {
            Tag tag = new Tag();
            tag.setId(tagList.get(i).getId());
            tag.setTitle(tagList.get(i).getTime());
            tag.setChecked(false);
            mBinding.tag.addTag(tag);
        }
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing mId before closing makes onDrawerClosed rebuild the tags, which drops
                // the visible selection; the current page is not refreshed.
                mId = "";
                mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
                // The page position minus one gives the same status the fragment was created with,
                // so the third tab (position 2) sends 1.
                fragments.get(mBinding.vp.getCurrentItem()).refreshData(mId, mTitle, mBinding.vp.getCurrentItem() - 1);
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                boolean isEnter = false;
                if (event != null) {
                    // Null events come from IME actions rather than keys and are not handled. Only
                    // an Enter key-down applies the text, combined with whatever tag id mId
                    // currently holds.
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        mTitle = mBinding.etSearch.getText().toString().trim();
                        fragments.get(mBinding.vp.getCurrentItem()).refreshData(mId, mTitle, mBinding.vp.getCurrentItem() - 1);
                        CommonUtil.hideSoftInput(context);
                        isEnter = true;
                    }
                }
                return isEnter;
            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab changes refresh with empty filters, while mId and mTitle keep their values
                // for the next Confirm or Enter.
                fragments.get(mBinding.vp.getCurrentItem()).refreshData("", "", position - 1);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            index = bundle.getInt("index");
        }
    }

    private void initView() {
        // Registers this activity for drawer callbacks so that onDrawerClosed can reset the tags.
        mBinding.drawerLayout.addDrawerListener(this);
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            ShopOrderFragment fragment = new ShopOrderFragment();
            Bundle bundle = new Bundle();
            // The status is the index minus one, so the first tab gets -1 and the last gets 3. The
            // refresh calls in initClick use the same offset.
            bundle.putInt("order_status", i - 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mBinding.vp.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager(), fragments));
        mBinding.tabLayout.setViewPager(mBinding.vp);
        mBinding.vp.setCurrentItem(index);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Closing with a tag chosen keeps it checked for the next opening. With none chosen,
        // including after Cancel, the tag list is rebuilt unchecked.
        if (TextUtils.isEmpty(mId)) {
            initTagListView();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Pager adapter backed by the activity's fragments list; the page count equals the number of
     * titles because initView makes one fragment per title.
     */
    class OrderFragmentAdapter extends FragmentPagerAdapter {
        private List<ShopOrderFragment> fragments;
        private FragmentManager mFm;

        public OrderFragmentAdapter(FragmentManager fm, List<ShopOrderFragment> fragments) {
            super(fm);
            this.mFm = fm;
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After state restoration the FragmentManager can hand back a fragment it recreated
            // itself, which is a different object from the list entry that receives refreshData
            // calls.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            if (fragment != this.getItem(position)) {
                // Replace a restored fragment instance with the one held in the list
                FragmentTransaction ft = mFm.beginTransaction();
                ft.remove(fragment);
                fragment = getItem(position);
                // Re-adding under the old tag keeps later lookups by that tag finding the list
                // instance.
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                // Lets the swap commit even after the activity state has been saved, though the
                // swap is then not recorded in that saved state.
                ft.commitAllowingStateLoss();
            }
            return fragment;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

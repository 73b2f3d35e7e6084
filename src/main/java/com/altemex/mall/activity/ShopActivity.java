/*
 * Shows a shop home screen with a five-entry bottom tab bar (shop, classify, decoration, service,
 * mine), each tab backed by a fragment in tab_content. initBottomData builds the entries, initView
 * creates the matching fragments in the same order and picks the first tab, and initClickFragment
 * marks the chosen entry before switchFragment adds or shows its fragment and hides the previous
 * one. Fragments are tagged by position, and the visible tag is saved across recreation. Tapping
 * one tab twice within 500 ms posts a RefreshDataEvent, and pressing back starts MainActivity.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopBottomEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ShopBottomAdapter;
import com.altemex.mall.databinding.ActivityShopBinding;
import com.altemex.mall.fragment.ClassifyManageFragment;
import com.altemex.mall.fragment.ShopCustomerServiceFragment;
import com.altemex.mall.fragment.ShopDecorationFragment;
import com.altemex.mall.fragment.ShopFragment;
import com.altemex.mall.fragment.ShopMyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺主页
 */

public class ShopActivity extends BaseActivity {
    private ActivityShopBinding mBinding = null;
    /**
     * Its footer list decides the adapter data, the grid span count and the sizes of mFragment and
     * mDoubleClickTime, so all of them have one slot per entry.
     */
    private ShopBottomEntity mEntity = null;
    private ShopBottomAdapter mAdapter = null;
    /**
     * Indexed like the footer entries. New instances are made in every onCreate, but one is added
     * only when no fragment with its tag already exists.
     */
    private List<Fragment> mFragment = null;
    /**
     * Taken from the "index" extra, 0 by default. It is passed as the "index" argument to each
     * shown fragment and to MainActivity on back.
     */
    private int mIndex;
    /**
     * Tag of the fragment currently shown. It is null before the first switch, unless restored
     * from saved state, so nothing is hidden then.
     */
    private String hiedTag;
    /**
     * Starting tab: the position of the "shop" entry, unless a "shop_index" extra overrides it.
     */
    private int mHome = 0;
    //判断点击的是哪一个
    private int mFlag = 0;
    /**
     * Last tap time in milliseconds for each tab; 0 means the tab has not been tapped yet.
     */
    private long[] mDoubleClickTime;
    private static final String BOTTOM_DOUBLE_CLICK = "bottom_double_click";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before initView's first switch, so after recreation that switch hides the
            // fragment that was visible before.
            hiedTag = savedInstanceState.getString("hied_tag");
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        // The order matters: mIndex must be set before fragments get it, mEntity must exist before
        // initView reads it, and initView creates mAdapter before initClick attaches the listener.
        initBundle();
        initBottomData();
        initView();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIndex = bundle.getInt("index", 0);
        }
    }

    private void initClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: taps on one tab at 1000 ms and then 1300 ms differ by 300 < 500, so the
                // event carries that position as a string. The time is stored on every tap, so
                // three quick taps post twice.
                if (mDoubleClickTime[position] != 0 && (System.currentTimeMillis() - mDoubleClickTime[position]) < 500) {
                    EventBus.getDefault().post(new RefreshDataEvent(BOTTOM_DOUBLE_CLICK, position + ""));
                }
                mDoubleClickTime[position] = System.currentTimeMillis();
                // Tapping the tab already shown only counts toward the double tap and does not
                // switch.
                if (mFlag == position) {
                    return;
                }
                initClickFragment(position);
            }
        });


    }

    private void initBottomData() {
        ShopBottomEntity.ListBean bean = new ShopBottomEntity.ListBean();
        List<ShopBottomEntity.ListBean.FooterDataBean> list = new ArrayList<>();
        ShopBottomEntity.ListBean.FooterDataBean footerDataBean = new ShopBottomEntity.ListBean.FooterDataBean();
        footerDataBean.setHref("shop");
        footerDataBean.setTitle("店铺");
        list.add(footerDataBean);

        ShopBottomEntity.ListBean.FooterDataBean footerDataBean1 = new ShopBottomEntity.ListBean.FooterDataBean();
        footerDataBean1.setHref("classify");
        footerDataBean1.setTitle("分类");
        list.add(footerDataBean1);

        ShopBottomEntity.ListBean.FooterDataBean footerDataBean2 = new ShopBottomEntity.ListBean.FooterDataBean();
        footerDataBean2.setHref("decoration");
        footerDataBean2.setTitle("装修");
        list.add(footerDataBean2);

        ShopBottomEntity.ListBean.FooterDataBean footerDataBean3 = new ShopBottomEntity.ListBean.FooterDataBean();
        footerDataBean3.setHref("service");
        footerDataBean3.setTitle("客服");
        list.add(footerDataBean3);

        ShopBottomEntity.ListBean.FooterDataBean footerDataBean4 = new ShopBottomEntity.ListBean.FooterDataBean();
        footerDataBean4.setHref("mine");
        footerDataBean4.setTitle("我的");
        list.add(footerDataBean4);
        bean.setFooter_data(list);

        mEntity = new ShopBottomEntity();
        mEntity.setList(bean);
    }

    private void initView() {
        mFragment = new ArrayList<>();
        mAdapter = new ShopBottomAdapter(mEntity.getList().getFooter_data());
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, mEntity.getList().getFooter_data().size()));
        mBinding.rvView.setAdapter(mAdapter);
        for (int i = 0; i < mEntity.getList().getFooter_data().size(); i++) {
            // Fragments are added in footer order, so each href needs its own case; otherwise
            // positions in mFragment would no longer match the bar.
            switch (mEntity.getList().getFooter_data().get(i).getHref()) {
                case "shop":
                    mFragment.add(new ShopFragment());
                    mHome = i;
                    mFlag = i;
                    break;
                case "classify":
                    mFragment.add(new ClassifyManageFragment());
                    break;
                case "decoration":
                    mFragment.add(new ShopDecorationFragment());
                    break;
                case "service":
                    mFragment.add(new ShopCustomerServiceFragment());
                    break;
                case "mine":
                    mFragment.add(new ShopMyFragment());
                    break;
            }

        }
        Intent intent = getIntent();
        if (intent != null) {
            // The extra indexes the footer list and mFragment directly, so it must lie from 0 to
            // 4.
            if (intent.hasExtra("shop_index")) {
                mHome = intent.getIntExtra("shop_index", mHome);
            }
        }
        // Sized only after the footer list is complete, one slot per tab, all starting at 0.
        mDoubleClickTime = new long[mEntity.getList().getFooter_data().size()];
        initClickFragment(mHome);
    }

    private void initClickFragment(int i) {
        mFlag = i;
        for (int j = 0; j < mEntity.getList().getFooter_data().size(); j++) {
            // Every entry is set to 1 and then the chosen one to 0, so exactly one entry holds 0
            // before the adapter redraws.
            mEntity.getList().getFooter_data().get(j).setIcon_true(1);
        }
        mEntity.getList().getFooter_data().get(i).setIcon_true(0);
        mAdapter.notifyDataSetChanged();
        switchFragment(i);

    }

    private void switchFragment(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tags are the position as a string, for example "2" for the decoration tab.
        final Fragment fragment = fragmentManager.findFragmentByTag("" + i);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", mIndex);
            mFragment.get(i).setArguments(bundle);
            // First visit: the prepared instance gets its arguments and is added under its tag.
            transaction.add(R.id.tab_content, mFragment.get(i), "" + i);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("index", mIndex);
            // Revisit: the existing fragment gets a fresh bundle and is shown instead of being
            // added again.
            fragment.setArguments(bundle);
            transaction.show(fragment);
        }

        Fragment fragment2 = fragmentManager.findFragmentByTag(hiedTag);
        // The identity check keeps a switch to the same tab from hiding the fragment it has just
        // shown.
        if (fragment2 != null && fragment2 != fragment) {
            transaction.hide(fragment2);
        }

        hiedTag = "" + i;
        // Allows the switch to be committed even after state is saved, as can happen from
        // onNewIntent, at the risk that the change is lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives 0, the shop tab; choosing the tab already shown does nothing.
        int index = intent.getIntExtra("shop_index", 0);
        if (mFlag == index) {
            return;
        }
        initClickFragment(index);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible tag so a recreated activity can hide that fragment when it switches.
        outState.putString("hied_tag", hiedTag);
    }

    @Override
    protected void onDestroy() {
        mAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //返回上一个Activity回主页
        jumpHome();
        super.onBackPressed();
    }

    private void jumpHome() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", mIndex);
        // Starts MainActivity with the same index before super.onBackPressed finishes this
        // activity.
        startActivity(MainActivity.class, bundle);
    }
}

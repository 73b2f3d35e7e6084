/*
 * Runs the app's bottom-tab screen. A five-entry footer list built in code drives both the grid of
 * tab buttons and a parallel list of fragments, so each entry's index is also its fragment's index
 * and its fragment tag. Tab clicks, the centre logo, a launch "index" extra and later intents all
 * go through initClickFragment, which swaps the visible fragment and redraws the selection in the
 * adapter. The reply to the "shop" request decides which centre image shows and stores shop
 * details in UserUtil. For a shop keeper, the centre position opens ShopActivity instead of a
 * fragment.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.ActivityManager;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.BottomEntity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.altemex.mall.adapter.HomeBottomAdapter;
import com.altemex.mall.databinding.ActivityMainBinding;
import com.altemex.mall.fragment.EarnFragment;
import com.altemex.mall.fragment.HomeFragment;
import com.altemex.mall.fragment.MineFragment;
import com.altemex.mall.fragment.OpenShopsFragment;
import com.altemex.mall.fragment.ShoppingCartFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe:首页
 */

public class MainActivity extends BaseActivity implements HttpCallback {
    private ActivityMainBinding mBinding = null;
    /**
     * Footer entries whose order fixes the positions 0–4 used by every switch, the grid and the
     * logo shortcut.
     */
    private BottomEntity mEntity = null;
    private HomeBottomAdapter mAdapter = null;
    /**
     * Parallel to the footer entries, so mFragment.get(i) is the page for entry i.
     */
    private List<Fragment> mFragment = null;
    /**
     * Position opened at start: the "home" entry's index unless a launch "index" extra overrides
     * it.
     */
    private int mHome = 0;
    /**
     * Currently selected position. Clicks on it do not switch pages, though they still count
     * toward a double click.
     */
    private int mFlag = 0;
    /**
     * The "pos" value from the latest onNewIntent, handed to each page shown under the "pos"
     * argument; 0 until then.
     */
    private int mPos;
    /**
     * Tag of the fragment shown last, which the next switch hides. It survives recreation through
     * onSaveInstanceState.
     */
    private String hiedTag;
    /**
     * Position switched to last, passed as "index" to the next page when that page is a different
     * position.
     */
    private int mLastPos;
    private static final String BOTTOM_DOUBLE_CLICK = "bottom_double_click";
    /**
     * Last click time per tab, sized to the entry count in initView; 0 means that tab has not been
     * clicked yet.
     */
    private long[] mDoubleClickTime;
    //商家信息
    private ShopInfoEntity mShopInfoEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before initView runs its first switch, so the fragment the system recreated
        // under this tag gets hidden.
        if (savedInstanceState != null) {
            hiedTag = savedInstanceState.getString("hied_tag");
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Order matters: initView reads the mEntity built here, and initClick needs the mAdapter
        // and mDoubleClickTime that initView creates.
        initBottomData();
        initView();
        EventBus.getDefault().register(this);
        initShop();
        judgePush();
        initClick();
    }

    //按推送携带的target打开对应页面
    private void judgePush() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String target = extras.getString("target");
            if (target != null) {
                try {
                    Logger.e("target " + target);
                    // The "target" extra holds a fully qualified class name. It is loaded by
                    // reflection and started with the same extras, and an unknown name is printed
                    // and ignored.
                    Class<?> clazz = Class.forName(target);
                    startActivity(clazz, extras);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //商家信息
    private void initShop() {
        // Request code 1 routes the reply to the shop branch of onResponseSucceed. onNewIntent
        // calls this again so the centre image stays current.
        httpGetRequest("shop", null, this, 1);
    }

    //底部操作
    private void initClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Two clicks on one tab within 500 ms post a RefreshDataEvent carrying the
                // position: clicks at 1000 and 1400 ms give 400 < 500, so it fires. The time is
                // stored even for the selected tab, so re-tapping the current tab is how a double
                // click reaches listeners.
                long lastClickTime = mDoubleClickTime[position];
                if (lastClickTime != 0 && System.currentTimeMillis() - lastClickTime < 500) {
                    EventBus.getDefault().post(new RefreshDataEvent(BOTTOM_DOUBLE_CLICK, String.valueOf(position)));
                }
                mDoubleClickTime[position] = System.currentTimeMillis();
                if (mFlag == position) {
                    return;
                }
                initClickFragment(position);
            }
        });
        mBinding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo is a shortcut to position 2, the "shop" entry.
                if (mFlag == 2) {
                    return;
                }
                initClickFragment(2);
            }
        });
    }

    //底部内容
    private void initBottomData() {
        // The order home, earn, shop, shop_cart, mine gives positions 0–4, which switchFragment's
        // pos == 2 check and the logo click rely on.
        BottomEntity.ListBean mListBean = new BottomEntity.ListBean();
        List<BottomEntity.ListBean.FooterDataBean> mData = new ArrayList<>();
        BottomEntity.ListBean.FooterDataBean mFooterDataBean = new BottomEntity.ListBean.FooterDataBean();
        mFooterDataBean.setHref("home");
        mFooterDataBean.setTitle("首页");
        mData.add(mFooterDataBean);
        mFooterDataBean = new BottomEntity.ListBean.FooterDataBean();
        mFooterDataBean.setHref("earn");
        mFooterDataBean.setTitle("转赚");
        mData.add(mFooterDataBean);
        mFooterDataBean = new BottomEntity.ListBean.FooterDataBean();
        mFooterDataBean.setHref("shop");
        // The centre entry has no title; its look comes from ivLogo and ivNoLogo, which
        // onResponseSucceed toggles.
        mFooterDataBean.setTitle("");
        mData.add(mFooterDataBean);
        mFooterDataBean = new BottomEntity.ListBean.FooterDataBean();
        mFooterDataBean.setHref("shop_cart");
        mFooterDataBean.setTitle("清单");
        mData.add(mFooterDataBean);
        mFooterDataBean = new BottomEntity.ListBean.FooterDataBean();
        mFooterDataBean.setHref("mine");
        mFooterDataBean.setTitle("我的");
        mData.add(mFooterDataBean);
        mListBean.setFooter_data(mData);
        mEntity = new BottomEntity();
        mEntity.setList(mListBean);
    }

    private void initView() {
        mFragment = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().getFooter_data().size(); i++) {
            // Adds one fragment per entry in the same order, keeping mFragment aligned with the
            // footer list.
            switch (mEntity.getList().getFooter_data().get(i).getHref()) {
                case "home":
                    //首页
                    mFragment.add(new HomeFragment());
                    mHome = i;
                    mFlag = mHome;
                    break;
                case "earn":
                    //转赚
                    mFragment.add(new EarnFragment());
                    break;
                case "shop":
                    //开店
                    mFragment.add(new OpenShopsFragment());
                    break;
                case "shop_cart":
                    //购物车(清单)
                    mFragment.add(new ShoppingCartFragment());
                    break;
                case "mine":
                    //我的
                    mFragment.add(new MineFragment());
                    break;
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A launch "index" extra picks the first tab; without it the home position, 0, is
            // used.
            if (intent.hasExtra("index")) {
                //传index
                mHome = intent.getIntExtra("index", mHome);
            }
        }
        mDoubleClickTime = new long[mEntity.getList().getFooter_data().size()];
        //底部网格数据
        mAdapter = new HomeBottomAdapter(mEntity.getList().getFooter_data(), mBinding.ivLogo, mBinding.ivNoLogo);
        // Span equals the entry count, so all five buttons share one row.
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, mEntity.getList().getFooter_data().size()));
        // An icon state of 0 marks an entry selected and 1 unselected, matching initClickFragment.
        mEntity.getList().getFooter_data().get(0).setIcon_true(0);
        mBinding.rvView.setAdapter(mAdapter);
        // Runs after the adapter is attached so the chosen tab is drawn selected.
        initClickFragment(mHome);
    }

    //处理底部item和fragmnet点击
    private void initClickFragment(int pos) {
        switchFragment(pos);
        mFlag = pos;
        // Marks every entry 1 and the chosen one 0, then redraws. This is skipped once onDestroy
        // has cleared mAdapter, while mFlag is still updated.
        if (mAdapter != null) {
            for (int i = 0; i < mEntity.getList().getFooter_data().size(); i++) {
                mEntity.getList().getFooter_data().get(i).setIcon_true(1);
            }
            mEntity.getList().getFooter_data().get(pos).setIcon_true(0);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 切换Fragment
     */
    private void switchFragment(int pos) {
        FragmentManager fmanager = getSupportFragmentManager();
        FragmentTransaction mTransaction = fmanager.beginTransaction();
        // Fragments are tagged by position as text, e.g. "2". A null result means this page has
        // never been added.
        Fragment newFragmnet = fmanager.findFragmentByTag(pos + "");

        //处理切换fragmnet
        if (newFragmnet == null) {
            // For a shop keeper, position 2 opens ShopActivity rather than a fragment. Only the
            // hide and tag update below apply in that case.
            if (UserUtil.getInstance(context).isShopKeeper() && pos == 2) {
                Bundle bundle = new Bundle();
                if (mLastPos != pos) {
                    // "index" carries the position being left: going from 0 to 2 passes index 0.
                    // It is omitted when re-entering the same position.
                    bundle.putInt("index", mLastPos);
                }
                startActivity(ShopActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                // First visit: the page is added under its position tag with "pos" and "index"
                // arguments.
                bundle.putInt("pos", mPos);
                if (mLastPos != pos) {
                    bundle.putInt("index", mLastPos);
                }
                mFragment.get(pos).setArguments(bundle);
                mTransaction.add(R.id.tab_content, mFragment.get(pos), pos + "");
            }
        } else {
            // Later visits take the same branches, but show the existing fragment instead of
            // adding it.
            if (UserUtil.getInstance(context).isShopKeeper() && pos == 2) {
                Bundle bundle = new Bundle();
                if (mLastPos != pos) {
                    bundle.putInt("index", mLastPos);
                }
                startActivity(ShopActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", mPos);
                if (mLastPos != pos) {
                    bundle.putInt("index", mLastPos);
                }
                newFragmnet.setArguments(bundle);
                mTransaction.show(newFragmnet);
            }
        }

        // hiedTag still names the previously shown page here; after recreation it comes from the
        // saved state.
        Fragment oldFragmnet = fmanager.findFragmentByTag(hiedTag);

        // Hiding is skipped when the old and new pages are the same fragment.
        if (oldFragmnet != null && oldFragmnet != newFragmnet) {
            mTransaction.hide(oldFragmnet);
        }

        hiedTag = pos + "";
        // commitAllowingStateLoss does not throw if state has already been saved, e.g. when a
        // switch comes through onNewIntent.
        mTransaction.commitAllowingStateLoss();
        mLastPos = pos;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent mEvent) {
        // A "gotohome" message logs the user out, asks for login and opens LoginActivity, then
        // finishes every activity ActivityManager tracks.
        if (mEvent.getMsg().equals("gotohome")) {
            UserUtil.getInstance(context).outLogin(context);
            CommonUtil.Toast(context, "请先登录");
            startActivity(LoginActivity.class);
            ActivityManager.getInstance().finishAllActivity();
        }
    }

    private long startTime = 0;

    /**
     * 再点一次退出程序
     */
    @Override
    public void onBackPressed() {
        try {
            long currentTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit. A first press at 10000 stores startTime, and a
            // second at 11500 gives 1500 ≤ 2000, so all activities finish. Because startTime
            // starts at 0, the first press always shows the toast.
            if ((currentTime - startTime) > 2000) {
                CommonUtil.Toast(context, "再按一次返回退出");
                startTime = currentTime;
            } else {
                ActivityManager.getInstance().finishAllActivity();
                super.onBackPressed();
            }
        } catch (Exception e) {
            // If exiting throws, the default back handling still runs.
            super.onBackPressed();
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "index" means position 0 and a missing "pos" means 0. mPos is updated before
        // the same-tab check, so only a later switch passes it on.
        int i = intent.getIntExtra("index", 0);
        mPos = intent.getIntExtra("pos", 0);
        initShop();
        if (mFlag == i) {
            return;
        }
        initClickFragment(i);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate find and hide the fragment that was visible before recreation.
        outState.putString("hied_tag", hiedTag);
    }

    @Override
    protected void onDestroy() {
        // Cleared so initClickFragment skips its adapter redraw during teardown.
        mAdapter = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject json = new JSONObject(result);
            // A code of "0" marks success. Any other code falls back to the shop-keeper flag
            // UserUtil already holds.
            if (json.optString("code").equals("0")) {
                if (requestCode == 1) {
                    //商家信息
                    mShopInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                    // A non-empty logo shows it in ivLogo and stores keeper state, id, logo,
                    // protocol and certification in UserUtil.
                    if (!TextUtils.isEmpty(mShopInfoEntity.getData().getShopLogo())) {
                        mBinding.ivLogo.setVisibility(View.VISIBLE);
                        mBinding.ivNoLogo.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage(mBinding.ivLogo, mShopInfoEntity.getData().getShopLogo());
                        UserUtil mUtil = UserUtil.getInstance(context);
                        mUtil.setShopKeeper(mShopInfoEntity.getData().getState());
                        mUtil.setShopId(mShopInfoEntity.getData().getId() + "");
                        mUtil.setShopLogo(mShopInfoEntity.getData().getShopLogo());
                        mUtil.setProtocol(mShopInfoEntity.getData().getProtocol());
                        mUtil.setCertification(mShopInfoEntity.getData().getRealNameState());
                    } else {
                        // No logo but a true state means a keeper without a logo: keeper state and
                        // id are stored and a fixed image is shown. A false state shows the
                        // start-business image and stores nothing.
                        if (mShopInfoEntity.getData().getState()) {
                            UserUtil mUtil = UserUtil.getInstance(context);
                            mUtil.setShopKeeper(mShopInfoEntity.getData().getState());
                            mUtil.setShopId(mShopInfoEntity.getData().getId() + "");
                            mBinding.ivLogo.setVisibility(View.VISIBLE);
                            mBinding.ivNoLogo.setVisibility(View.GONE);
                            mBinding.ivLogo.setImageResource(R.mipmap.ic_bull_penis_head);
                        } else {
                            mBinding.ivLogo.setVisibility(View.GONE);
                            mBinding.ivNoLogo.setVisibility(View.VISIBLE);
                            Glide.with(this).load(R.mipmap.ic_start_business).into(mBinding.ivNoLogo);
                        }
                    }
                }
            } else {
                // Uses the stored flag, so a keeper still sees the logo view when this request
                // reports an error.
                if (UserUtil.getInstance(context).isShopKeeper()) {
                    mBinding.ivLogo.setVisibility(View.VISIBLE);
                    mBinding.ivNoLogo.setVisibility(View.GONE);
                    mBinding.ivLogo.setImageResource(R.mipmap.ic_bull_penis_head);
                } else {
                    mBinding.ivLogo.setVisibility(View.GONE);
                    mBinding.ivNoLogo.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_start_business).into(mBinding.ivNoLogo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored; the centre image keeps whatever it last showed.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }
}

/*
 * Lists orders in five status tabs, each backed by its own OrderFragment. A right-hand drawer
 * offers seven time ranges. Their start dates come from the server time fetched once at start-up,
 * and that same reply sets the end date. Confirming the drawer or pressing Enter in the search box
 * reloads the current tab with start, end, title and a status equal to the tab position minus one.
 * Leaving the screen by back or the back button posts a "refresh_mine_info" event.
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

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.tablayout.listener.OnTabSelectListener;
import com.altemex.common.view.tagGroup.Tag;
import com.altemex.common.view.tagGroup.TagListView;
import com.altemex.common.view.tagGroup.TagView;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityOrderBinding;
import com.altemex.mall.entity.OrderTimeEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.fragment.OrderFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:订单界面
 */
public class OrderActivity extends BaseActivity implements DrawerLayout.DrawerListener, HttpCallback {

    // region [Layout]

    private ActivityOrderBinding mBinding = null;

    // endregion

    // region [Data Field]

    private int index;

    /**
     * The list position matches the pager page, and each fragment's status is its position minus
     * one.
     */
    private List<OrderFragment> fragments = new ArrayList<>();
    /**
     * Its length sets how many fragments initView creates, and the adapter's page titles come from
     * it.
     */
    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};

    private List<OrderTimeEntity> tagList = new ArrayList<>();
    /**
     * An empty string means no time filter. Cancel clears it, and onDrawerClosed then rebuilds the
     * tags so none stays highlighted.
     */
    private String mStartTime = "";
    /**
     * Filled with the first ten characters of the server time once request 1 succeeds, and empty
     * until then.
     */
    private String mEndTime = "";
    /**
     * Taken from the search box only when Enter is pressed, and sent on every later confirm.
     */
    private String mTitle = "";
    /**
     * Order matters: label i gets tag id i + 1, which picks the matching before-date in the tag
     * click switch.
     */
    private String[] times = new String[]{"三天内", "一周内", "半月内", "一个月", "三个月", "半年内", "一年内"};

    /**
     * All seven stay empty until the server-time reply arrives, so a tag picked earlier sets an
     * empty start time.
     */
    private String beforeDay = "";
    private String beforeWeek = "";
    private String beforeHalfMonth = "";
    private String beforeMonth = "";
    private String beforeThreeMonth = "";
    private String beforeHalfYear = "";
    private String beforeYear = "";

    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        initBundle();
        // Only sends the request. The before-dates are filled later by onResponseSucceed, after
        // the views below already exist.
        initServiceTime();
        initView();
        initTagListView();
        initClick();
    }

    private void initServiceTime() {
        httpGetRequest("home/server-time", null, this, 1);
    }

    private void initTagListView() {
        //建议先将TagListView清空一次
        mBinding.tag.clearAllTag();
        //初始化TagListView的最外层布局样式和TagView的布局样式
        mBinding.tag.initStyle(R.layout.tag, R.drawable.tag_bg);
        //给TagListView的Tag设置点击事件监听
        mBinding.tag.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                //此处TagView和Tag是一对一的关系
                mBinding.tag.setCheckedTag(tagView, tag,
                        R.drawable.shape_border_999999_r2, R.drawable.shape_ff3232_r2,
                        ContextCompat.getColor(context, R.color.color_999999), ContextCompat.getColor(context, R.color.app_text_white));
                // Tag ids run from 1 to 7 in the order of times. For example, tapping "半月内" (id 3)
                // sets mStartTime to beforeHalfMonth.
                switch (tag.getId()) {
                    case 1:
                        mStartTime = beforeDay;
                        break;
                    case 2:
                        mStartTime = beforeWeek;
                        break;
                    case 3:
                        mStartTime = beforeHalfMonth;
                        break;
                    case 4:
                        mStartTime = beforeMonth;
                        break;
                    case 5:
                        mStartTime = beforeThreeMonth;
                        break;
                    case 6:
                        mStartTime = beforeHalfYear;
                        break;
                    case 7:
                        mStartTime = beforeYear;
                        break;
                }
            }
        });

        // Clearing first matters because onDrawerClosed calls this method again, and without it
        // the tags would be duplicated.
        tagList.clear();
        for (int i = 0; i < times.length; i++) {
            OrderTimeEntity entity = new OrderTimeEntity();
            // Ids are 1-based to line up with the switch cases and the offsets passed to
            // DateUtils.beforeDate.
            entity.setId(i + 1);
            entity.setTime(times[i]);
            tagList.add(entity);
        }

        //初始化TagListView的Tag数据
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
                // Posts the same event as onBackPressed, so the listener is told whichever way the
                // user leaves.
                EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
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
                // Only the start time is reset. The end time and search title are kept for the
                // next confirm or search.
                mStartTime = "";
                mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
                // The status is the current page minus one. For example, page 2 ("待发货") sends 1,
                // and page 0 ("全部") sends -1.
                fragments.get(mBinding.vp.getCurrentItem()).refreshData(mStartTime, mEndTime, mTitle, mBinding.vp.getCurrentItem() - 1);
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means the action came without a key event, so it is not handled and
                // false is returned.
                if (event != null) {
                    if ((KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        mTitle = mBinding.etSearch.getText().toString().trim();
                        fragments.get(mBinding.vp.getCurrentItem()).refreshData(mStartTime, mEndTime, mTitle, mBinding.vp.getCurrentItem() - 1);
                        //收起键盘
                        CommonUtil.hideSoftInput(context);
                        return true;
                    }
                }
                return false;
            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passes empty filters so the page reloads unfiltered, but mStartTime and mTitle
                // keep their values for the next confirm. The fragment is taken from the pager's
                // current item, while the status comes from position.
                fragments.get(mBinding.vp.getCurrentItem()).refreshData("", "", "", position - 1);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to 0 (the "全部" tab) when the extra is missing.
            index = bundle.getInt("index");
        }
    }

    private void initView() {
        mBinding.drawerLayout.addDrawerListener(this);

        //tabLayout
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // The statuses run from -1 to 3. For example, i = 0 ("全部") gives -1 and i = 4 ("已完成")
            // gives 3.
            bundle.putInt("order_status", i - 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        mBinding.vp.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager(), fragments));
        mBinding.tabLayout.setViewPager(mBinding.vp);

        // Must run after the adapter and tab layout are set up, so the tab strip follows the
        // chosen starting page.
        mBinding.vp.setCurrentItem(index);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // When no range is chosen, the tags are rebuilt to drop a leftover highlight. A kept range
        // leaves its tag checked.
        if (TextUtils.isEmpty(mStartTime)) {
            initTagListView();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onResponseSucceed(String json, int what) {
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            // Any other code is ignored silently, so the before-dates and end time stay empty.
            if ("0".equals(code)) {
                if (what == 1) {//服务器时间
                    ServiceTimeEntity entity = JSON.parseObject(json, ServiceTimeEntity.class);
                    if (entity != null) {
                        // The second argument, 1 to 7, runs in the same order as the tag ids and
                        // the times labels.
                        beforeDay = DateUtils.beforeDate(entity.getData().getServerTime(), 1);
                        beforeWeek = DateUtils.beforeDate(entity.getData().getServerTime(), 2);
                        beforeHalfMonth = DateUtils.beforeDate(entity.getData().getServerTime(), 3);
                        beforeMonth = DateUtils.beforeDate(entity.getData().getServerTime(), 4);
                        beforeThreeMonth = DateUtils.beforeDate(entity.getData().getServerTime(), 5);
                        beforeHalfYear = DateUtils.beforeDate(entity.getData().getServerTime(), 6);
                        beforeYear = DateUtils.beforeDate(entity.getData().getServerTime(), 7);

                        // The server time string needs at least ten characters for this substring
                        // call.
                        mEndTime = entity.getData().getServerTime().substring(0, 10);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed server-time request is ignored, so every time tag then sets an empty start time.
     */
    @Override
    public void onRequestFailure(Request failedRequest, IOException e, int what) {

    }

    // region [内部类ViewPager的适配器]
    class OrderFragmentAdapter extends FragmentPagerAdapter {

        /**
         * Kept so instantiateItem can open its own transaction to swap out stale fragments.
         */
        private FragmentManager mFm;
        private List<OrderFragment> fragments;

        public OrderFragmentAdapter(FragmentManager fm, List<OrderFragment> fragments) {
            super(fm);
            mFm = fm;
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class may hand back a fragment the FragmentManager restored under its tag,
            // rather than the instance held in the list.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();

            // When the two differ, the restored fragment is replaced by the list's instance under
            // the same tag. That keeps later refreshData calls reaching the fragment on screen.
            if (fragment != getItem(position)) {
                // 如果fragment还是旧的,说明没有进行fragment的更新
                FragmentTransaction ft = mFm.beginTransaction();
                // 移除旧的fragment
                ft.remove(fragment);

                // 换成新的fragment
                fragment = getItem(position);
                // 添加新fragment时必须用前面获得的tag,这点很重要
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                // Allowing state loss stops this commit from throwing if it runs after the
                // activity state has been saved.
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by position in step with the fragment list, since both come from
            // titles.length.
            return titles[position];
        }
    }

    // endregion

    @Override
    public void onBackPressed() {
        // Posted before the default back handling finishes the activity, matching the back button.
        EventBus.getDefault().post(new RefreshDataEvent("refresh_mine_info"));
        super.onBackPressed();
    }
}

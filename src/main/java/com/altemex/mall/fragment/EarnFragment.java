/*
 * Shows a tab strip over a ViewPager whose pages come from the category list returned by
 * "activity/turn/category". When the activity is created, it sets up the status bar, reads the
 * requested page index and creates an empty adapter, then shows loading and requests the
 * categories. The success callback for request code 1 turns each category into a page: a recommend
 * page if the category's description is 0, otherwise a common page that carries the category's
 * children. It then connects the adapter, the tabs and the starting page. mPos is shared between
 * reading the arguments and that callback, so the chosen page is applied again once the pages
 * exist.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.activity.EarnSearchActivity;
import com.altemex.mall.databinding.FragmentEarnBinding;
import com.altemex.mall.entity.EarnCategoryEntity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开店赚钱
 */
public class EarnFragment extends BaseFragment implements HttpCallback {

    /**
     * Set in onCreateView; every later method uses it directly, so all of them depend on
     * onCreateView having run first.
     */
    private FragmentEarnBinding mBinding = null;
    private SharePagerAdapter adapter = null;
    /**
     * Pages in category order, so page i lines up with the title the adapter reads from category
     * i.
     */
    private List<Fragment> fragments = null;
    private EarnCategoryEntity mCategoryEntity = null;
    /**
     * Page index from the "pos" argument; it stays 0 when the argument is absent, because getInt
     * returns 0 for a missing key.
     */
    private int mPos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earn, container, false);
        return mBinding.getRoot();
    }

    /**
     * initView must run before initCategory so the adapter and page list exist when the response
     * arrives, and initBundle must run before it so mPos is ready to apply.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        initBundle();
        initView();
        startLoad(0);
        initCategory();
        initClick();
    }

    /**
     * Also runs each time the fragment is shown again, so a new "pos" in the arguments moves the
     * pager. mPos is applied once more after the pages are built.
     */
    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPos = bundle.getInt("pos");
            if (mBinding != null) {
                mBinding.vp.setCurrentItem(mPos);
            }
        }
    }

    private void initClick() {
        mBinding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the current tab index so the search screen can open on the matching
                // category.
                bundle.putInt("index", mBinding.vp.getCurrentItem());
                startActivity(EarnSearchActivity.class, bundle);
            }
        });

        mBinding.rlMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/im/message_activity").navigation();
            }
        });
    }

    /**
     * Hide and show do not recreate the view, so the status bar and the requested page are
     * reapplied here each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initBundle();
            setStatusBar();
        }
    }

    /**
     * On API 23 and up, the light status bar flag gives dark icons over the app_bar color. On API
     * 21 and 22 that flag does not exist, so the color is instead blended 20% toward opaque black;
     * white 0xFFFFFFFF becomes 0xFFCCCCCC (255 × 0.8 = 204). Below API 21 nothing is changed.
     */
    private void setStatusBar() {
        int defaultColor = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                defaultColor = ColorUtils.blendARGB(defaultColor, 0xFF000000, 0.2f);
            }
            window.setStatusBarColor(defaultColor);
        }
    }

    private void initView() {
        adapter = new SharePagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
    }

    private void initCategory() {
        // Request code 1 is how onResponseSucceed recognises this reply.
        httpGetRequest("activity/turn/category", null, this, 1);
    }

    @Override
    public void onResponseSucceed(String s, int where) {
        // Loading ends on any reply; replies whose code is not "0" are then ignored and no tabs
        // are built.
        stopLoad();
        try {
            JSONObject object = new JSONObject(s);
            if ("0".equals(object.optString("code"))) {
                if (where == 1) {
                    //初始化
                    mCategoryEntity = JSON.parseObject(s, EarnCategoryEntity.class);
                    if (mCategoryEntity != null && mCategoryEntity.getData() != null) {
                        for (int i = 0; i < mCategoryEntity.getData().size(); i++) {
                            // The description must be a numeric string. A value of 0 selects the
                            // recommend page, which is keyed only by the category id.
                            if (Integer.valueOf(mCategoryEntity.getData().get(i).getCategoryDescription()) == 0) {
                                EarnRecommendFragment mFragment = new EarnRecommendFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", mCategoryEntity.getData().get(i).getId());
                                mFragment.setArguments(bundle);
                                fragments.add(mFragment);
                            } else {
                                //根据类型分配fragment
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", Integer.valueOf(mCategoryEntity.getData().get(i).getCategoryDescription()));
                                // The children list is stored in the bundle as a Serializable, so
                                // the list returned by getChildren must be serializable.
                                bundle.putSerializable("object", (Serializable) mCategoryEntity.getData().get(i).getChildren());
                                EarnCommonFragment mFragment = new EarnCommonFragment();
                                mFragment.setArguments(bundle);
                                fragments.add(mFragment);
                            }
                        }
                        // Titles and pages come from the same data in the same order, which keeps
                        // getPageTitle and getItem in step.
                        adapter.setTitle(mCategoryEntity.getData());
                        adapter.setFragment(fragments);
                        mBinding.vp.setAdapter(adapter);
                        mBinding.tabLayout.setViewPager(mBinding.vp);
                        // Keeps every page alive. For example, 5 categories give a limit of 4, so
                        // no page is destroyed while swiping. With a single category the limit is
                        // 0, which ViewPager raises to its minimum of 1.
                        mBinding.vp.setOffscreenPageLimit(mCategoryEntity.getData().size() - 1);
                        // Now that the pages exist, the index read from the arguments takes
                        // effect.
                        mBinding.vp.setCurrentItem(mPos);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestFailure(Request request, IOException e, int where) {
        // Only loading ends; the tabs stay empty, and nothing here retries.
        stopLoad();
    }

    /**
     * Its lists are handed in after construction. getCount returns 0 until setFragment is called,
     * so the pager shows nothing before the data arrives.
     */
    private static class SharePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;
        private List<EarnCategoryEntity.DataBean> title;

        SharePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private void setTitle(List<EarnCategoryEntity.DataBean> title) {
            this.title = title;
        }

        private void setFragment(List<Fragment> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on the title list being at least as long as the page list.
            return title.get(position).getCategoryName();
        }
    }

}

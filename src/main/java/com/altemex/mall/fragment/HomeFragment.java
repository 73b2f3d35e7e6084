/*
 * Hosts the home screen: a search bar, a message entry, a category link, and a tab strip over a
 * ViewPager of category pages. On start it colours the status bar, attaches an adapter with no
 * pages, requests "home/hot-category" and wires the clicks. When the reply arrives, the first
 * category gets a HomeRecommendFragment and each other category gets a HomeCommonFragment with its
 * category id. The fragments and titles are then handed to the adapter. Selecting any tab after
 * the first calls refreshData on that page, and that call is what loads its content.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.activity.CategoryActivity;
import com.altemex.mall.activity.SearchActivity;
import com.altemex.mall.databinding.FragmentHomeBinding;
import com.altemex.mall.entity.HomeCategoryEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements HttpCallback {

    private FragmentHomeBinding mBinding = null;
    private HomeCategoryEntity mCategoryEntity;
    private HomePagerAdapter adapter;
    /**
     * Index i matches category i and tab i. The list is filled once, from the hot-category reply.
     */
    private List<Fragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        initView();
        initCategory();
        initClick();

    }

    private void initClick() {
        //搜索商品
        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });
        //消息
        mBinding.layoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen registered under this ARouter path.
                ARouter.getInstance().build("/im/message_activity").navigation();
            }
        });

        mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CategoryActivity.class);
            }
        });
        
       mBinding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int i, float v, int i1) {

           }

           @Override
           public void onPageSelected(int i) {
               // Position 0 holds the HomeRecommendFragment, so the cast to HomeCommonFragment is
               // only done for later positions. Each selection reloads that page from goods page
               // 1.
               if (mBinding.vpHome.getCurrentItem()>0){
                   HomeCommonFragment fragment = (HomeCommonFragment) fragments.get(mBinding.vpHome.getCurrentItem());
                   fragment.refreshData();
               }
           }

           @Override
           public void onPageScrollStateChanged(int i) {

           }
       });

    }

    private void initView() {
        adapter = new HomePagerAdapter(getChildFragmentManager());
        mBinding.vpHome.setAdapter(adapter);
        fragments = new ArrayList<>();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar colour is applied again each time this fragment is shown after being
        // hidden, not only on creation.
        if (!hidden) {
            setStatusBar();
        }
    }

    //设置状态栏样式
    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_home_color);
        Window window = getActivity().getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep their default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

    //热卖标签
    private void initCategory() {
        // Tag 1 is the only tag onResponseSucceed handles.
        httpGetRequest("home/hot-category", null, this, 1);
    }

    @Override
    public void onResponseSucceed(String json, int tag) {
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if ("0".equals(code)) {
                switch (tag) {
                    case 1:
                        mCategoryEntity = JSON.parseObject(json, HomeCategoryEntity.class);
                        if (mCategoryEntity != null) {
                            // For example, 4 categories give one recommend page plus 3 common
                            // pages, which carry the ids of entries 1 to 3. The id of entry 0 is
                            // not used.
                            for (int i =0;i < mCategoryEntity.getData().size();i++){
                                if (i==0){
                                    HomeRecommendFragment fragment = new HomeRecommendFragment();
                                    fragments.add(fragment);
                                }else {
                                    HomeCommonFragment fragment = new HomeCommonFragment();
                                    Bundle b = new Bundle();
                                    b.putInt("id",mCategoryEntity.getData().get(i).getId());
                                    fragment.setArguments(b);
                                    fragments.add(fragment);
                                }
                            }
                            adapter.setTitle(mCategoryEntity.getData());
                            adapter.setFragment(fragments);
                            adapter.notifyDataSetChanged();

                            // Called after the adapter has its data, so the tabs take their text
                            // from getPageTitle.
                            mBinding.tablayout.setupWithViewPager(mBinding.vpHome);
                            // Keeps every page alive off screen. For example, 4 categories give a
                            // limit of 3, so switching tabs does not destroy pages.
                            mBinding.vpHome.setOffscreenPageLimit(mCategoryEntity.getData().size() -1);
                            mBinding.vpHome.setCurrentItem(0);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int tag) {

    }

    /**
     * Holds the category list and fragment list, which are set together after the reply. getCount
     * returns 0 until then, so the pager asks for no pages. Both lists must be the same length
     * because they are indexed by the same position.
     */
    private static class HomePagerAdapter extends FragmentPagerAdapter{

        private List<HomeCategoryEntity.DataBean> title;
        private List<Fragment> list;


        private HomePagerAdapter(FragmentManager fm){
            super(fm);
        }

        private void setTitle(List<HomeCategoryEntity.DataBean> title){
            this.title = title;
        }

        private void setFragment(List<Fragment> list){
            this.list = list;
        }


        @Override
        public Fragment getItem(int i) {
            // Returns the shared fragment instance at that position. FragmentPagerAdapter calls
            // this only when the FragmentManager has no fragment stored for the position.
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab text is the category name at the same index as the page.
            return title.get(position).getCategoryName();
        }
    }

}

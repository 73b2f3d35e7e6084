/*
 * Shows a tabbed learning screen: three child fragments in a ViewPager, with the TabLayout bound
 * to it. It recolors the activity status bar each time this fragment is set up or shown again.
 * onCreateView inflates the binding, and onActivityCreated builds the pager once that binding
 * exists.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.altemex.common.base.BaseFragment;
import com.altemex.mall.R;
import com.altemex.mall.adapter.LearnFragmentAdapter;
import com.altemex.mall.databinding.FragmentShopLearnBinding;

import java.util.ArrayList;
import java.util.List;

public class ShopLearnFragment extends BaseFragment {

    private FragmentShopLearnBinding mBinding = null;
    /**
     * Filled by initView in tab order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private LearnFragmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_learn, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        initView();
        initClick();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplied when shown again, because the window's status bar is shared with other
            // screens.
            setStatusBar();
        }
    }

    private void setStatusBar() {
        // From Marshmallow on, dark status bar icons are used over the app bar color. On Lollipop
        // the color is instead darkened by blending in 20% black. Below Lollipop nothing changes.
        int color   = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = window.getDecorView();
                // This replaces every other system UI flag with only the light status bar flag.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                //只能改成透明色活着其他深色
                color = ColorUtils.blendARGB(color, 0xFF000000, 0.2f);
            }
            window.setStatusBarColor(color);
        }
    }

    private void initClick() {

    }

    private void initView() {
        fragments.add(new LearnNoviceFragment());
        fragments.add(new LearnGoldMedalFragment());
        fragments.add(new LearnOfflinelFragment());
        // The child fragment manager ties the pages' lifecycle to this fragment.
        adapter = new LearnFragmentAdapter(getChildFragmentManager(), fragments);
        mBinding.vp.setAdapter(adapter);

        //关联viewpager
        mBinding.tab.setupWithViewPager(mBinding.vp);

    }

}

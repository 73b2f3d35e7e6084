/*
 * Lays out a static page for opening a shop. It sizes four background images to the screen width,
 * styles the status bar, and makes the open button start OpenShopActivity through the base
 * fragment's startActivity. setStatusBar runs on first creation and again whenever the fragment is
 * shown after being hidden.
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

import com.altemex.common.base.BaseFragment;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.OpenShopActivity;
import com.altemex.mall.databinding.FragmentOpenShopBinding;

public class OpenShopFragment extends BaseFragment {

    private FragmentOpenShopBinding mBinding = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        mBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_open_shop,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        initView();
        initClick();
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams1=mBinding.ivBg1.getLayoutParams();
        // Each height is the screen width less 24dp of margins, times a fixed ratio over 35. On a
        // 1080px-wide screen where 24dp is 72px, 1008*38/35 gives 1094px. Multiplying before the
        // integer division keeps the fraction until the end.
        layoutParams1.height=((CommonUtil.getScreenWidth(context)- CommonUtil.dip2px(context,24))*38/35);
        mBinding.ivBg1.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2=mBinding.ivBg2.getLayoutParams();
        layoutParams2.height=((CommonUtil.getScreenWidth(context)- CommonUtil.dip2px(context,24))*50/35);
        mBinding.ivBg2.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3=mBinding.ivBg3.getLayoutParams();
        layoutParams3.height=((CommonUtil.getScreenWidth(context)- CommonUtil.dip2px(context,24))*38/35);
        mBinding.ivBg3.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams4=mBinding.ivBg4.getLayoutParams();
        layoutParams4.height=((CommonUtil.getScreenWidth(context)- CommonUtil.dip2px(context,24))*17/35);
        mBinding.ivBg4.setLayoutParams(layoutParams4);
    }

    private void initClick() {
        mBinding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(OpenShopActivity.class);
            }
        });
    }

    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        // On API 23 and up, the light-status-bar flag requests dark icons on the app_bar colour.
        // On 21 and 22 the colour is blended 20% toward black instead, and below 21 nothing
        // changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                //6.0以下没法改变状态栏图标颜色，将状态栏颜色加深
                color = ColorUtils.blendARGB(color, 0xFF000000, 0.2f);
            }
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar belongs to the host activity's window, so it is painted again each time
        // this fragment becomes visible.
        if(!hidden){
            setStatusBar();
        }
    }
}

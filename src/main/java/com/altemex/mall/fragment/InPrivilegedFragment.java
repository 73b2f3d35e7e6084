/*
 * Shows the privileged screen with a full-width background image whose height is scaled from the
 * screen width once the host activity exists.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseFragment;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.FragmentInPrivilegedBinding;

public class InPrivilegedFragment extends BaseFragment{

    private FragmentInPrivilegedBinding mBinding = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_privileged, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so mBinding is already set when initView
        // reads it.
        initView();
    }

    private void initView(){
        // background keeps a 375:1580 width-to-height ratio at full screen width
        ViewGroup.LayoutParams params = mBinding.ivBg.getLayoutParams();
        // Multiplying before dividing keeps integer precision; at a width of 1080 px the height is
        // 1080 * 1580 / 375 = 4550 px, with the fraction dropped.
        params.height = CommonUtil.getScreenWidth(context) * 1580 / 375;
        mBinding.ivBg.setLayoutParams(params);
    }
}

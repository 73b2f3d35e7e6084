/*
 * Shows a rule image and sizes its height once at creation so that it keeps a fixed 375:2018
 * width-to-height ratio at the screen's width.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseFragment;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.FragmentHelpPayRuleBinding;

public class HelpPayRuleFragment extends BaseFragment {

    private FragmentHelpPayRuleBinding mBinding=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_help_pay_rule, group, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initView();
    }

    private void initView() {
        ViewGroup.LayoutParams paras=mBinding.ivRule.getLayoutParams();
        // Integer math truncates. For a 1080px screen: 1080 * 2018 / 375 = 2179440 / 375 = 5811.
        paras.height=CommonUtil.getScreenWidth(context)*2018/375;
        mBinding.ivRule.setLayoutParams(paras);
    }

}

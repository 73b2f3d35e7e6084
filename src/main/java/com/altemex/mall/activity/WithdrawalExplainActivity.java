/*
 * Shows a fixed explanation screen for withdrawals, with all of its content coming from the bound
 * layout.
 */
package com.altemex.mall.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityWithdrawalExplainBinding;

public class WithdrawalExplainActivity extends BaseActivity {

    private ActivityWithdrawalExplainBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding the layout is the whole setup; there is no data loading or click handling.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_explain);
    }
}

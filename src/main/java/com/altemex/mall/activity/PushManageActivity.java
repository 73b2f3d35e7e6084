/*
 * Shows the push-notification settings as a vertical list. onCreate inflates the layout, then
 * initView gives the RecyclerView a linear layout manager and a PushManageAdapter.
 */
package com.altemex.mall.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.adapter.PushManageAdapter;
import com.altemex.mall.databinding.ActivitySettingPushManagementBinding;

public class PushManageActivity extends BaseActivity {

    private ActivitySettingPushManagementBinding mBinding = null;

    private PushManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because initView reaches rvView through the binding.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_setting_push_management);
        initView();
        initClick();
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives null rather than a list of items, so how an empty list is shown is
        // up to PushManageAdapter.
        adapter = new PushManageAdapter(null);
        mBinding.rvView.setAdapter(adapter);
    }

    private void initClick() {

    }
}

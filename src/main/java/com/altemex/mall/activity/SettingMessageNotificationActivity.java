/*
 * Inflates the message-notification settings layout with data binding and keeps the binding in
 * mBinding. It then runs initData and initClick in that order. initClick attaches a click listener
 * to each of the four switch views sbMsg, sbRing, sbShake and sbDisturb.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySettingMessageNotificationBinding;

public class SettingMessageNotificationActivity extends BaseActivity {

    private ActivitySettingMessageNotificationBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_message_notification);
        initData();
        initClick();
    }

    /**
     * The listeners are set through the binding, so this must run after onCreate has assigned
     * mBinding.
     */
    private void initClick() {
        mBinding.sbMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.sbRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.sbShake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.sbDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initData() {

    }
}

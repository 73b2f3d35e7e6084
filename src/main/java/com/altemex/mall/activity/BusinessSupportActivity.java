/*
 * Static support page: a background image sized to the screen width and a row that opens
 * InChargeActivity when tapped.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityBusinessSupportBinding;

/**
 * 业务支持
 */
public class BusinessSupportActivity extends BaseActivity {
    private ActivityBusinessSupportBinding mBinding = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_support);
        initClick();
    }

    private void initClick() {
        ViewGroup.LayoutParams layoutParams = mBinding.ivBg.getLayoutParams();
        // Keeps a 375:1580 width-to-height ratio. For example, a width of 1080 gives 1080*1580/375
        // = 4550 after integer division.
        layoutParams.height = CommonUtil.getScreenWidth(context) * 1580 / 375;
        mBinding.ivBg.setLayoutParams(layoutParams);
        mBinding.rlSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The BaseActivity helper starts the target with no extras.
                startActivity(InChargeActivity.class);
            }
        });
    }
}

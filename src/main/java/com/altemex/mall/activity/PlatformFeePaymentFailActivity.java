/*
 * Shows a fixed payment-failure screen from its layout, and tapping the back text closes it,
 * returning to the screen that started it.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPlatformFeePaymentFailBinding;

public class PlatformFeePaymentFailActivity  extends BaseActivity {


    private ActivityPlatformFeePaymentFailBinding mBinding=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initClick runs, because the listener is attached to its
        // tvBack view.
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_platform_fee_payment_fail);
        initClick();
    }

    private void initClick(){
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Success screen opened by PayRestActivity after a successful payment. Its back text view just
 * finishes it, because the payment screen is already gone.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPayRestPaymentSuccessBinding;

public class PayRestPaymentSuccessActivity extends BaseActivity {

    private ActivityPayRestPaymentSuccessBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_rest_payment_success);
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

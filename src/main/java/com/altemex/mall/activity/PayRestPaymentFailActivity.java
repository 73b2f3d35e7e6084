/*
 * Failure screen opened by PayRestActivity after an unsuccessful payment. Its back text view just
 * finishes it; PayRestActivity has already finished itself.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPayRestPaymentFailBinding;

public class PayRestPaymentFailActivity extends BaseActivity {

    private ActivityPayRestPaymentFailBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_rest_payment_fail);
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

/*
 * Shows the payment-success screen and uses the "type" extra to pick the toolbar title and whether
 * the copyable link row is visible. Tapping the link copies its text to the clipboard. Pressing
 * back posts a "refresh" RefreshDataEvent before the screen closes, so subscribers can reload.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPlatformFeePaymentSuccessBinding;

import org.greenrobot.eventbus.EventBus;

public class PlatformFeePaymentSuccessActivity extends BaseActivity {


    private ActivityPlatformFeePaymentSuccessBinding mBinding=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_platform_fee_payment_success);
        initBundle();
        initClick();
    }

    private void initBundle(){
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // A missing extra reads as 0, so it is handled like every value other than 1: it gets
            // the second title and a hidden link row.
            int type=bundle.getInt("type");
            mBinding.toolbar.setTitle(type==1?"平台费用支付":"其他服务费支付");
            mBinding.llLink.setVisibility(type==1?View.VISIBLE:View.GONE);
        }
    }

    private void initClick(){
        mBinding.tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming keeps surrounding whitespace in the displayed text out of the
                // clipboard.
                CommonUtil.copy(mBinding.tvLink.getText().toString().trim(),context);
                CommonUtil.Toast(context,context.getString(R.string.tips_copy_success));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posted on every back press, before super.onBackPressed() finishes the activity.
        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
        super.onBackPressed();
    }
}

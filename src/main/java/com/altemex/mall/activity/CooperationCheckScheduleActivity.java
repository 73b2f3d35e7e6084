/*
 * Shows the result after an agent application is submitted. It reads "status" and "name" from the
 * launch extras and passes the same two values to CooperationScheduleActivity when tvCheck is
 * tapped. tvHome opens MainActivity with index 0.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityCooperationCheckScheduleBinding;

public class CooperationCheckScheduleActivity extends BaseActivity {

    private ActivityCooperationCheckScheduleBinding mBinding = null;
    private String mName = "";
    /**
     * Stays 0 when there are no extras, and Bundle.getInt also returns 0 when the key is missing.
     */
    private int mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cooperation_check_schedule);
        initBundle();
        initClick();
    }


    private void initBundle() {
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null){
            mStatus = mBundle.getInt("status");
            // Bundle.getString returns null for a missing key, which replaces the empty-string
            // default.
            mName = mBundle.getString("name");
        }
    }

    private void initClick() {
        mBinding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("status", mStatus);
                mBundle.putString("name", mName);
                startActivity(CooperationScheduleActivity.class, mBundle);
            }
        });

        mBinding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("index", 0);
                startActivity(MainActivity.class, mBundle);
            }
        });
    }
}

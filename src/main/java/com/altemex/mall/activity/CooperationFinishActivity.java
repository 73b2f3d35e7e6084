/*
 * Shows the cooperation-finished screen, taking a status and a name from the launching intent's
 * extras. One button opens the main activity. The other passes the same status and name on to the
 * schedule activity and closes this screen.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityCooperationFinishBinding;

/**
 * 合作完成
 */
public class CooperationFinishActivity extends BaseActivity {


    private ActivityCooperationFinishBinding mBinding = null;
    /**
     * Stays 0 when the intent has no extras or no status key, since getInt defaults to 0.
     */
    private int mStatus;
    private String mName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         *  描述: 合作完成界面
         */
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cooperation_finish);

        /**
         *  描述: 获取数据
         */
        initBundle();
        /**
         *  描述: 点击事件
         */
        initClick();

    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mStatus = bundle.getInt("status");
            // getString returns null when the key is absent, which replaces the empty default, and
            // the next button forwards that null.
            mName = bundle.getString("name");
        }
    }

    private void initClick() {
        mBinding.btnGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainActivity.class);
            }
        });
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("status", mStatus);
                bundle.putString("name", mName);
                startActivity(CooperationScheduleActivity.class, bundle);
                // Only the next path finishes this activity.
                finish();
            }
        });
    }
}

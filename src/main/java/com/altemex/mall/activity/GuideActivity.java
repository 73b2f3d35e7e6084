package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.other.LSharePreference;
import com.altemex.mall.R;

/**
 * 引导页
 * Shown by WelcomeActivity on a logged-out start while the "guide" preference is not set. Start
 * sets it, so later starts go straight to login, and opens LoginActivity.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initClick();
    }

    private void initClick() {
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LSharePreference.getInstance(context).setBoolean("guide", true);
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }
}

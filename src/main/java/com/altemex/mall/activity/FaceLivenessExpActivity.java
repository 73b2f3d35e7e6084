package com.altemex.mall.activity;

import android.os.Bundle;

import com.altemex.common.base.BaseActivity;

/**
 * 活体检测
 * The liveness capture that ShopCertificationActivity and FaceOnlineVerifyActivity start for a
 * result. The capture runs in the face SDK, which is not available here, so no image is taken:
 * the screen answers RESULT_CANCELED with no data and closes.
 */
public class FaceLivenessExpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

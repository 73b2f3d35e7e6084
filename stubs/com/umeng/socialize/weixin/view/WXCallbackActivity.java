// Stand-in for the Umeng share SDK (com.umeng.socialize; not served by any registry here; share
// and third-party login go to outside apps and services), written for this project from its
// callers.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen the WeChat app returns share and login results to. No share or login is ever handed
 * to WeChat here, so there is nothing to pass on: it closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

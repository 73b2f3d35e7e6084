/*
 * Runs a WeChat login with no UI of its own. onCreate asks the Umeng API for WeChat platform info,
 * and the listener turns the returned access token and openid into a user-info GET request. The
 * HTTP callbacks then end the activity. A successful response goes back to the caller as the
 * "data" extra with RESULT_OK. An auth error, a cancel or a request failure finishes with result
 * code -2 and no data. mShareAPI is released in onDestroy.
 */
package com.altemex.common.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

public class ThirdLoginActivity extends Activity implements HttpCallback {

    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {}

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Logger.e("调起微信成功返回---" + map.keySet());

            String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + map.get("access_token")
                    + "&openid=" + map.get("openid");
            // This activity is the HttpCallback, so onResponseSucceed or onRequestFailure ends it.
            // The 10088 comes back as the method argument, which neither callback reads.
            HttpFactory.createHttpRequest().getRequest(url,null,ThirdLoginActivity.this,10088);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            // Same -2 result as onCancel and onRequestFailure, so the caller cannot tell these
            // cases apart.
            setResult(-2, null);
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
            setResult(-2, null);
            finish();
        }
    };

    private UMShareAPI mShareAPI;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        mShareAPI = UMShareAPI.get(this);
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int method){
        setResult(-2, null);
        finish();
    }

    @Override
    public void onResponseSucceed(String responseBody, int method){
        Intent intent = new Intent();
        intent.putExtra("data", responseBody);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null){
            // Only request code 11101 with non-null data is forwarded to the Umeng API; every
            // other result goes only to the superclass.
            if (requestCode == 11101) {
                mShareAPI.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShareAPI != null) {
            mShareAPI.release();
        }
    }
}

package com.altemex.common.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.LoadDialog;

import java.util.List;
import java.util.Map;

/**
 * Base of the app's screens. It registers the screen with ActivityManager and offers the IBase
 * helpers: toasts, starting screens by class, a loading dialog and HTTP calls through HttpFactory
 * (a request code below 10088 takes url as a path on the app base URL, see HttpWithoutEncrypt).
 */
public class BaseActivity extends AppCompatActivity implements IBase {

    /**
     * This screen, for subclasses and their inner classes.
     */
    protected Activity context;

    private LoadDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManager.getInstance().addActivity(this);
        if (translateStatusBar()) {
            // The content is laid out under a transparent status bar.
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Screens that draw their own header under the status bar return true.
     */
    protected boolean translateStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        stopLoad();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        CommonUtil.Toast(this, msg);
    }

    @Override
    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<?> clazz, int req) {
        startActivityForResult(new Intent(this, clazz), req);
    }

    @Override
    public void startActivityForResult(Class<?> clazz, Bundle bundle, int req) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, req);
    }

    /**
     * Shows the loading dialog; the request code is not used for the display.
     */
    @Override
    public void startLoad(int requestCode) {
        if (isFinishing()) {
            return;
        }
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    @Override
    public void stopLoad() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void httpGetRequest(String url, Map<String, Object> params, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().getRequest(url, params, callback, req);
    }

    /**
     * Takes any map (some callers build a Map of strings); it is sent as the JSON body.
     */
    @Override
    public void httpPostRequest(String url, Map params, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().postRequest(url, params, callback, req);
    }

    @Override
    public void httpPostRequest(String url, List<Integer> useIds, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().postRequest(url, useIds, callback, req);
    }

    @Override
    public void httpPutRequest(String url, Map<String, Object> params, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().putRequest(url, params, callback, req);
    }

    @Override
    public void httpDeleteRequest(String url, Map<String, Object> params, List<Integer> ids, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().deleteRequest(url, params, ids, callback, req);
    }
}

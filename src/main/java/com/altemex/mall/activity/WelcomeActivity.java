/*
 * Works as a launch screen with no layout of its own: it fetches the app config list, compares the
 * advertised version name with the installed one, and either offers an update or moves on. Request
 * id 10088 ties the GET to the response handler. A network failure, a JSON error, a code other
 * than "0", an empty or null data list, and a missing or matching version all end in jumpLogin.
 * That method picks the next screen and finishes this one. If the update dialog reports a finished
 * download, the app starts the install, clears the session and closes.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.UMInitConfig;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.other.LSharePreference;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.entity.SystemParamsEntity;
import com.altemex.mall.view.UpdateDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity implements HttpCallback, UpdateDialog.IDownLoadListener {

    /**
     * Holds the parsed config list from the last successful response.
     */
    private SystemParamsEntity mEntity = null;

    /**
     * These three hold the "app_v" description, the "down_link" dataset and the "app_v" dataset;
     * an empty version name means no update is offered.
     */
    private String mContent = "";
    private String mUrl = "";
    private String mVersionName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // No query parameters are sent; 10088 is the request id checked in onResponseSucceed.
        httpGetRequest(Constant.APP_BASE_URL + "system/system/list/app_config", null, this, 10088);
    }

    @Override
    public void onResponseSucceed(String result, int requestId) {
        try {
            // The body is parsed twice: once with org.json to read "code", and once with fastjson
            // into the entity.
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                if (requestId == 10088) {
                    mEntity = JSON.parseObject(result, SystemParamsEntity.class);
                    if (mEntity.getData() != null) {
                        if (mEntity.getData().size() > 0) {
                            // Each entry is matched on its alias; if an alias repeats, the last
                            // entry wins.
                            for (int i = 0; i < mEntity.getData().size(); i++) {
                                if ("app_v".equals(mEntity.getData().get(i).getAlias())) {
                                    mVersionName = mEntity.getData().get(i).getDataset();
                                    mContent = mEntity.getData().get(i).getDescription();

                                } else if ("down_link".equals(mEntity.getData().get(i).getAlias())) {
                                    mUrl = mEntity.getData().get(i).getDataset();
                                }
                            }
                            // Any difference counts, not only a higher number: installed "1.0.0"
                            // against server "1.0.1" opens the dialog, and so does server "0.9.0".
                            // An empty server version skips the check.
                            if (!TextUtils.isEmpty(mVersionName) && !CommonUtil.getVersionName(context).equals(mVersionName)) {
                                // No jump happens on this path; the activity stays open until
                                // downLoadComplete finishes it.
                                showUpdateDialog(mContent, mUrl, mVersionName, getPackageName());
                            } else {
                                jumpLogin();
                            }
                        } else {
                            jumpLogin();
                        }
                    } else {
                        jumpLogin();
                    }
                }
            } else {
                jumpLogin();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body still routes the user onward instead of leaving a blank screen.
            jumpLogin();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        jumpLogin();
    }

    /**
     * A logged-in user goes to MainActivity with this intent's extras forwarded. Otherwise a true
     * "guide" preference leads to LoginActivity, and a false one leads to GuideActivity. finish
     * removes the welcome screen from the back stack.
     */
    private void jumpLogin() {
        if (UserUtil.getInstance(context).isLogin()) {
            startActivity(MainActivity.class, getIntent().getExtras());
        } else {
            boolean isClose = LSharePreference.getInstance(context).getBoolean("guide");
            if (isClose) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(GuideActivity.class);
            }
        }
        finish();
    }

    private void showUpdateDialog(String content, String download, String newVersionName, String packageName) {
        UpdateDialog dialog = new UpdateDialog(this, true, content, download, newVersionName, packageName);
        // Registers this activity so that the dialog can call downLoadComplete with the file.
        dialog.setDownLoadComplete(this);
        dialog.show();
    }

    @Override
    public void downLoadComplete(File file, Context context) {
        // Starts the install with the context that the dialog passes in. The stored login and the
        // authorisation are then cleared so the new version starts signed out.
        AndPermission.with(context).install().file(file).start();
        UserUtil.getInstance(context).outLogin(context);
        UMInitConfig.deleteAuthor(context);
        finish();
    }
}

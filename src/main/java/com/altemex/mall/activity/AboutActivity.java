/*
 * Shows the installed version name and checks for an app update on demand. A tap on the update
 * text sends a GET for the app config list with request code 10088. onResponseSucceed scans the
 * returned entries for the version, its description and the download link, and opens UpdateDialog
 * when the server version differs from the installed one. When the dialog reports a finished
 * download, downLoadComplete hands the file to the system installer, then logs the user out and
 * restarts at the login screen. The protocol text opens ProtocolRuleActivity.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.ActivityManager;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.UMInitConfig;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityAboutBinding;
import com.altemex.mall.entity.SystemParamsEntity;
import com.altemex.mall.view.UpdateDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements HttpCallback, UpdateDialog.IDownLoadListener {
    private ActivityAboutBinding mBinding = null;
    private SystemParamsEntity mSystemParamsEntity = null;

    /**
     * mContent, mUrl and mVersionName are filled by the scan in onResponseSucceed and are not
     * reset between checks, so values from an earlier check stay when a later list lacks that
     * alias.
     */
    private String mContent = "";
    private String mUrl = "";
    private String mVersionName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(AboutActivity.this,R.layout.activity_about);
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUpdate();
            }
        });

        mBinding.tvProtocolRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProtocolRuleActivity.class);

            }
        });
    }

    private void initView() {

        // The label uses the installed version name, the same value the update check compares
        // against.
        mBinding.tvVersion.setText("版本 v" + CommonUtil.getVersionName(context));
    }

    private void initUpdate(){
        // Request code 10088 routes the reply to the matching case in onResponseSucceed; no query
        // parameters are sent.
        httpGetRequest(Constant.APP_BASE_URL+"system/system/list/app_config", null, AboutActivity.this, 10088);
    }

    private void showUpdateDialog(String content,String url,String versionName,String appPackage){
        UpdateDialog dialog = new UpdateDialog(AboutActivity.this, true,content, url, versionName, appPackage);
        dialog.setDownLoadComplete(this);
        dialog.show();

    }

    @Override
    public void downLoadComplete(File file, Context mContext) {
        // After the installer is launched the session is cleared: local login state and UM
        // authorisation are removed, LoginActivity is started and every activity tracked by
        // ActivityManager is finished, so the app continues from login.
        AndPermission.with(mContext)
                .install()
                .file(file)
                .start();
        
        //删除
        UserUtil.getInstance(mContext).outLogin(mContext);
        UMInitConfig.deleteAuthor(mContext);
        startActivity(LoginActivity.class);
        ActivityManager.getInstance().finishAllActivity();
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only code "0" is processed; any other code, or a body that is not JSON, ends
            // silently once the loading indicator is stopped.
            if ("0".equals(jsonObject.optString("code"))) {
                switch (what) {

                    case 10088:
                        mSystemParamsEntity = JSON.parseObject(result, SystemParamsEntity.class);
                        if (mSystemParamsEntity.getData() != null) {
                            if (mSystemParamsEntity.getData().size() > 0) {
                                // Each entry is checked against both aliases; if an alias appears
                                // more than once the last entry wins, e.g. two app_v entries leave
                                // the second one's version and description.
                                for (int i = 0; i < mSystemParamsEntity.getData().size(); i++) {
                                    if ("app_v".equals(mSystemParamsEntity.getData().get(i).getAlias())){
                                        mVersionName = mSystemParamsEntity.getData().get(i).getDataset();
                                        mContent = mSystemParamsEntity.getData().get(i).getDescription();
                                    }
                                    if ("down_link".equals(mSystemParamsEntity.getData().get(i).getAlias())){
                                        mUrl = mSystemParamsEntity.getData().get(i).getDataset();
                                    }
                                }

                                //版本判断
                                if (!TextUtils.isEmpty(mVersionName) && !CommonUtil.getVersionName(context).equals(mVersionName)) {
                                    // Reached when the server gave a non-empty version string that
                                    // does not equal the installed version name; an empty or
                                    // missing app_v value is treated as up to date.
                                    showUpdateDialog(mContent, mUrl, mVersionName, getPackageName());
                                }else {
                                    CommonUtil.Toast(context, "当前版本为最新版本");
                                }
                            } else {
                                // An empty data list, like a null one below, is reported the same
                                // way as a matching version.
                                CommonUtil.Toast(context, "当前版本为最新版本");
                            }
                        } else {
                            CommonUtil.Toast(context, "当前版本为最新版本");
                        }

                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int what) {
        // Failures only stop the loading indicator; no message is shown.
        stopLoad();
    }
}

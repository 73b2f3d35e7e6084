/*
 * Uploads one file to Qiniu in two steps. It first fetches an upload key and token with a GET to
 * "tripartite/qiniu/token". It then puts the file through the shared UploadManager from QnUtil.
 * Progress is sent as a percent only, with both byte counts 0. Failures are sent to the callback
 * whether they come from the token request, a code other than "0", JSON parsing, or the put
 * itself.
 */
package com.hb.utilsactivitylibrary.upload;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hb.utilsactivitylibrary.utils.QnUtil;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class QnUpload implements IUpload {
    private Context mContext;
    /**
     * Set on each upload call; APPUploader makes one instance per file, so each instance holds its
     * own file's callback.
     */
    private ProgressUploadCallback mCallback;

    QnUpload(Context mContext) {
        this.mContext = mContext;
    }

    private void uploadToCDN(File file, UploadPolicyParam configParam) {
        Logger.e("开始上传 " + file.getAbsolutePath());
        // The cancellation signal always returns false, so a started put runs to the end even
        // after APPUploader stops listening.
        UploadOptions options = new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        if(null!=mCallback){
                            Logger.e("===percent===" + percent);
                            // The 0 to 1 fraction becomes 0 to 100, e.g. 0.25 gives 25; the zero
                            // byte counts make APPUploader derive bytes from the file length.
                            mCallback.onProgressChanged(0, 0, percent * 100);
                        }
                    }
                }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        });
        UploadManager uploadManager = QnUtil.getUploadManager();
        uploadManager.put(file, configParam.getData().getKey(), configParam.getData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        Logger.e("===ResponseInfo=====" + info + "  ===key=====" + key);
                        // On success the key from the completion is reported.
                        if (info.isOK()) {
                            mCallback.onSuccess(key);
                        }else {
                            if(null!=mCallback) {
                                mCallback.onFailed(new RuntimeException(info.error));
                            }
                        }
                    }
                }, options);
    }

    @Override
    public void upload(final String filePath, ProgressUploadCallback callback) {
        this.mCallback = callback;
        HttpFactory.createHttpRequest().getRequest( "tripartite/qiniu/token", null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String responseJson, int requestCode) {
                try {
                    JSONObject responseObj = new JSONObject(responseJson);
                    // The code is compared as a string, so a missing code field counts as failure.
                    if(responseObj.optString("code").equals("0")){
                        UploadPolicyParam configParam = JSON.parseObject(responseJson, UploadPolicyParam.class);
                        uploadToCDN(new File(filePath), configParam);
                    }else {
                        // Shows the server's message before reporting the failure.
                        Toast.makeText(mContext,responseObj.optString("msg"),Toast.LENGTH_SHORT).show();
                        if(null!=mCallback){
                            mCallback.onFailed(new RuntimeException("请求参数失败"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(null!=mCallback){
                        mCallback.onFailed(e);
                    }
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int requestCode) {
                if(null!=mCallback){
                    mCallback.onFailed(e);
                }
            }
        }, 1);
    }


}

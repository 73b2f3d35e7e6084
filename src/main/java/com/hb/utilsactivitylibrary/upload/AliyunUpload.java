/*
 * Sends one file to an Aliyun OSS bucket as a multipart form POST carrying the signing fields. The
 * body is wrapped in ProgressRequestBody so byte progress reaches the callback. The call runs on
 * DefaultThreadExecutor, and its outcome is posted to the main thread. On success the callback
 * gets the object key dir plus the file name.
 */
package com.hb.utilsactivitylibrary.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altemex.common.http.DefaultThreadExecutor;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class AliyunUpload implements IUpload {

    /**
     * These five values are sent as the OSSAccessKeyId, key prefix, Signature, policy and host
     * fields of each request.
     */
    private String accessId;
    private String dir;
    private String sign;
    private String policy;
    private String bucketName;
    private Handler mHandler;
    private Context mContext;
    private static final String END_POINT = "oss-cn-hangzhou.aliyuncs.com";

    AliyunUpload(Context context,String bucketName, String sign, String accessId, String policy, String dir) {
        mContext = context;
        this.dir = dir;
        this.sign = sign;
        this.accessId = accessId;
        this.policy = policy;
        this.bucketName = bucketName;
        // Bound to the main looper so success and failure reach callers on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void upload(String filePath, final ProgressUploadCallback callback) {
        final OkHttpClient client = new OkHttpClient();
        final File f = new File(filePath);
        final String fileName = f.getName();
        MultipartBody mBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", dir + fileName)
                .addFormDataPart("success_action_status", "201")
                .addFormDataPart("OSSAccessKeyId", accessId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("Signature", sign)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), f))
                .build();
        ProgressRequestBody body = new ProgressRequestBody(mBody, callback);
        final Request request = new Request.Builder()
                .url("https://" + bucketName + "." + END_POINT)
                .post(body)
                .build();
        // The request runs on the shared executor. Success and failure are posted back to the main
        // thread; progress is reported on the thread that writes the body.
        DefaultThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks the executor thread until the response arrives; the body is closed at
                    // once because only the status code is used.
                    final Response response = client.newCall(request).execute();
                    response.body().close();
                    if (response.isSuccessful()) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(dir + fileName);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any non-2xx status is reported as a failure with the message
                                // "unknown".
                                callback.onFailed(new Exception("unknown"));
                            }
                        });

                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e);
                        }
                    });
                }
            }
        });
    }

}

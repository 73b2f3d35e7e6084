// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform; not served by any
// registry here; a native device SDK), written for this project from its callers.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Holds the liveness settings and sets up the SDK with its license. The SDK's native part is not
 * to be had here, so initialize always answers initFailure.
 */
public class FaceSDKManager {

    private static final int ERROR_NOT_AVAILABLE = -1;

    private static final FaceSDKManager sInstance = new FaceSDKManager();

    private FaceConfig mFaceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.initFailure(ERROR_NOT_AVAILABLE, "the face liveness SDK is not available");
            }
        });
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        mFaceConfig = faceConfig;
    }

    /**
     * Frees what initialize loaded; nothing is loaded here.
     */
    public void release() {
    }
}

// Stand-in for the NIM UIKit (com.netease.nim.uikit; a source module not served by any registry
// here; the chat service it talks to is outside), written for this project from its callers.
package com.netease.nim.uikit.impl.cache;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Chat user profiles. The chat server cannot be reached from here, so a remote lookup answers
 * RES_ECONNECTION with no user on the main thread.
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache sInstance = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return sInstance;
    }

    public void getUserInfoFromRemote(String account, final RequestCallbackWrapper<NimUserInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(ResponseCode.RES_ECONNECTION, null, null);
            }
        });
    }
}

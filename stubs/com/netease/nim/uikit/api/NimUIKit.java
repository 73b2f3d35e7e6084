// Stand-in for the NIM UIKit (com.netease.nim.uikit; a source module not served by any registry
// here; the chat service it talks to is outside), written for this project from its callers.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Chat login and the one-to-one chat screen. The chat server cannot be reached from here, so a
 * login answers onFailed with RES_ECONNECTION on the main thread.
 */
public final class NimUIKit {

    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ResponseCode.RES_ECONNECTION);
            }
        });
    }

    /**
     * Opens the chat with the account; it needs a logged-in chat, which is never had here, so
     * nothing opens.
     */
    public static void startP2PSession(Context context, String account) {
    }
}

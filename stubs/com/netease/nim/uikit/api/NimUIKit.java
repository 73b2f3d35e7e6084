// Stand-in for the NIM UIKit (com.netease.nim.uikit; a source module not served by any registry
// here; the chat service it talks to is outside), written for this project from its callers.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.altemex.common.entity.IMAccountInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;

import okhttp3.Request;

/**
 * Chat login and the one-to-one chat screen. The chat server cannot be reached from here, so a
 * login is checked against the chat account that the mall's backend issued to the signed-in user
 * (yunxin/account): it succeeds when the login info carries that account and token, and fails
 * with RES_EUIDPASS otherwise (RES_ECONNECTION when the backend does not answer). The chat screen
 * shows the peer but sends no messages.
 */
public final class NimUIKit {

    public static void login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        HttpFactory.createHttpRequest().getRequest("yunxin/account", null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String res, int type) {
                IMAccountInfoEntity issued = JSON.parseObject(res, IMAccountInfoEntity.class);
                if (issued.getData() != null && !TextUtils.isEmpty(issued.getData().getAccid())
                        && issued.getData().getAccid().equals(loginInfo.getAccount())
                        && TextUtils.equals(issued.getData().getToken(), loginInfo.getToken())) {
                    callback.onSuccess(loginInfo);
                } else {
                    callback.onFailed(ResponseCode.RES_EUIDPASS);
                }
            }

            @Override
            public void onRequestFailure(Request failed, IOException e, int type) {
                callback.onFailed(ResponseCode.RES_ECONNECTION);
            }
        }, 0);
    }

    /**
     * Opens the chat with the account: the stand-in chat screen.
     */
    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }
}

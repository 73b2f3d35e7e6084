/*
 * Last link in the chain: asks NimUserInfoCache for the account's info from the remote side.
 * Inside the result callback it always answers, with the nick when it is usable and with a fixed
 * fallback text otherwise.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

class NetNick extends AbstractRemarkHandler {
    @Override
    void getRemark(Context context, String account, OnGetUserNameCallback callback) {
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo result, Throwable exception) {
                // hitTarget records whether the nick was delivered. The fallback then fires only
                // when result is null, the name is empty, or the name equals the account id.
                boolean hitTarget = false;
                if (null != result) {
                    String nick = result.getName();
                    if (!TextUtils.isEmpty(nick) && !TextUtils.equals(nick, account)) {
                        callback.onSuccess(nick);
                        hitTarget = true;
                        Cache.getInstance().addRemark(account, nick);
                    }
                }
                if (!hitTarget) {
                    // As the end of the chain this handler has nowhere to dispatch, so it reports
                    // the fixed text instead. The code and exception arguments are not examined;
                    // only the returned info decides.
                    callback.onSuccess("[未知]");
                }
            }
        });
    }
}

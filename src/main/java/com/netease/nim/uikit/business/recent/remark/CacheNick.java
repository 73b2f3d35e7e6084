/*
 * Third link in the chain: takes the name from UserInfoHelper, reports it and caches it, and
 * passes the request on when that name is unusable.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

class CacheNick extends AbstractRemarkHandler {


    @Override
    void getRemark(Context context, String account, OnGetUserNameCallback callback) {
        String nick = UserInfoHelper.getUserName(account);
        // A name equal to the account id counts as no name. For example, if account "abc" yields
        // "abc", the request forwards to the remote nick lookup.
        if (!TextUtils.isEmpty(nick) && !TextUtils.equals(nick, account)) {
            callback.onSuccess(nick);
            Cache.getInstance().addRemark(account, nick);
        } else {
            dispatch(context, account, callback);
        }
    }
}

/*
 * First link in the chain: answers straight from the in-memory Cache when it already holds a name
 * for the account, and otherwise forwards the request.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.content.Context;
import android.text.TextUtils;

class CacheRemark extends AbstractRemarkHandler {

    @Override
    void getRemark(Context context, String account, OnGetUserNameCallback callback) {
        String remark = Cache.getInstance().getRemark(account);
        // TextUtils.isEmpty treats null and "" alike, so a missing entry and a stored empty string
        // both forward.
        if (!TextUtils.isEmpty(remark)) {
            callback.onSuccess(remark);
        } else {
            dispatch(context, account, callback);
        }
    }
}

/*
 * Base of a chain of handlers that each try to resolve a display name for an account, and
 * otherwise pass the same context, account and callback to the next linked handler.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.content.Context;

public abstract class AbstractRemarkHandler {
    /**
     * 下一个请求
     */
    protected AbstractRemarkHandler next;

    /**
     * 设置下一个请求
     */
    protected void setNextHandler(AbstractRemarkHandler next) {
        this.next = next;
    }

    /**
     * 转发给下一个请求
     */
    protected void dispatch(Context context, String account, OnGetUserNameCallback callback) {
        // With no next handler set, the request stops here and the callback is never invoked.
        if (null != next) {
            next.getRemark(context, account, callback);
        }
    }

    abstract void getRemark(Context context, String account, OnGetUserNameCallback callback);
}

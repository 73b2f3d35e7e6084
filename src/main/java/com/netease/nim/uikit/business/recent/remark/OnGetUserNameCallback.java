package com.netease.nim.uikit.business.recent.remark;

/**
 * Each lookup invokes this at most once, and may not invoke it if the chain ends without a name.
 */
public interface OnGetUserNameCallback {
    /**
     * 获取用户的昵称或备注名
     *
     * @param name 用户昵称
     */
    void onSuccess(String name);
}

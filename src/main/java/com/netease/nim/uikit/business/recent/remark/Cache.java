/*
 * Process-wide singleton map from account id to a resolved name; the handlers and the facade write
 * to it, and every chained lookup reads it first.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.util.ArrayMap;

import java.util.Map;

class Cache {

    /**
     * 单例模式
     */
    private static Cache sInstance = new Cache();

    public static Cache getInstance() {
        return sInstance;
    }

    private Map<String, String> remarkCache = new ArrayMap<>();

    public String getRemark(String accid) {
        return remarkCache.get(accid);
    }

    /**
     * A later call for the same account replaces the earlier name.
     */
    public void addRemark(String accid, String name) {
        remarkCache.put(accid, name);
    }
}

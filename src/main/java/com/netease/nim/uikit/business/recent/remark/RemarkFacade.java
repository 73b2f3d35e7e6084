/*
 * Entry point to the name lookup. add and the one-argument getRemark read or write Cache directly.
 * The callback variant builds a four-link chain that tries, in order, the cached remark, the
 * server remark, the cached nick and the remote nick.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.content.Context;

public class RemarkFacade {

    public static void add(String accid, String name) {
        Cache.getInstance().addRemark(accid, name);
    }

    public static String getRemark(String accid) {
        return Cache.getInstance().getRemark(accid);
    }

    /**
     * A fresh chain is built on every call, so handlers carry no state between lookups; only Cache
     * persists.
     */
    public static void getRemark(Context context, String account, OnGetUserNameCallback callback) {
        AbstractRemarkHandler handlerRemark = new CacheRemark();
        AbstractRemarkHandler netRemark = new NetRemark();
        AbstractRemarkHandler cacheNick = new CacheNick();
        AbstractRemarkHandler netNick = new NetNick();

        handlerRemark.setNextHandler(netRemark);
        netRemark.setNextHandler(cacheNick);
        cacheNick.setNextHandler(netNick);

        // Because the chain starts at the cache link, a name stored by add or by an earlier lookup
        // reaches the callback synchronously, with no request.
        handlerRemark.getRemark(context, account, callback);
    }
}

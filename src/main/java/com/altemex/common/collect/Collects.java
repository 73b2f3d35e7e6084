/*
 * Sends add or remove favorite requests for a goods item or a supply, and reports the requested
 * status to an ICollects listener when the request succeeds. kind 1 means goods and 2 means
 * supply; status 1 adds with a POST and 2 removes with a DELETE. Any other kind or status sends
 * nothing.
 */
package com.altemex.common.collect;

import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 收藏
 */

public class Collects implements HttpCallback {
    private ICollects mICollects;
    /**
     * Set by each collect call and read on success, so overlapping requests all report the status
     * of the latest call.
     */
    private int mType;//1收藏 2取消收藏

    public Collects(ICollects likes) {
        this.mICollects = likes;
    }

    public void collect(int kind, String id, int status) {
        mType = status;
        Map<String, Object> map = new HashMap<>();
        if (kind == 1) {
            map.put("goodsId", id);
            //1收藏 2取消收藏
            if (status == 1) {
                HttpFactory.createHttpRequest().postRequest("user/favorite", map, this, 0);
            } else if (status == 2) {
                HttpFactory.createHttpRequest().deleteRequest("user/favorite/goods/" + id, null, null, this, 0);
            }
        } else if (kind == 2) {
            map.put("supplyId", id);
            //1收藏 2取消收藏
            if (status == 1) {
                HttpFactory.createHttpRequest().postRequest("user/favorite/supply", map, this, 0);
            } else if (status == 2) {
                // Removals put the id in the URL and leave the map unused; for example, kind 2
                // with id "42" targets user/favorite/supply?supplyIds=42.
                HttpFactory.createHttpRequest().deleteRequest("user/favorite/supply?supplyIds=" + id, null, null, this, 0);
            }
        }
    }

    @Override
    public void onResponseSucceed(String result, int id) {
        mICollects.Collect(mType);
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
    }
}

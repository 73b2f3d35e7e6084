/*
 * Second link in the chain: sends a GET to the server's peer endpoint. On a reply whose code is
 * "0" it stores the returned entry in Cache and completes the callback. Any other code, a body
 * org.json cannot parse, or a failed request forwards to the nick handlers.
 */
package com.netease.nim.uikit.business.recent.remark;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.netease.nim.uikit.business.recent.UserRemarkEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class NetRemark extends AbstractRemarkHandler {
    @Override
    void getRemark(Context context, String account, OnGetUserNameCallback callback) {
        // 获取备注名接口
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "");
        params.put("type", "1");
        HttpFactory.createHttpRequest().getRequest("yunxin/account/peer", params, new HttpCallback() {
            @Override
            public void onResponseSucceed(String data, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString yields "" when the key is missing, so a body without "code" takes
                    // the forwarding branch instead of throwing.
                    String code = jsonObject.optString("code");
                    if (code.equals("0")){
                        // The body is parsed twice: org.json only for the code check, then
                        // fastjson for the typed entity. The cache key comes from the entity's
                        // accid, not from the account argument.
                        UserRemarkEntity userRemarkEntity = JSON.parseObject(data, UserRemarkEntity.class);
                        Cache.getInstance().addRemark(userRemarkEntity.getData().getAccid(), "");
                        callback.onSuccess("");
                    }else {
                        dispatch(context, account, callback);
                    }
                } catch (JSONException e) {
                    // When the body cannot be parsed, the request passes on to the nick handlers.
                    e.printStackTrace();
                    dispatch(context, account, callback);
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int id) {
                // A network failure is treated like a missing remark, so the chain still reaches
                // CacheNick and NetNick.
                dispatch(context, account, callback);
            }
        }, 1);


    }
}

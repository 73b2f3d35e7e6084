/*
 * Completes a login. After a successful login response it stores the token, then fetches three
 * pieces of setup data in a fixed chain, each request sent only after the previous one succeeds.
 * Requests pass this object as callback with a type number, and onResponseSucceed dispatches on
 * it: 1 stores the Qiniu domain and requests the shop, 2 saves shop fields and requests the IM
 * account, 3 saves the IM credentials. A failed request, or a response whose code is not "0",
 * stops the chain because nothing further is sent.
 */
package com.altemex.common.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.altemex.common.entity.IMAccountInfoEntity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.other.LSharePreference;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUser implements HttpCallback {

    private Context mContext;

    private ShopInfoEntity mEntity = null;

    private IMAccountInfoEntity mImAccountInfoEntity = null;

    private UserUtil userUtil = null;


    public LoginUser(Context context) {
        this.mContext = context;
        userUtil = UserUtil.getInstance(context);

    }

    /**
     * Expects JSON with a string code. "0" marks the user logged in, stores Data as the token and
     * starts the chain; any other code shows the error text. getString throws when code is
     * missing, and that exception lands in the catch, which only prints it.
     */
    public void initLoginInfo(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("code").equals("0")) {
                //登录成功
                userUtil.login();
                userUtil.setToken(jsonObject.optString("Data"));
                initDomain();
            } else {
                CommonUtil.Toast(mContext, jsonObject.optString("error"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取门店基础信息
     */
    private void initShop() {

        HttpFactory.createHttpRequest().getRequest("shop", null, this, 2);
    }


    /**
     * 七牛云域名
     */
    private void initDomain() {
        HttpFactory.createHttpRequest().getRequest("tripartite/qiniu/domain", null, this, 1);
    }

    /**
     * 获取云信用户信息
     */
    private void initAccount() {
        HttpFactory.createHttpRequest().getRequest("yunxin/account", null, this, 3);
    }


    @Override
    public void onRequestFailure(Request request, IOException e, int type) {

    }

    @Override
    public void onResponseSucceed(String result, int type) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString yields an empty string for a missing code, so such responses are ignored
            // without error.
            if (jsonObject.optString("code").equals("0")) {
                if (type == 1) {
                    LSharePreference.getInstance(mContext).setString("domain", jsonObject.optString("Data"));//七牛云域名
                    initShop();
                }
                if (type == 2) {
                    mEntity = JSON.parseObject(result, ShopInfoEntity.class);
                    saveLocalData();
                    initAccount();
                }
                if (type == 3) {
                    mImAccountInfoEntity = JSON.parseObject(result, IMAccountInfoEntity.class);
                    userUtil.saveLocalData("" + mImAccountInfoEntity.getData().getUid(), mImAccountInfoEntity.getData().getToken(), mImAccountInfoEntity.getData().getAccid(), "YOUR_APP_KEY");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads mEntity, so it must run only after the type 2 response has been parsed into it.
     */
    private void saveLocalData() {

        userUtil.setShopKeeper(mEntity.getData().getState());//掌柜状态
        userUtil.setShopId("" + mEntity.getData().getId());//店铺id
        userUtil.setShopLogo(mEntity.getData().getShopLogo());//店铺头像
        userUtil.setProtocol(mEntity.getData().getProtocol());//经营协议
        userUtil.setCertification(mEntity.getData().getRealNameState());//实名认证
    }


}

/*
 * Keeps the logged-in user's state in two layers: a private SharedPreferences file named user_info
 * and a LocalUserInfo object that mirrors it in memory. The single instance is built on the first
 * getInstance call and loads the object from the file. Getters read only the object. Setters
 * commit to the file and update the object, and several then reload every field from the file.
 * Logout clears the file and the object but writes the token back.
 */
package com.altemex.common.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altemex.common.user.LocalUserInfo;

/**
 * 存储登录用户信息工具
 */
public class UserUtil {

    /**
     * Created once under the class lock. The Context of the first call decides which preferences
     * are opened; later contexts are ignored.
     */
    private static UserUtil sInstance;

    private SharedPreferences preference;
    /**
     * One editor is reused for every write, and each setter commits synchronously before it
     * returns.
     */
    private SharedPreferences.Editor editor;

    //存储登录信息的SharedPreferences文件名
    private static final String SP_NAME = "user_info";

    //用户信息对象
    private LocalUserInfo userInfo = new LocalUserInfo();

    public static synchronized UserUtil getInstance(Context context){
        if (sInstance == null) {
            sInstance = new UserUtil(context);
        }
        return sInstance;
    }

    private UserUtil(Context context){
        preference = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = preference.edit();
        //更新LocalUserInfo数据
        updateUserInfo();
    }

    /**
     * 判断是否登录
     * @return true ：已经登录、false: 还没有登录
     */
    public boolean isLogin(){
        return userInfo.isLogin();
    }

    /**
     * 判断是否是商家
     * @return true ：商家、false:普通用户
     */
    public boolean isShopKeeper(){
        return userInfo.isShopKeeper();
    }

    /**
     * 获取服务协议
     */
    public boolean isProtocol() {
        return userInfo.isProtocol();
    }

    /**
     * 获取是否认证
     */
    public boolean isCertification() {
        return userInfo.isCertification();
    }

    /**
     * 退出登录
     * @param context 当前 context
     */
    public void outLogin(Context context) {
        // 发送一个app退出登录的广播
        Intent intent = new Intent();
        // Order matters here. The token is read from the object before the file is cleared, and
        // setToken then writes it back, so the token outlives logout while the login, shop and IM
        // entries are removed. userInfo.clear() runs last. The domain lives in the default
        // LSharePreference store, so it is reset separately.
        intent.setAction("app_out_login");
        // 发送广播，接收方需要权限
        context.sendBroadcast(intent, "com.altemex.mall.permission.app_out_login");
        //服务器接口环境
        LSharePreference.getInstance(context).setString("domain", "");
        //保存token值
        String token = getToken();
        //清除SharedPreferences文件存储
        editor.clear().commit();
        //退出登录后使用上次登录保存的token值
        setToken(token);
        //清除保存的LocalUserInfo保存的数据
        userInfo.clear();
    }

    /**
     * 登录处理
     */
    public void login() {
        // Unlike the flag setters below, this touches only the login flag and does not reload from
        // the file.
        editor.putBoolean("login",true).commit();
        userInfo.setLogin(true);
    }

    /**
     * 设置是否是商家
     */
    public void setShopKeeper(boolean isShopKeeper) {
        // After the commit, updateUserInfo reloads every field from the file, so any object value
        // that was never committed is replaced by its stored one.
        editor.putBoolean("SHOP_KEEPER_IDENTIFY",isShopKeeper).commit();
        userInfo.setShopKeeper(isShopKeeper);
        //更新LocalUserInfo数据
        this.updateUserInfo();
    }

    /**
     * 设置用户协议
     */
    public void setProtocol(boolean isProtocol) {
        editor.putBoolean("protocol",isProtocol).commit();
        userInfo.setProtocol(isProtocol);
        //更新LocalUserInfo数据
        this.updateUserInfo();
    }

    /**
     * 设置是否认证
     */
    public void setCertification(boolean isCertification) {
        editor.putBoolean("certification",isCertification).commit();
        userInfo.setCertification(isCertification);
        //更新LocalUserInfo数据
        this.updateUserInfo();
    }

    /**
     * 获取用户token
     */
    public String getToken(){
        return userInfo.getToken();
    }

    /**
     * 设置用户token
     */
    public void setToken(String token){
        // An empty or null token removes the key instead of storing "". The object still gets the
        // argument as given, while a later reload would read "" through the default.
        if (TextUtils.isEmpty(token)){
            editor.remove("token").commit();
        }else {
            editor.putString("token", token).commit();
        }
        userInfo.setToken(token);
    }

    /**
     * 获取商铺id
     */
    public String getShopId(){
        return userInfo.getShopId();
    }

    /**
     * 设置商铺id
     */
    public void setShopId(String shop_id){
        if (TextUtils.isEmpty(shop_id)){
            editor.remove("shop_id").commit();
        }else {
            editor.putString("shop_id", shop_id).commit();
        }
        userInfo.setShopId(shop_id);
    }

    /**
     * 获取商铺logo
     */
    public String getShopLogo(){
        return userInfo.getShopLogo();
    }

    /**
     * 设置商铺logo
     */
    public void setShopLogo(String shopLogo){
        if (TextUtils.isEmpty(shopLogo)){
            editor.remove("shop_logo").commit();
        }else {
            editor.putString("shop_logo", shopLogo).commit();
        }
        userInfo.setShopLogo(shopLogo);
    }

    /**
     * 获取服务器域名
     */
    public String getDomain(Context context){
        // Read from the default LSharePreference store, not from user_info, so clearing user_info
        // does not touch it.
        return LSharePreference.getInstance(context).getString("domain");
    }

    /**
     * 存储IM Uid 和 Token
     * @param uid IM用户账号
     * @param imToken IMToken
     * @param imAccount IM用户Id
     * @param imKey IM APPKEY
     */
    public void saveLocalData(String uid, String imToken, String imAccount, String imKey) {
        // The uid and IM fields are committed first, then updateUserInfo refreshes the whole
        // object from the file.
        setUid(uid);
        setImData(imToken, imAccount, imKey);
        updateUserInfo();
    }

    /**
     * 设置IMId
     * @param uid Id值
     */
    public void setUid(String uid){
        if (TextUtils.isEmpty(uid)){
            editor.remove("uid").commit();
        }else {
            editor.putString("uid", uid).commit();
        }
        userInfo.setUid(uid);
    }

    /**
     * 获取本地用户信息
     * @return LocalUserInfo
     */
    public LocalUserInfo getUserInfo(){
        return userInfo;
    }

    /**
     * 设置本地用户信息
     * @param localUserInfo LocalUserInfo
     */
    public void setUserInfo(LocalUserInfo localUserInfo){
        // Only the token and the three IM values are copied from the argument. Login, shop and
        // flag fields keep their stored values, and the argument object itself is not kept.
        setToken(localUserInfo.getToken());
        setImData(localUserInfo.getImToken(), localUserInfo.getImAccount(), localUserInfo.getImKey());
        updateUserInfo();
    }

    /**
     * 设置IM数据
     * @param imToken IMToken
     * @param imAccount IM用户账号
     * @param imKey IM的 APPKey
     */
    public void setImData(String imToken, String imAccount, String imKey) {
        // Empty values are stored as given rather than removed, unlike setToken and setUid; the
        // three puts share one commit.
        userInfo.setImAccount(imAccount);
        userInfo.setImToken(imToken);
        userInfo.setImKey(imKey);
        editor.putString("im_token", imToken);
        editor.putString("im_account", imAccount);
        editor.putString("im_key", imKey);
        editor.commit();
    }

    /**
     * 更新本地用户信息
     */
    private void updateUserInfo(){
        // Each missing key falls back to false or "", so on a fresh file every field reads as
        // logged out and empty.
        userInfo.setLogin(preference.getBoolean("login",false));
        userInfo.setToken(preference.getString("token",""));
        userInfo.setShopId(preference.getString("shop_id",""));
        userInfo.setShopLogo(preference.getString("shop_logo",""));
        userInfo.setShopKeeper(preference.getBoolean("SHOP_KEEPER_IDENTIFY",false));
        userInfo.setProtocol(preference.getBoolean("protocol", false));
        userInfo.setCertification(preference.getBoolean("certification",false));
        userInfo.setImAccount(preference.getString("im_account",""));
        userInfo.setImToken(preference.getString("im_token",""));
        userInfo.setImKey(preference.getString("im_key",""));
    }

}

/*
 * Keeps the logged-in user's four flags and seven strings in memory. The flags start false and the
 * strings start as "", so readers can compare or concatenate them without null checks, unless a
 * setter is handed null. clear() returns every field except the token to these starting values, so
 * the token outlives a logout while the flags and ids are wiped.
 */
package com.altemex.common.user;

/**
 * In-memory copy of the logged-in user's stored data, kept by UserUtil.
 */
public class LocalUserInfo {
    private boolean login;
    private boolean shopKeeper;
    private boolean protocol;
    private boolean certification;
    /**
     * Starts as "", like the other strings. Unlike them, clear() never resets it, so it changes
     * only through setToken.
     */
    private String token = "";
    private String shopId = "";
    private String shopLogo = "";
    private String uid = "";
    private String imToken = "";
    private String imAccount = "";
    private String imKey = "";

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isShopKeeper() {
        return shopKeeper;
    }

    public void setShopKeeper(boolean shopKeeper) {
        this.shopKeeper = shopKeeper;
    }

    public boolean isProtocol() {
        return protocol;
    }

    public void setProtocol(boolean protocol) {
        this.protocol = protocol;
    }

    public boolean isCertification() {
        return certification;
    }

    public void setCertification(boolean certification) {
        this.certification = certification;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    /**
     * Resets every field to its logged-out value, except the token, which UserUtil.outLogin keeps.
     */
    public void clear() {
        // The token is deliberately not touched here; to drop it as well, a caller must also call
        // setToken.
        login = false;
        shopKeeper = false;
        protocol = false;
        certification = false;
        // The strings go back to "" rather than null, matching their initial values, so code that
        // reads them after a logout behaves as it does on a fresh object.
        shopId = "";
        shopLogo = "";
        uid = "";
        imToken = "";
        imAccount = "";
        imKey = "";
    }
}

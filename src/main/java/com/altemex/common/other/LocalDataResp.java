/*
 * Keeps two prefix strings and two agreement URLs in static fields, backed by the LOCAL_DATA store
 * of LSharePreference so they survive a restart. Each setter updates its field and writes through
 * to storage. Each getter returns its field and reads storage only while the field is empty, as on
 * the first read after the process starts. The four pairs share no state and need no call order.
 */
package com.altemex.common.other;

import android.text.TextUtils;

import com.altemex.common.UtilsLibraryApplication;

/**
 * 本地数据仓库
 */
public class LocalDataResp {
    /**
     * Name of the LSharePreference store that every setter and getter here reads and writes.
     */
    private static final String REPOSITORY = "LOCAL_DATA";

    private static final String USER_PREFIX_TAG = "USER_PREFIX";
    /**
     * In-memory copy of the stored value; an empty string means it has not been loaded yet, so the
     * getter falls back to storage.
     */
    private static String USER_PREFIX = "";

    private static final String ROOT_PREFIX_TAG = "ROOT_PREFIX";
    private static String ROOT_PREFIX = "";

    private static final String USER_PROTOCOL_URL_TAG = "USER_PROTOCOL_URL";
    private static String USER_PROTOCOL_URL = "";

    private static final String PRIVACY_PROTOCOL_URL_TAG = "PRIVACY_PROTOCOL_URL";
    private static String PRIVACY_PROTOCOL_URL = "";

    public static void setIMUserPrefix(String userPrefix) {
        USER_PREFIX = userPrefix;
        // The field is set first, so later getter calls return this value without a storage read.
        LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).setString(USER_PREFIX_TAG, userPrefix);
    }

    public static String getIMUserPrefix() {
        // An empty cache triggers a storage read. If the stored value is also empty or null, the
        // read repeats on every call, because that result never counts as loaded.
        if (TextUtils.isEmpty(USER_PREFIX)) {
            USER_PREFIX = LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).getString(USER_PREFIX_TAG);
        }
        return USER_PREFIX;
    }

    public static void setIMRootPrefix(String rootPrefix) {
        ROOT_PREFIX = rootPrefix;
        LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).setString(ROOT_PREFIX_TAG, rootPrefix);
    }

    public static String getIMRootPrefix() {
        if (TextUtils.isEmpty(ROOT_PREFIX)) {
            ROOT_PREFIX = LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).getString(ROOT_PREFIX_TAG);
        }
        return ROOT_PREFIX;
    }

    public static void setUserProtocolUrl(String protocolUrl) {
        USER_PROTOCOL_URL = protocolUrl;
        LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).setString(USER_PROTOCOL_URL_TAG, protocolUrl);
    }

    public static String getUserProtocolUrl() {
        if (TextUtils.isEmpty(USER_PROTOCOL_URL)) {
            USER_PROTOCOL_URL = LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).getString(USER_PROTOCOL_URL_TAG);
        }
        return USER_PROTOCOL_URL;
    }

    public static void setPrivacyProtocolUrl(String protocolUrl) {
        PRIVACY_PROTOCOL_URL = protocolUrl;
        LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).setString(PRIVACY_PROTOCOL_URL_TAG, protocolUrl);
    }

    public static String getPrivacyProtocolUrl() {
        if (TextUtils.isEmpty(PRIVACY_PROTOCOL_URL)) {
            PRIVACY_PROTOCOL_URL = LSharePreference.getInstance(UtilsLibraryApplication.getContext(), REPOSITORY).getString(PRIVACY_PROTOCOL_URL_TAG);
        }
        return PRIVACY_PROTOCOL_URL;
    }
}

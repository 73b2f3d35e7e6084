/*
 * Lazily builds the client on first use, with a 15-second connect timeout and 30-second read and
 * write timeouts, then returns that same instance every time.
 */
package com.altemex.common.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client that the app's requests share.
 */
public class NetUtil {

    private static OkHttpClient sClient;

    /**
     * Synchronized so that two first callers cannot build two clients.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }
}

/*
 * Receives the body text of a request or its failure, along with the caller's type value.
 */
package com.altemex.common.http;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCallback {

    void onResponseSucceed(String res, int type);

    void onRequestFailure(Request failed, IOException e, int type);

}

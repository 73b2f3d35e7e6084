/*
 * Always returns the shared HttpWithoutEncrypt singleton as the request strategy.
 */
package com.altemex.common.http;

public class HttpFactory{

    public static HttpRequestStrategy createHttpRequest(){
        return HttpWithoutEncrypt.getInstance();
    }
}

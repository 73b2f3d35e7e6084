/*
 * Request operations by HTTP verb: GET and PUT take a parameter map, POST takes a map or an
 * integer list, and DELETE takes both. Overloads ending in an int type hand that value back to the
 * callback.
 */
package com.altemex.common.http;

import java.util.List;
import java.util.Map;

public interface HttpRequestStrategy {

    void getRequest(String url, Map<String,Object> param, HttpCallback callBack);
    void getRequest(String url, Map<String,Object> param, HttpCallback callBack, int type);
    void postRequest(String url, Map<String,Object> param, HttpCallback callBack);
    void postRequest(String url, List<Integer> list, HttpCallback callBack);
    void deleteRequest(String url, Map<String,Object> param, List<Integer> list, HttpCallback callBack);
    void putRequest(String url, Map<String,Object> param, HttpCallback callBack);

    void postRequest(String url, Map<String,Object> param, HttpCallback callBack,int type);
    /**
     * Only this typed PUT accepts a map with any value type.
     */
    void putRequest(String url, Map<String,?> param, HttpCallback callBack,int type);

    void deleteRequest(String url, Map<String,Object> param, List<Integer> list, HttpCallback callBack, int type);

    void postRequest(String url, List<Integer> list, HttpCallback callBack, int type);
}

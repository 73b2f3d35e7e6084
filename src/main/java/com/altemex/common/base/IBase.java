/*
 * Contract for screens: showing toasts, starting activities with an optional Bundle and request
 * code, showing and hiding loading for a request code, and sending GET, POST, PUT or DELETE
 * requests whose results go to an HttpCallback.
 */
package com.altemex.common.base;

import android.os.Bundle;

import com.altemex.common.http.HttpCallback;

import java.util.List;
import java.util.Map;

public interface IBase {
  void toast(String msg);

  void startActivity(Class<?> clazz);

  void startActivityForResult(Class<?> clazz, int req);

  void startActivityForResult(Class<?> clazz, Bundle bundle, int req);

  void startActivity(Class<?> clazz, Bundle bundle);

  /**
   * The request code ties the loading state to one request; stopLoad ends it.
   */
  void startLoad(int requestCode);

  void stopLoad();

  void httpGetRequest(String url, Map<String, Object> params, HttpCallback callback, int req);
  void httpPostRequest(String url, Map<String, Object> params, HttpCallback callback, int req);
  /**
   * POST variant that sends a list of integer ids instead of a parameter map.
   */
  void httpPostRequest(String url, List<Integer> useIds, HttpCallback callback, int req);
  void httpPutRequest(String url, Map<String, Object> params, HttpCallback callback, int req);
  void httpDeleteRequest(String url, Map<String, Object> params,List<Integer> ids, HttpCallback callback, int req);
}

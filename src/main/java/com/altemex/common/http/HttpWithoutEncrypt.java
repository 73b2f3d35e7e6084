/*
 * Sends HTTP requests through one shared OkHttp client and hands the results to callbacks on the
 * main thread. Each verb method builds a URL and a JSON body, adds the base URL and auth headers
 * when type is below 10088, and enqueues the call. OkHttp's thread reads the body, then
 * deliverDataSuccess or deliverDataFailure posts it to the main looper. For types below 10088, a
 * JSON reply with code 100 goes out as a RefreshDataEvent on EventBus instead of to the callback.
 * The overloads without a type pass 0.
 */
package com.altemex.common.http;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.altemex.common.UtilsLibraryApplication;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpWithoutEncrypt implements HttpRequestStrategy{
    private Context mContext;
    private static HttpWithoutEncrypt sInstance;
    private Handler mHandler;
    private OkHttpClient mClient;
    private String mBaseUrl;
    private Gson gson;

    /**
     * Created on the first call. Every later call returns that same object, with its client,
     * handler and base URL.
     */
    public static HttpWithoutEncrypt getInstance(){
        if (sInstance == null) {
            sInstance = new HttpWithoutEncrypt();
        }
        return sInstance;
    }

    private HttpWithoutEncrypt(){
        mContext = UtilsLibraryApplication.getContext();
        // Callbacks are posted through this handler, so they run on the main looper.
        mHandler = new Handler(Looper.getMainLooper());
        mClient = NetUtil.getOkHttpClient();
        // Read once here, so a later change to Constant.APP_BASE_URL is not seen by this instance.
        mBaseUrl = Constant.APP_BASE_URL;
        gson = new GsonBuilder().create();
    }

    private void deliverDataSuccess(final HttpCallback callBack, final String result, final int type) {

        // Posting moves all callback work off OkHttp's threads and runs it in arrival order on the
        // main looper.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null result is not passed on. The user sees a toast and the callback gets a
                // failure instead.
                if(result == null){
                    CommonUtil.Toast(mContext,"服务器繁忙,请稍等再试");
                    deliverDataFailure(callBack,null,new IOException("服务器繁忙,请稍等再试"),type);
                    return;
                }

                // Only types below 10088 are inspected. Example: a body with code 100 posts the
                // event and the callback never runs, while code 0 reaches the callback. A body
                // that is not JSON, or that lacks code, throws JSONException; the exception is
                // logged and the raw text still reaches the callback.
                if(type<10088){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code==100){
                            EventBus.getDefault().post(new RefreshDataEvent("gotohome"));
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // With a null callback the reply is simply dropped.
                if(callBack != null){
                    callBack.onResponseSucceed(result,type);
                }
            }
        });

    }

    /**
     * Also posted to the main thread. A null callback drops the failure, and request is null when
     * this is called for a null body.
     */
    private void deliverDataFailure(final HttpCallback callBack, final Request request, final IOException e, final int type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callBack != null){
                    callBack.onRequestFailure(request, e,type);
                }
            }
        });
    }

    /**
     * 若传递的参数很多,建议将统一公共的参数都放置在头部,然后避免在拼接请求的时候产生错误
     */
    @Override
    public void getRequest(final String url, Map<String,Object> param1, final HttpCallback callback,final int type) {
        // For types below 10088, the query string is built from every map entry in iteration
        // order, with values passed through Uri.encode and keys left as given. Example: url /list
        // with {q: a b} gives the base URL plus /list?q=a%20b. substring cuts the trailing &, or
        // the lone ? when the map is empty. Types from 10088 up use url unchanged and ignore the
        // map.
        String newUrl = url;
        if(type<10088){
            newUrl = mBaseUrl+url;
            if(param1 == null) param1 = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            sb.append("?");
            Set<Map.Entry<String, Object>> entries = param1.entrySet();
            for (Map.Entry<String, Object> entry :entries){
                sb.append(entry.getKey()+"="+Uri.encode(String.valueOf(entry.getValue()))+"&");
            }
            String str = sb.toString();
            newUrl = newUrl+str.substring(0,str.length()-1);
        }
        Request.Builder builder = new Request.Builder();
        if(type<10088){
            // The token is fetched from UserUtil anew for each request rather than stored here.
            builder.header("Authorization", UserUtil.getInstance(mContext).getToken()).addHeader("content-type", "application/json;charset=UTF-8").addHeader("cache-control", "no-cache");
        }
        builder.url(newUrl);
        System.currentTimeMillis();
        final Request request = builder.build();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // builder.build() makes a new Request with the same settings for the failure
                // report.
                deliverDataFailure(callback,builder.build(),e,type);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on OkHttp's callback thread. A read error is wrapped in
                // a new IOException and delivered as a failure.
                String result = null;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    deliverDataFailure(callback,builder.build(),new IOException(e),type);
                    return;
                }
                deliverDataSuccess(callback,result,type);
            }
        });

    }

    @Override
    public void postRequest(String url, List<Integer> list, HttpCallback callBack) {
        postRequest(url,list,callBack,0);
    }

    /**
     * list must not be null, since its size is read. An empty list sends an empty body rather than
     * [], and [1, 2] is sent as [1,2].
     */
    @Override
    public void postRequest(String url, List<Integer> list, HttpCallback callBack, int type) {
        String newUrl = url;
        if(type<10088){
            newUrl = mBaseUrl+url;
        }
        final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        String json = "";
        if(list.size()>0){
             json = gson.toJson(list);
        }
        final Request.Builder builder = new Request.Builder();
        // The body is always attached, even when empty, with the JSON media type.
        RequestBody body = RequestBody.create(JSON,json);
        if(type<10088){
            builder.header("Authorization", UserUtil.getInstance(mContext).getToken()).addHeader("content-type", "application/json;charset=UTF-8").addHeader("cache-control", "no-cache");
        }
        builder.url(newUrl);
        builder.post(body);
        System.currentTimeMillis();
        final Request request = builder.build();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(callBack,builder.build(),e,type);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    deliverDataFailure(callBack,builder.build(),new IOException(e),type);
                    return;
                }
                deliverDataSuccess(callBack,result,type);
            }
        });
    }

    /**
     * A null map or list becomes empty. The map wins when it is non-empty, so a list passed
     * alongside it is not sent. With an empty map, a non-empty list such as [3] becomes the body
     * [3]. With both empty, the DELETE body is empty.
     */
    @Override
    public void deleteRequest(String url, Map<String,Object> param, List<Integer> list, final HttpCallback callback, int type) {

        String newUrl = url;
        if(type<10088){
            newUrl = mBaseUrl+url;
        }
        if(param==null)param = new HashMap<>();
        if(list==null)list = new ArrayList<Integer>();

        final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        String json = "";
        if(param.size()>0){
            json = gson.toJson(param);
        }else if(list.size()>0){
            json = gson.toJson(list);
        }
        final Request.Builder builder = new Request.Builder();
        RequestBody body = RequestBody.create(JSON,json);
        if(type<10088){
            builder.header("Authorization", UserUtil.getInstance(mContext).getToken()).addHeader("content-type", "application/json;charset=UTF-8").addHeader("cache-control", "no-cache");
        }
        builder.url(newUrl);
        // The JSON is sent as the body of the DELETE request.
        builder.delete(body);
        System.currentTimeMillis();
        final Request request = builder.build();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(callback,builder.build(),e,type);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    deliverDataFailure(callback,builder.build(),new IOException(e),type);
                    return;
                }
                deliverDataSuccess(callback,result,type);
            }
        });

    }

    /**
     * A null map becomes empty and the map is always serialised, so a call with no parameters
     * sends {} rather than an empty body.
     */
    @Override
    public void putRequest(String url, Map<String,?> param1, final HttpCallback callback,final int type) {
        String newUrl = url;
        if(type<10088){
            newUrl = mBaseUrl+url;
        }
        if(param1 == null) param1 = new HashMap<>();

        final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        String json = gson.toJson(param1);

        final Request.Builder builder = new Request.Builder();
        RequestBody body = RequestBody.create(JSON,json);
        if(type<10088){
            builder.header("Authorization", UserUtil.getInstance(mContext).getToken()).addHeader("content-type", "application/json;charset=UTF-8").addHeader("cache-control", "no-cache");
        }
        builder.url(newUrl);
        builder.put(body);
        System.currentTimeMillis();
        final Request request = builder.build();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(callback,builder.build(),e,type);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    deliverDataFailure(callback,builder.build(),new IOException(e),type);
                    return;
                }
                deliverDataSuccess(callback,result,type);
            }
        });
    }
    /**
     * 若传递的参数很多,建议将统一公共的参数都放置在头部,然后避免在拼接请求的时候产生错误
     */
    @Override
    public void getRequest(String url, Map<String,Object> param, HttpCallback callBack) {
        // The forms without a type pass 0, which is below 10088, so they always use the base URL
        // and auth headers.
        getRequest(url,param,callBack,0);
    }

    @Override
    public void postRequest(String url, Map<String,Object> param1, HttpCallback callback) {
        postRequest(url,param1,callback,0);
    }
    @Override
    public void deleteRequest(String url, Map<String,Object> param1, List<Integer> list, HttpCallback callback) {
        deleteRequest(url,param1,list,callback,0);
    }

    @Override
    public void putRequest(String url, Map<String,Object> param1, HttpCallback callback) {
        putRequest(url,param1,callback,0);
    }

    /**
     * Same shape as PUT: a null map becomes an empty one, and the body is always the map as JSON,
     * which is {} when the map is empty. Example: {id: 5} is serialised to {"id":5}.
     */
    @Override
    public void postRequest(final String url, Map<String,Object> param1, final HttpCallback callback,final int type) {

        String newUrl = url;

        if(type<10088){
            newUrl = mBaseUrl+url;
        }
        if(param1 == null) param1 = new HashMap<>();

        final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        String json = gson.toJson(param1);

        final Request.Builder builder = new Request.Builder();
        RequestBody body = RequestBody.create(JSON,json);
        if(type<10088){
            builder.header("Authorization", UserUtil.getInstance(mContext).getToken()).addHeader("content-type", "application/json;charset=UTF-8").addHeader("cache-control", "no-cache");
        }
        builder.url(newUrl);
        builder.post(body);
        System.currentTimeMillis();
        final Request request = builder.build();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(callback,builder.build(),e,type);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    deliverDataFailure(callback,builder.build(),new IOException(e),type);
                    return;
                }
                deliverDataSuccess(callback,result,type);
            }
        });
    }

}

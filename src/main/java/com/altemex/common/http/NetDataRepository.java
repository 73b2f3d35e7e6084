package com.altemex.common.http;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altemex.common.base.NetEntity;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

/**
 * Loads url (a path on the app base URL) with a GET and sets the LiveData once, on the main
 * thread: code and error from the envelope and "Data" parsed as clazz, or the failure text.
 */
public class NetDataRepository<T> implements DataRepository<T> {

    @Override
    public LiveData<NetEntity<T>> getData(String url, Map<String, Object> params, final Class<T> clazz) {
        final MutableLiveData<NetEntity<T>> data = new MutableLiveData<>();
        HttpFactory.createHttpRequest().getRequest(url, params, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int type) {
                NetEntity<T> entity = new NetEntity<>();
                try {
                    JSONObject object = JSON.parseObject(result);
                    entity.setCode(object.getString("code"));
                    entity.setError(object.getString("error"));
                    entity.setData(object.getObject("Data", clazz));
                } catch (RuntimeException e) {
                    entity.setError(e.getMessage());
                }
                data.setValue(entity);
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int type) {
                NetEntity<T> entity = new NetEntity<>();
                entity.setError(e.getMessage());
                data.setValue(entity);
            }
        });
        return data;
    }
}

/*
 * Supplies LiveData of network results to callers, with an optional cache layer. The cached path
 * returns one LiveData that first gets any cached match and then every network result. Each
 * network result is stored back into the cache.
 */
package com.altemex.common.http;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.altemex.common.base.NetEntity;

import java.util.Map;

public class BaseDataModel extends ViewModel {

    public <T> LiveData<NetEntity<T>> getData(String url, Map<String, Object> params, Class<T> clazz) {
        NetDataRepository<T> dataRepository = new NetDataRepository<>();
        return dataRepository.getData(url, params, clazz);
    }

    public <T> LiveData<NetEntity<T>> getData(String url, Map<String, Object> params, Class<T> clazz, LifecycleOwner owner, boolean isCache) {
        if (isCache) {
            final String url1 = url;
            final Map<String, Object> params1 = params;
            final CacheDataRepository<T> dispensable = new CacheDataRepository<>();
            // The cast relies on CacheDataRepository returning a MutableLiveData, so this method
            // can push network results into it.
            final MutableLiveData<NetEntity<T>> result = (MutableLiveData<NetEntity<T>>) dispensable.getData(url, params, clazz);
            final LiveData<NetEntity<T>> data = getData(url, params, clazz);
            // The observer follows the lifecycle of owner, so network results are forwarded and
            // cached only while owner is active.
            data.observe(owner, new Observer<NetEntity<T>>() {
                @Override
                public void onChanged(NetEntity<T> data) {
                    //缓存这次数据
                    result.setValue(data);
                    dispensable.writeCache(new CacheDataRepository.DataModel(url1, params1, data));
                }
            });
            return result;
        } else {
            return getData(url, params, clazz);
        }
    }
}

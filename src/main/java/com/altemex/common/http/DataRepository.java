/*
 * Contract for sources that answer a URL and parameter map with LiveData holding a NetEntity.
 */
package com.altemex.common.http;

import androidx.lifecycle.LiveData;

import com.altemex.common.base.NetEntity;

import java.util.Map;

public interface DataRepository<T> {
    LiveData<NetEntity<T>> getData(String url, Map<String,Object> params, Class<T> clazz);
}

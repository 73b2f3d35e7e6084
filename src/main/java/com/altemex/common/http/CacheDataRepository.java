/*
 * Keeps recent network results in a static in-memory list shared by every instance. getData
 * searches the list on the shared executor and, on a match, posts the stored result to the main
 * thread. writeCache adds entries newest first. Both lock the list, so lookups and writes do not
 * interleave. A miss leaves the returned LiveData without a value.
 */
package com.altemex.common.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altemex.common.base.NetEntity;
import com.altemex.common.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CacheDataRepository<T> implements DataRepository<T> {

    /**
     * Lost when the process ends, since nothing here saves it to disk.
     */
    private static List<DataModel> sCacheData = new ArrayList<>();
    private static Handler sHandler;

    /**
     * Each construction replaces the shared handler with a new one on the main looper, so all
     * instances post to the main thread.
     */
    public CacheDataRepository() {
        sHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public LiveData<NetEntity<T>> getData(String url, Map<String, Object> params, Class<T> clazz) {
        MutableLiveData<NetEntity<T>> data = new MutableLiveData<>();
        DefaultThreadExecutor.getInstance().execute(
                new CacheTask<>(data, url, params));
        return data;
    }

    /**
     * The newest entry goes to index 0. With 16 entries, the last one is removed and the new one
     * inserted, so the size stays at 16.
     */
    public void writeCache(DataModel<NetEntity<T>> dateModel) {
        synchronized (sCacheData) {
            if (sCacheData.size() > 15) {
                sCacheData.remove(sCacheData.size() - 1);
            }
            sCacheData.add(0, dateModel);
        }
    }

    static class DataModel<T> {
        private String url;
        private Map<String, String> params;
        private NetEntity<T> data;

        public DataModel(String url, Map<String, String> params, NetEntity<T> data) {
            this.url = url;
            this.params = params;
            this.data = data;
        }

        /**
         * Matches when url is equal and params are equal by Map.equals. A null params matches only
         * a null argument.
         */
        boolean equal(String url, Map<String, String> params) {
            if (!this.url.equals(url)) {
                return false;
            }
            if (this.params == null ? params != null : !this.params.equals(params)) {
                return false;
            }
            return true;
        }

        public String getUrl() {
            return url;
        }

        public NetEntity<T> getData() {
            return data;
        }
    }

    private static class CacheTask<T> implements Runnable {
        private MutableLiveData<NetEntity<T>> data;
        private Map<String, String> params;
        private String url;

        /**
         * Takes a raw Map so the Object-valued parameter maps from getData fit the String-typed
         * field.
         */
        public CacheTask(MutableLiveData<NetEntity<T>> data, String url, Map params) {
            this.data = data;
            this.url = url;
            this.params = params;
        }

        @Override
        public void run() {
            synchronized (sCacheData) {
                for (int i = 0; i < sCacheData.size(); i++) {
                    final DataModel d = sCacheData.get(i);
                    // Index 0 holds the newest entry, so the first match is the most recent result
                    // for that request.
                    if (d.equal(url, params)) {
                        // setValue must run on the main thread, which is why the value is posted.
                        // The loop stops at the first hit.
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Logger.e("找到了缓存");
                                data.setValue(d.getData());
                            }
                        });
                        break;
                    }
                }
            }

        }
    }
}

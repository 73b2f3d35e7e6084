/*
 * Caches one wrapper per preferences file name in a static map; the wrapper is created on the
 * first request under the class lock, and every later caller asking for the same name gets it.
 * Each wrapper keeps only the SharedPreferences taken from the application context, not the
 * context passed in. Writes go through apply(), which updates memory at once and saves to disk in
 * the background.
 */
package com.altemex.common.other;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Small key-value store over SharedPreferences: one instance per file, the default file unless a
 * name is given. Missing keys read as "" or false.
 */
public class LSharePreference {

    private static final String DEFAULT_NAME = "share_data";
    private static final Map<String, LSharePreference> sInstances = new HashMap<>();

    private final SharedPreferences mPreferences;

    private LSharePreference(Context context, String name) {
        mPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        return getInstance(context, DEFAULT_NAME);
    }

    /**
     * Synchronized because the HashMap is not thread-safe, and two first calls could otherwise
     * create two wrappers for one name.
     */
    public static synchronized LSharePreference getInstance(Context context, String name) {
        LSharePreference instance = sInstances.get(name);
        if (instance == null) {
            instance = new LSharePreference(context, name);
            sInstances.put(name, instance);
        }
        return instance;
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void setInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }
}

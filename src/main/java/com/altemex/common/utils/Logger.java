package com.altemex.common.utils;

import android.util.Log;

/**
 * Debug log, written to logcat only while debug output is on.
 */
public class Logger {

    private static final String TAG = "Logger";
    private static boolean sDebug = true;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void e(Object msg) {
        if (sDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}

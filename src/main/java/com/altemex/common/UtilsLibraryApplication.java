package com.altemex.common;

import android.app.Application;
import android.content.Context;

/**
 * Start-up hook of the common library. The app calls onCreate from its Application, after which
 * getContext() hands the application context to classes that have no context of their own.
 */
public class UtilsLibraryApplication {

    private static UtilsLibraryApplication sInstance;
    private static Context sContext;

    public static synchronized UtilsLibraryApplication getInstance() {
        if (sInstance == null) {
            sInstance = new UtilsLibraryApplication();
        }
        return sInstance;
    }

    public void onCreate(Application application) {
        sContext = application.getApplicationContext();
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }
}

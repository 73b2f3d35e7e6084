// Stand-in for ARouter (com.alibaba.android.arouter; the served arouter-api reads the APK's dex
// files in init and cannot run on the JVM), written for this project from its callers.
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A route path about to be opened.
 */
public final class Postcard {

    private final String mPath;

    public Postcard(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Opens the activity of the path; a path that no activity has opens nothing.
     */
    public void navigation() {
        ARouter.getInstance().navigation(this);
    }
}

package com.altemex.common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that are alive, so that all of them can be closed at once (logout, update)
 * and a screen's presence can be checked. BaseActivity adds and removes itself.
 */
public class ActivityManager {

    private static ActivityManager sInstance;

    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every tracked screen. Each one removes itself later, in onDestroy.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * @param className canonical class name, e.g. MainActivity.class.getCanonicalName()
     * @return true if a live, not finishing screen of that class is tracked
     */
    public boolean checkActivityExist(String className) {
        for (Activity activity : mActivities) {
            if (activity.getClass().getCanonicalName().equals(className) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}

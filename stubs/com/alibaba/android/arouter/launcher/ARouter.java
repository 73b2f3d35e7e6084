// Stand-in for ARouter (com.alibaba.android.arouter; the served arouter-api reads the APK's dex
// files in init and cannot run on the JVM), written for this project from its callers.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens activities by route path. init reads the app's activities from its manifest and keeps
 * those that carry a @Route, by path.
 */
public final class ARouter {

    private static final ARouter sInstance = new ARouter();

    private static Application sApplication;
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    public static synchronized void init(Application application) {
        sApplication = application;
        sRoutes.clear();
        PackageInfo info;
        try {
            info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (info.activities == null) {
            return;
        }
        for (ActivityInfo activity : info.activities) {
            try {
                Class<?> clazz = Class.forName(activity.name, false, application.getClassLoader());
                Route route = clazz.getAnnotation(Route.class);
                if (route != null) {
                    sRoutes.put(route.path(), clazz);
                }
            } catch (ClassNotFoundException e) {
                // A manifest entry without its class cannot be a route target.
            }
        }
    }

    public static ARouter getInstance() {
        return sInstance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Starts the activity of the postcard's path from the application, as a new task.
     */
    public void navigation(Postcard postcard) {
        Class<?> target = sRoutes.get(postcard.getPath());
        if (target == null) {
            return;
        }
        Intent intent = new Intent(sApplication, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sApplication.startActivity(intent);
    }
}

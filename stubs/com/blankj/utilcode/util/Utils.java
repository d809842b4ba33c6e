// Stand-in for blankj utilcode's Utils (library not served pre-AndroidX): keeps the Application and tracks the live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    private static java.lang.reflect.Method sCurrentApplication;
    /** Live activities, oldest first; the last one is the top activity. */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { moveToTop(activity); }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { moveToTop(activity); }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { ACTIVITIES.remove(activity); }
    };

    private Utils() {
    }

    public static void init(Application app) {
        if (app == null || app == sApp) return;
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        ACTIVITIES.clear();
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        // The framework's running Application wins (a new one per Robolectric test); init() is then redone for it.
        try {
            if (sCurrentApplication == null) {
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            Object app = sCurrentApplication.invoke(null);
            // Unlike the library, which keeps the first Application it gets, this stub re-runs
            // init() whenever the framework reports a different one, and that clears the tracked
            // activities.
            if (app instanceof Application && app != sApp) init((Application) app);
        } catch (Exception ignored) {
        }
        if (sApp == null) throw new IllegalStateException("Utils.init(Application) was not called");
        return sApp;
    }

    static List<Activity> activities() {
        return new ArrayList<>(ACTIVITIES);
    }

    private static void moveToTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }
}

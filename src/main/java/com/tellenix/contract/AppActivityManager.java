/*
 * Tracks every activity the application creates through weak references, so that finishAll can
 * close all those still alive in one call. getInstance builds one shared instance lazily, and its
 * constructor registers lifecycle callbacks on the given Application. onActivityCreated appends a
 * reference and onActivityDestroyed clears the matching one. Cleared entries stay in the list, and
 * finishAll skips them by checking for null.
 */
package com.tellenix.contract;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppActivityManager {

    /**
     * Entries are appended in creation order and are never removed. Holding weak references still
     * lets a destroyed activity be garbage-collected.
     */
    private final List<WeakReference<Activity>> activityList = new ArrayList<>();
    private static AppActivityManager instance;

    /**
     * Only the Application from the call that builds the instance is used. Later calls ignore
     * their argument and return the existing instance.
     */
    public static AppActivityManager getInstance(Application application) {
        if (AppActivityManager.instance != null) {
            return AppActivityManager.instance;
        }

        synchronized (AppActivityManager.class) {
            // The check is repeated under the class lock so that two threads that both saw null on
            // the first check create only one instance.
            if (AppActivityManager.instance != null) return AppActivityManager.instance;
            AppActivityManager.instance = new AppActivityManager(application);
        }
        return AppActivityManager.instance;
    }

    private AppActivityManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (this) {
                    activityList.add(new WeakReference<>(activity));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Matches by identity and clears the reference instead of removing it, so the list
                // never shrinks.
                for (WeakReference<Activity> it : activityList) {
                    if (it.get() == activity) {
                        it.clear();
                    }
                }
            }
        });

    }

    public void init() {

    }

    /**
     * Finishes, in creation order, each activity whose reference has not been cleared or
     * collected.
     */
    public void finishAll() {
        synchronized (this) {
            for (WeakReference<Activity> activityWeakReference : activityList) {
                if (activityWeakReference.get() != null) {
                    activityWeakReference.get().finish();
                }
            }
        }
    }
}

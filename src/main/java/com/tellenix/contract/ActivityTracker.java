/*
 * Keeps a weak reference to each activity created after the tracker is built, by registering
 * lifecycle callbacks on the Application, so finishAll() can finish every activity that is still
 * alive. Activities created before the first getInstance call are never recorded. Weak references
 * let destroyed activities be garbage-collected. onActivityDestroyed clears the matching reference
 * but leaves its entry in the list.
 */
package com.tellenix.contract;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录所有已经打开的Activity
 */
public class ActivityTracker {

    /**
     * Entries are added in creation order and never removed; an entry whose activity was destroyed
     * or collected holds null.
     */
    private final List<WeakReference<Activity>> activityRefs = new ArrayList<>();
    private static ActivityTracker instance;

    private ActivityTracker(Application application) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (this) {
                    activityRefs.add(new WeakReference<>(activity));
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

                // Matches by identity, so only the entry for this exact activity object is
                // cleared.
                for (WeakReference<Activity> weakReference : activityRefs) {
                    if (weakReference.get() == activity) {
                        weakReference.clear();
                    }
                }
            }
        });
    }

    /**
     * The Application argument is used only by the first call that creates the tracker; later
     * calls return the existing instance and ignore it.
     */
    public static ActivityTracker getInstance(Application application) {

        if (instance != null) {
            return instance;
        }

        synchronized (ActivityTracker.class) {
            if (instance == null) {
                instance = new ActivityTracker(application);
            }
        }

        return instance;
    }


    public void finishAll() {
        synchronized (this) {
            // Entries whose referent is already gone are skipped.
            for (WeakReference<Activity> reference : activityRefs) {
                if (reference.get() != null) {
                    reference.get().finish();
                }
            }
        }
    }


    public void release() {

    }
}

/*
 * Detects a local unit-test run. For such runs it makes the Android main-thread scheduler and the
 * RxJava IO scheduler run work immediately on the calling thread, so presenter streams complete
 * synchronously in tests.
 */
package com.tellenix.contract.mvp;

import android.os.Looper;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

/**
 * rx启用测试处理
 */
public class RxTestHooks {

    /**
     * Set on the first install so that later calls return early. It is static and is not reset
     * anywhere here.
     */
    private static boolean hooksInstalled;

    public static boolean isUnitTest() {
        try {
            Looper mainlLoop = Looper.getMainLooper();
            return false;

        } catch (Exception ex) {
            // getMainLooper throws when it is not mocked in local unit tests
            return true;
        }
    }

    public static void installTestSchedulers() {

        if (hooksInstalled) {
            return;
        }

        hooksInstalled = true;

        RxAndroidSchedulersHook mainThreadScheduler = new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                // Only the main-thread and IO schedulers are replaced; computation and the other
                // schedulers keep their defaults.
                return Schedulers.immediate();
            }
        };

        RxJavaSchedulersHook ioSchedulerHook = new RxJavaSchedulersHook() {
            @Override
            public Scheduler getIOScheduler() {
                return Schedulers.immediate();
            }
        };

        // reset() clears any hook registered earlier, since registering over an existing hook
        // throws IllegalStateException.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(mainThreadScheduler);
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerSchedulersHook(ioSchedulerHook);
    }
}

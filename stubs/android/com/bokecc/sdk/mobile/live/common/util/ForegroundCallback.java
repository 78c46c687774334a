// Stand-in for the live SDK (vendor AAR, not served): tells listeners when the app goes to the background or comes back.
package com.bokecc.sdk.mobile.live.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bokecc.sdk.mobile.live.DWLiveEngine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundCallback implements Application.ActivityLifecycleCallbacks {
    private static ForegroundCallback instance;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public static synchronized ForegroundCallback getInstance() {
        if (instance == null) {
            instance = new ForegroundCallback();
            DWLiveEngine engine = DWLiveEngine.getInstance();
            if (engine != null) {
                ((Application) engine.getContext()).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (Listener l : listeners) {
                l.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the SDK's worker threads.
package com.bokecc.sdk.mobile.live.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /** Stops the workers; the next getInstance starts new ones. */
    public void destroy() {
        executor.shutdownNow();
        synchronized (ThreadPoolManager.class) {
            instance = null;
        }
    }
}

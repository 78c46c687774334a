// Stand-in for the live SDK (vendor AAR, not served): thread checks.
package com.bokecc.sdk.mobile.live.common.util;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Remembers the first thread it is checked on and refuses calls from any other. */
    public static class ThreadChecker {
        private Thread thread;

        public synchronized void checkIsOnValidThread() {
            if (thread == null) {
                thread = Thread.currentThread();
            }
            if (thread != Thread.currentThread()) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }
}

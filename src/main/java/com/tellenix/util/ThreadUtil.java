package com.tellenix.util;

import com.tellenix.contract.util.ThreadPools;

/**
 * 在共用的线程池里执行任务
 */
public class ThreadUtil {

    public static void execute(Runnable runnable) {
        ThreadPools.getCachedExecutor().execute(runnable);
    }

    public static void runInBackground(final String tag, final Runnable runnable) {
        execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    LogUtils.errorWithStack(tag, e);
                }
            }
        });
    }
}

/*
 * Process-wide holder of shared executors: a single-thread disk queue, a four-thread network pool,
 * an unbounded cached pool, and a main-thread executor that posts to one main-looper Handler.
 * Callers fetch them through static getters. Tests may swap the disk, main and network executors,
 * but the cached pool has no setter.
 */
package com.tellenix.contract.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static final int THREAD_COUNT = 4;
    private static Executor diskIO = new DiskIOThreadExecutor();
    private static Executor mainThread = new MainThreadExecutor();
    /**
     * The pool is fixed at THREAD_COUNT threads, so extra tasks wait in its queue instead of
     * starting new threads.
     */
    private static Executor networkIO = Executors.newFixedThreadPool(THREAD_COUNT);
    private static Executor cached = Executors.newCachedThreadPool();

    /**
     * This is initialized after mainThread, which works because MainThreadExecutor reads the
     * handler only when execute runs.
     */
    private static final Handler MAIN_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    public static Executor diskIO() {
        return diskIO;
    }

    public static Executor mainThread() {
        return mainThread;
    }

    public static Executor networkIO() {
        return networkIO;
    }

    public static Executor cache(){
        return cached;
    }

    public static Handler mainHandler() {
        return MAIN_THREAD_HANDLER;
    }

    @VisibleForTesting
    public static void setDiskIO(Executor executor) {
        diskIO = executor;
    }

    @VisibleForTesting
    public static void setMainThread(Executor executor) {
        mainThread = executor;
    }

    public static void checkMainThread() throws NotOnMainThreadException {
        // Comparing loopers makes this throw on every non-main thread, including threads with no
        // looper, where myLooper returns null.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new NotOnMainThreadException();
        }
    }

    @VisibleForTesting
    public static void setNetworkIO(Executor executor) {
        networkIO = executor;
    }

    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            // post always queues the command for later, so it never runs inline, even when called
            // on the main thread.
            MAIN_THREAD_HANDLER.post(command);
        }
    }

    public static class NotOnMainThreadException extends RuntimeException {
    }

}

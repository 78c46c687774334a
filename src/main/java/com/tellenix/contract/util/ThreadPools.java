/*
 * Holds app-wide executors as static fields: a single-thread serial executor, a fixed pool of four
 * threads, an unbounded cached pool, and a main-thread executor that posts to a Handler on the
 * main Looper. The serial, fixed and main executors can be swapped through test setters; the
 * cached executor and the handler cannot.
 */
package com.tellenix.contract.util;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * normal commonly used thread pools
 */
public class ThreadPools {
    private static final int THREAD_COUNT = 4;
    /**
     * single thread executor.
     */
    private static Executor serialExecutor = new SerialExecutor();
    /**
     * inner fixed thread size executor
     */
    private static Executor fixedExecutor = Executors.newFixedThreadPool(THREAD_COUNT);
    /**
     * inner cached thread pools
     */
    private static Executor cachedExecutor = Executors.newCachedThreadPool();
    /**
     * inner main executor
     */
    private static Executor mainExecutor = new MainThreadExecutor();
    /**
     * main thread handler.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The cached pool creates threads on demand and reuses idle ones, with no upper bound on their
     * number.
     */
    public static Executor getCachedExecutor() {
        return cachedExecutor;
    }

    /**
     * throws {@link MainThreadException} when the calling thread is not the main thread
     */
    public static void checkMainThread() throws MainThreadException {
        final Looper mainLooper = Looper.getMainLooper();
        // Compares Loopers, so a background thread with no Looper, where myLooper is null, also
        // throws.
        if(mainLooper!=Looper.myLooper()){
            throw new MainThreadException();
        }
    }




    public static class MainThreadException extends RuntimeException {

    }

    /**
     * @return single thread executor.
     */
    public static Executor getSerialExecutor() {
        return serialExecutor;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Executor getMainExecutor() {
        return mainExecutor;
    }

    public static Executor getFixedExecutor() {
        return fixedExecutor;
    }

    @VisibleForTesting
    public static void setSerialExecutor(Executor serialExecutor) {
        // Affects every later getSerialExecutor call, since the field is shared static state.
        ThreadPools.serialExecutor = serialExecutor;
    }

    @VisibleForTesting
    public static void setMainExecutor(Executor mainExecutor) {
        ThreadPools.mainExecutor = mainExecutor;
    }

    @VisibleForTesting
    public static void setFixedExecutor(Executor fixedExecutor) {
        ThreadPools.fixedExecutor = fixedExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            // Posting does not run the command inline, even when called on the main thread; it
            // runs on a later turn of the main loop.
            mainHandler.post(command);
        }
    }

}

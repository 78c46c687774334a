package com.tellenix.contract.util;

import android.os.AsyncTask;

import androidx.annotation.Keep;

import java.util.concurrent.Executor;

import core.cancel.Cancellable;

/**
 * A Task that runs on the shared cached thread pool.
 *
 * @param <Params>   params
 * @param <Progress> publish progress
 * @param <Result>   result
 */
@Keep
public abstract class InfiniteAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> implements Cancellable {

    /**
     * Shared unbounded cached pool, so tasks run concurrently instead of in AsyncTask's default
     * one-at-a-time order.
     */
    static final Executor NEW_CACHED_THREAD_POOL = ThreadPools.getCachedExecutor();

    public InfiniteAsyncTask<Params, Progress, Result> startWork(final Params... params) {
        // AsyncTask allows one execution per instance; a second startWork on the same task throws
        // IllegalStateException.
        executeOnExecutor(NEW_CACHED_THREAD_POOL, params);
        return this;
    }

    /**
     * 取消任务（正在执行时中断）
     */
    @Override
    public void cancel() {
        cancel(true);
    }

    @Override
    public boolean isCancel() {
        return isCancelled();
    }
}

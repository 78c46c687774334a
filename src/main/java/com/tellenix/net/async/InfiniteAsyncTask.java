package com.tellenix.net.async;

/**
 * 在共用线程池里执行的任务，同 {@link com.tellenix.contract.util.InfiniteAsyncTask}
 */
public abstract class InfiniteAsyncTask<Params, Progress, Result> extends com.tellenix.contract.util.InfiniteAsyncTask<Params, Progress, Result> {

    @Override
    public InfiniteAsyncTask<Params, Progress, Result> startWork(Params... params) {
        super.startWork(params);
        return this;
    }
}

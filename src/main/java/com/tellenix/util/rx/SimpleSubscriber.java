package com.tellenix.util.rx;

import com.tellenix.util.LogUtils;

import rx.Subscriber;

/**
 * 只关心结果的订阅者：完成时什么都不做，出错时记日志
 */
public abstract class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.errorWithStack(getClass().getSimpleName(), e);
    }
}

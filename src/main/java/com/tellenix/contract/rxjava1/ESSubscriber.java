/*
 * Base RxJava 1 subscriber whose onError prints the stack trace; subclasses that override it must
 * call super.
 */
package com.tellenix.contract.rxjava1;

import androidx.annotation.CallSuper;

import rx.Subscriber;

public abstract class ESSubscriber<T> extends Subscriber<T> {

    @Override
    @CallSuper
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}

/*
 * Base ViewModel that collects RxJava 1 subscriptions and RxJava 2 disposables added by subclasses
 * and releases both together when the ViewModel is cleared. The empty onResume and onStop hooks
 * run only if the instance is added as an observer to a Lifecycle.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    private final SubscriptionList subscriptions = new SubscriptionList();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }


    @CallSuper
    @Override
    protected void onCleared() {
        super.onCleared();
        // Both containers end here; under RxJava 2 rules, a disposable added to the
        // CompositeDisposable after this is disposed at once.
        subscriptions.unsubscribe();
        disposables.dispose();
    }

    /**
     * Returns its argument so a subscribe call can be wrapped inline.
     */
    protected final Disposable addDisposable(Disposable subscription) {
        disposables.add(subscription);
        return subscription;
    }

    protected final Subscription addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
        return subscription;
    }

    // 继续暴露这些简单接口

    protected final Application getApp() {
        return this.getApplication();
    }

    /**
     * Narrows the inherited return to NonNull, with the Application subtype inferred at the call
     * site.
     */
    @Override
    @NonNull
    public <T extends Application> T getApplication() {
        return super.getApplication();
    }
}

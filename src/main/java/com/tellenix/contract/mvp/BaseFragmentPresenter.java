package com.tellenix.contract.mvp;

import androidx.annotation.CallSuper;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import checks.NullChecks;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * 单元测试可以测试Preseneter
 */
public abstract class BaseFragmentPresenter<V extends LifecycleView> implements LifecycleEventObserver {

    /**
     * Holds every subscription added through addSubscription so one call can cancel them all.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();

    private final V view;
    private final Context context;

    public BaseFragmentPresenter(Context context, V view) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(view);

        // The unit-test check comes first because in tests the view need not be a fragment and has
        // no real lifecycle.
        boolean unitTest = RxTestHooks.isUnitTest();

        if (unitTest) {
            RxTestHooks.installTestSchedulers();
        }
        // Outside unit tests the view must be a BaseViewFragment, since that class drives
        // onViewCreated and unsubscribeAll.
        if (!(view instanceof BaseViewFragment) && !unitTest) {
            throw new RuntimeException("view must expends BaseViewFragment");
        }
        this.view = view;
        this.context = context;

        // Registering here is what makes onStateChanged receive the view's lifecycle events; unit
        // tests skip it.
        if (!unitTest) {
            view.getLifecycle().addObserver(this);
        }
    }

    /**
     * Called back when view create.
     * <p>
     * It is called from {@link BaseViewFragment#onViewCreated(android.view.View, android.os.Bundle)}.
     * This method is not part of the standard lifecycle states
     * in order to implement convenient initialization state for Presenter.
     */
    protected void onViewCreated() {

    }

    /**
     * Called back when view destroy.
     * <p>
     * It is called from {@link BaseViewFragment#onDestroyView()}.
     * This method is an extension of the standard life cycle state.
     *
     * @see #onDestroy(LifecycleOwner)
     */
    @CallSuper
    protected void unsubscribeAll() {
        // clear() cancels and removes the current subscriptions but keeps the list usable, so
        // subscriptions added after the view is recreated stay active.
        subscriptions.clear();
    }

    /**
     * Final so subclasses override the per-event methods instead; ON_ANY falls to default and is
     * ignored.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate(source);
                break;
            case ON_START:
                onStart(source);
                break;
            case ON_RESUME:
                onResume(source);
                break;
            case ON_PAUSE:
                onPause(source);
                break;
            case ON_STOP:
                onStop(source);
                break;
            case ON_DESTROY:
                onDestroy(source);
                break;
            default:
                break;
        }
    }

    /**
     * Called back when creating the relative view .
     * It is called after {@link androidx.fragment.app.Fragment#onCreate(android.os.Bundle)}
     */
    protected void onCreate(LifecycleOwner source) {

    }

    /**
     * Called back when the relative view is started.
     * It is called after {@link androidx.fragment.app.Fragment#onStart()}
     */
    protected void onStart(LifecycleOwner source) {

    }

    /**
     * Called back when the relative view is resumed.
     * It is called after {@link androidx.fragment.app.Fragment#onResume()}
     */
    protected void onResume(LifecycleOwner source) {

    }

    /**
     * Called back when the relative view is paused.
     * It is called after {@link androidx.fragment.app.Fragment#onPause()}
     */
    protected void onPause(LifecycleOwner source) {

    }

    /**
     * Called back when the relative view is stopped.
     * It is called after {@link androidx.fragment.app.Fragment#onStop()}
     */
    protected void onStop(LifecycleOwner source) {

    }

    /**
     * Called back when the relative view is destroyed.
     * It is called after {@link androidx.fragment.app.Fragment#onDestroy()}
     */
    @CallSuper
    protected void onDestroy(LifecycleOwner source) {

        // Detaches from the lifecycle; an override that skips super leaves the presenter
        // registered.
        source.getLifecycle().removeObserver(this);
    }

    /**
     * Returns the same subscription so the call can wrap an expression.
     */
    protected Subscription addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
        return subscription;
    }


    public Context getContext() {
        return context;
    }

    public V getView() {
        return view;
    }


}

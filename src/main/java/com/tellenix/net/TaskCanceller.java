/*
 * Collects Cancellable tasks and RxJava subscriptions in one list so they can all be stopped with
 * a single call.
 */
package com.tellenix.net;

import java.util.ArrayList;

import core.cancel.Cancellable;
import rx.Subscription;

public class TaskCanceller {

    private final ArrayList<Object> pendingCancelables = new ArrayList<>();

    public void addCancelable(Cancellable cancelable) {
        pendingCancelables.add(cancelable);
    }

    public void addSubscription(Subscription subscription) {
        pendingCancelables.add(subscription);
    }

    /**
     * Cancels or unsubscribes each entry that is not already stopped. The list is not cleared, so
     * a second call finds the stopped entries and leaves them alone.
     */
    public void cancelAll() {
        for (int i = 0; i < pendingCancelables.size(); i++) {
            Object cancelable = pendingCancelables.get(i);
            if (cancelable instanceof Cancellable) {
                Cancellable cancel = (Cancellable) cancelable;
                if (!cancel.isCancel()) cancel.cancel();
            } else if (cancelable instanceof Subscription) {
                Subscription subscription = (Subscription) cancelable;
                if (!subscription.isUnsubscribed()) subscription.unsubscribe();
            }
        }
    }

    /**
     * Only Cancellable entries can be removed; subscriptions stay in the list.
     */
    public void removeCancelable(Cancellable cancelable) {
        pendingCancelables.remove(cancelable);
    }


}

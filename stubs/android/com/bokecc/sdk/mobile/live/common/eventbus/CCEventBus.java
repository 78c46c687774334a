// Stand-in for the live SDK (vendor AAR, not served): the SDK's own event bus, of which only subscription is used here.
package com.bokecc.sdk.mobile.live.common.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CCEventBus {
    private static final CCEventBus DEFAULT = new CCEventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static CCEventBus getDefault() {
        return DEFAULT;
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the result callback of an SDK call.
package com.bokecc.sdk.mobile.live;

public interface BaseCallback<T> {
    void onSuccess(T result);

    void onError(String error);
}

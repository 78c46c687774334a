// Stand-in for the live SDK (vendor AAR, not served): a result callback whose failure carries an error object.
package com.bokecc.sdk.mobile.live;

public interface BaseLiveCallback<T, E> {
    void onSuccess(T result);

    void onError(E error);
}

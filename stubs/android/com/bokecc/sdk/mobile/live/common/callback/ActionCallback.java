// Stand-in for the live SDK (vendor AAR, not served): the outcome of an action without a result.
package com.bokecc.sdk.mobile.live.common.callback;

public interface ActionCallback {
    void onSuccess();

    void onFailure();
}

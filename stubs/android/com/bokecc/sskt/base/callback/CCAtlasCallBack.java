// Stand-in for the interactive-class RTC SDK the live SDK links (not served): the result of an interactive-class call.
package com.bokecc.sskt.base.callback;

public interface CCAtlasCallBack<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorMsg);
}

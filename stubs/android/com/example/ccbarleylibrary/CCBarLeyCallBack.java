// Stand-in for the interactive-class RTC SDK the live SDK links (not served): the result of a hand-raise call.
package com.example.ccbarleylibrary;

public interface CCBarLeyCallBack<T> {
    void onSuccess(T result);

    void onFailure(String error);
}

// Stand-in for the live SDK's log uploader (vendor AAR, not served): the answer of a log upload.
package com.bokecc.common.log;

public interface CCLogRequestCallback<T> {
    void onSuccess(T content);

    void onFailure(int errorCode, String reason);
}

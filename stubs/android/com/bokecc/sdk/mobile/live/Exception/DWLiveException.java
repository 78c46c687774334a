// Stand-in for the live SDK (vendor AAR, not served): the failure the SDK reports to its listeners.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(ErrorCode errorCode, String message) {
        super(message);
    }
}

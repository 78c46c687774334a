// Stand-in for the live SDK (vendor AAR, not served): the answer to a call-in preview: the local view, or an error code.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public interface RtcCallBack {
    void onSuccess(HDMediaView mediaView);

    void onFail(int code);
}

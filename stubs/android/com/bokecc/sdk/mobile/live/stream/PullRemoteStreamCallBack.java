// Stand-in for the live SDK (vendor AAR, not served): the answer to pulling a call-in participant's stream.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

public interface PullRemoteStreamCallBack {
    void onSuccess(HDMediaView view, RemoteStreamInfo info);

    void onError(String error);
}

// Stand-in for the live SDK (vendor AAR, not served): the WebRTC call-in client (see BaseRtcClient).
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;

public class WebRtcClient extends BaseRtcClient {
    public WebRtcClient(Context context, CCRTCRender localRender, CCRTCRender remoteRender, RtcController controller) {
        setCallback(controller);
    }
}

// Stand-in for the live SDK's WebRTC call-in manager (vendor AAR, not served); no media engine here.
package com.bokecc.stream.webrtc;

import android.content.Context;

public class CCWebRtcLiveManager {
    public CCWebRtcLiveManager(Context context, Object listener, boolean enableLog) {
    }
}

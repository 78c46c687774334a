// Stand-in for the live SDK (vendor AAR, not served): what a call-in (RTC) client reports to its presenter.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.view.View;

import com.bokecc.stream.bean.CCStreamQuality;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface RtcController {
    void onRtcReady();

    void onRtcStarted();

    void onRtcStopped();

    void onRtcClosed();

    void onRtcFailed();

    void onLocalViewReady(View view);

    void onRemoteViewReady(View view);

    void onPublishQuality(CCStreamQuality quality);

    void onPlayQuality(String userId, CCStreamQuality quality);

    void sendIceCandidate(IceCandidate candidate, String toUserId);

    void sendSessionDescription(SessionDescription sdp, String toUserId);
}

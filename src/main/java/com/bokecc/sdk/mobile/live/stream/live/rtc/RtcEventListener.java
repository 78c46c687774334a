/*
 * Declares the callbacks that report a real-time call's lifecycle, its local and remote video
 * views, and per-stream publish and play quality.
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.view.View;

import com.bokecc.stream.bean.CCStreamQuality;

public interface RtcEventListener {

    void onRtcStarted();

    void onLocalViewReady(View view);

    void onRemoteViewReady(View view);

    void onRtcReady();

    void onRtcFailed();

    void onRtcStopped();

    void onRtcClosed();
    void onPlayQuality(String userId, CCStreamQuality quality);
    void onPublishQuality(CCStreamQuality quality);
}

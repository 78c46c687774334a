/*
 * Callback contract for stream events: a stream becoming ready, removed or failing, a remote
 * stream that can be subscribed, per-user audio and video availability, disconnections, server
 * publish results and a media view becoming ready.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;

public interface SsktStreamListener {

    void onStreamReady();

    void onStreamRemoved(String userId);

    void onStreamAllowSub(SubscribeRemoteStream remoteStream);

    void onStreamError();

    void onVideo(String userId, boolean isVideoAvailable, boolean canSubscribe);

    void onAudio(String userId, boolean isAudioAvailable, boolean canSubscribe);

    void onDisconnect();

    void onServerPublishSuc();

    void onServerPublishFail();

    void onServerDisconnected();

    void onVideoViewReady(HDMediaView hdMediaView);
}

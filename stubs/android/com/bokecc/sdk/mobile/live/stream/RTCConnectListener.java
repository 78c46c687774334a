// Stand-in for the live SDK (vendor AAR, not served): the app's listener of call-in (RTC) events.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;

public interface RTCConnectListener {
    void onInviteCall();

    void onInviteCanceled();

    void onCallWasHangup();

    void onConnectionException(int code);

    void onAudioStatusDidChange(String userId, boolean allowAudio, boolean isSelf);

    void onVideoStatusDidChange(String userId, boolean allowVideo, boolean isSelf);

    void onRemoteStreamEnable(String streamId, String userId);

    void onRemoteStreamDisable(String streamId);

    void onPublishQuality(HDStreamQuality quality);

    void onPlayQuality(String userId, HDStreamQuality quality);

    void onMediaCallStatusDidChange(boolean allowSpeak, BaseRtcClient.RtcConnectType connectType);
}

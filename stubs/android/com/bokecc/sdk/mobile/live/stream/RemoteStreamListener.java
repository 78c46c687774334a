// Stand-in for the live SDK (vendor AAR, not served): what the stream layer tells the engine about lines, qualities and call-in.
// The held streams report some events under other names; those map onto the engine's here.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

import java.util.List;

public interface RemoteStreamListener {
    void onReceivedVideoAudioLines(List<LiveLineInfo> lines, int selected);

    void onReceivedVideoQuality(List<LiveQualityInfo> qualities, LiveQualityInfo current);

    void onRtcReady();

    void onRtcConnected(HDMediaView mediaView);

    void onRtcDisconnected();

    void onRtcInitFailed();

    void onRtcJoinFailed();

    void onRtcPublishFailed();

    void onRtcConnectError();

    void onRtcApplyFailed();

    void onException();

    void onInviteCall();

    void onInviteCanceled();

    void onCallWasHangup();

    void onMediaCallStatusDidChange(boolean allowSpeak, int status, BaseRtcClient.RtcConnectType connectType);

    void onAudioStatusChange(String userId, boolean allowAudio, boolean isSelf);

    void onVideoStatusChange(String userId, boolean allowVideo, boolean isSelf);

    void onRemoteStreamEnable(String streamId, String userId);

    void onRemoteStreamDisable(String streamId);

    void onPublishQuality(HDStreamQuality quality);

    void onPlayQuality(String userId, HDStreamQuality quality);

    default void onLinesChanged(List<LiveLineInfo> lines, int selected) {
        onReceivedVideoAudioLines(lines, selected);
    }

    default void onLineListUpdate(List<LiveLineInfo> lines, int selected) {
        onReceivedVideoAudioLines(lines, selected);
    }

    default void onQualityChanged(List<LiveQualityInfo> qualities, LiveQualityInfo current) {
        onReceivedVideoQuality(qualities, current);
    }

    default void onQualityListUpdate(List<LiveQualityInfo> qualities, LiveQualityInfo current) {
        onReceivedVideoQuality(qualities, current);
    }

    default void onPreviewReady(HDMediaView mediaView) {
        onRtcConnected(mediaView);
    }

    default void onVideoReady(HDMediaView mediaView) {
        onRtcConnected(mediaView);
    }

    default void onInitFailed() {
        onRtcInitFailed();
    }

    default void onConnectFailed() {
        onRtcConnectError();
    }

    default void onConnectTimeout() {
        onRtcConnectError();
    }

    default void onRemoteStreamFailure() {
        onException();
    }

    default void onRequestTimeout() {
        onRtcApplyFailed();
    }

    default void onRequestBusy() {
        onRtcApplyFailed();
    }

    default void onRtcDisconnect() {
        onRtcDisconnected();
    }

    default void onDisconnected() {
        onRtcDisconnected();
    }

    default void onSpeakDisconnected() {
        onRtcDisconnected();
    }

    default void onRtcEnd() {
        onCallWasHangup();
    }

    default void onRtcExit() {
        onRtcDisconnected();
    }

    default void onAllowSpeakChanged(boolean allowSpeak, int status, BaseRtcClient.RtcConnectType connectType) {
        onMediaCallStatusDidChange(allowSpeak, status, connectType);
    }

    default void onAudioStatusChanged(String userId, boolean allowAudio, boolean isSelf) {
        onAudioStatusChange(userId, allowAudio, isSelf);
    }

    default void onVideoStatusChanged(String userId, boolean allowVideo, boolean isSelf) {
        onVideoStatusChange(userId, allowVideo, isSelf);
    }
}

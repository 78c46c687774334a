// Stand-in for the live SDK (vendor AAR, not served): the stream layer of the live room (pull-stream playback and call-in). The
// engine drives it through the operations below; a stream subclass overrides the hooks it has. The two
// held streams name their hooks differently (RtcSpeakStream: init, setInteractionManager,
// setPlayerCallBack, ...; ClassStreamLib: joinLive, bindSocketClient, setRtmpCallback, ...), so each
// operation calls both names; the one a stream does not override does nothing.
package com.bokecc.sdk.mobile.live.stream;

import android.content.Context;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.event.EventCallback;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.bean.CCStreamQuality;

import java.util.ArrayList;

public abstract class BaseLiveStream {
    protected Context context;
    protected String liveId;
    private boolean connected;

    // ---- operations the engine calls ----

    /** Joins the room's stream; the callback hears when it is joined. */
    public void join(String sessionId, Viewer viewer, String userId, String roomId, int delayTime, boolean lagRetry, BaseCallback<Object> callback) {
        BaseCallback<Object> joined = new BaseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        };
        init(userId, viewer, sessionId, roomId, 0, lagRetry, joined);
        joinLive(userId, viewer, roomId, sessionId, 0, true, joined);
    }

    /** Whether the stream has been started on the room's authorized socket (start()) and not stopped since. */
    public boolean isConnected() {
        return connected;
    }

    public void start() {
        connected = true;
    }

    public void start(Context context) {
        this.context = context;
    }

    public void startSocket(InteractionManager socket) {
        setInteractionManager(socket);
        bindSocketClient(socket);
    }

    public void getPlayUrl(String userId, String roomId, String token, int viewMode, LiveStreamCallback callback) {
        requestPlayUrl(userId, roomId, token, viewMode, callback);
    }

    /** Switches line and quality (video or audio only) in one go. */
    public void changeLine(boolean isVideo, int quality, int line, LiveChangeSourceListener listener) {
        changeSource(isVideo, quality, line, listener);
        switchPlayMode(isVideo, quality, line, listener);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setRenderer(CCRTCRender renderer) {
    }

    public void setRole(int role, BaseCallback<Object> callback) {
        changeRole(role, callback);
    }

    public void setPublishStreamListener(LiveRtmpPlayerCallBack callBack) {
        setPlayerCallBack(callBack);
        setRtmpCallback(callBack);
    }

    public void setVolume(float volume) {
        setPlayVolume(volume);
    }

    public void setMediaCodec(boolean enabled) {
        setMediaCodecEnabled(enabled);
    }

    public void setAudioEnabled(boolean enabled) {
        muteAudio(enabled);
        muteLocalAudio(enabled);
    }

    public void setVideoEnabled(boolean enabled) {
        muteVideo(enabled);
        muteLocalVideo(enabled);
    }

    public void changePlayMode(DWLive.LivePlayMode mode, LiveChangeSourceListener listener) {
        changeLivePlayMode(mode, listener);
    }

    public void updateAllowSpeakStatus(boolean allowSpeak, int engineType, boolean alternate) {
        setAllowSpeak(allowSpeak, engineType, alternate);
    }

    public void onAllowSpeakUpdated(boolean allowSpeak, int speakId, boolean allowVideo) {
        onSpeakPermissionChanged(allowSpeak, speakId, allowVideo);
    }

    public void agreeCallInPreview(BaseRtcClient.RtcConnectType connectType) {
        acceptCallInPreview(connectType);
        startRtcConnect(connectType);
    }

    public void callInPreviewWithType(BaseRtcClient.RtcConnectType connectType) {
        callInPreView(connectType);
        switchRtcConnectType(connectType);
    }

    public void hangup(BaseCallback callback) {
        hangUp(callback);
    }

    public void rejectCall() {
        cancelTeacherRequest();
    }

    public void removeRemoteStream(String streamId, BaseCallback callback) {
        releaseRemoteStream(streamId, callback);
    }

    public void setRemoteStreamListener(RemoteStreamListener listener) {
        setStreamListener(listener);
    }

    public void updatePlayState(int state, boolean useOriginScale) {
    }

    public void pause() {
        stopPlayer();
        stopPlayback();
    }

    public void stop() {
        connected = false;
        stopAndRelease();
        leaveLive();
    }

    public void release() {
        connected = false;
        destroy();
        releaseStream();
    }

    // ---- hooks of the streams ----

    public void init(String partnerId, Viewer viewer, String sessionId, String roomId, int viewMode, boolean isAlternate, BaseCallback<Object> callback) {
    }

    public void joinLive(String userId, Viewer viewer, String roomId, String channelId, int defaultAudioType, boolean allowBackgroundPlayback, BaseCallback<Object> callback) {
    }

    public void setInteractionManager(InteractionManager socket) {
    }

    public void bindSocketClient(InteractionManager socket) {
    }

    public void requestPlayUrl(String userId, String roomId, String token, int viewMode, LiveStreamCallback callback) {
    }

    public void setPlayerCallBack(LiveRtmpPlayerCallBack callBack) {
    }

    public void setRtmpCallback(LiveRtmpPlayerCallBack callBack) {
    }

    public void setStreamListener(RemoteStreamListener listener) {
    }

    public void setPlayVolume(float volume) {
    }

    public void setPlayerMute(boolean mute) {
    }

    public void setMediaCodecEnabled(boolean enabled) {
    }

    public void muteAudio(boolean mute) {
    }

    public void muteVideo(boolean mute) {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void changeRole(int role, BaseCallback callback) {
    }

    public void changeLine(int line, LiveChangeSourceListener listener) {
    }

    public void changeQuality(int quality, LiveChangeSourceListener listener) {
    }

    public void changeLivePlayMode(DWLive.LivePlayMode mode, LiveChangeSourceListener listener) {
    }

    public void changeSource(boolean isVideo, int quality, int line, LiveChangeSourceListener listener) {
    }

    public void switchPlayMode(boolean isVideo, int quality, int line, LiveChangeSourceListener listener) {
    }

    public void setPlayMode(DWBasePlayer.PlayMode playMode) {
    }

    public void setVideoType(CCBasePlayer.VideoType videoType) {
    }

    public void setSessionId(String sessionId) {
    }

    public void setSessionKey(String sessionKey) {
    }

    public void setAllowSpeak(boolean allowSpeak, int engineType, boolean alternate) {
    }

    public void onSpeakPermissionChanged(boolean allowSpeak, int engineType, boolean alternate) {
    }

    public void updateInterlocutors(ArrayList<LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO> interlocutors) {
    }

    public void pullRemoteStream(String streamId, PullRemoteStreamCallBack callBack) {
    }

    public void releaseRemoteStream(String streamId, BaseCallback callback) {
    }

    public void acceptCallInPreview(BaseRtcClient.RtcConnectType connectType) {
    }

    public void callInPreView(BaseRtcClient.RtcConnectType connectType) {
    }

    public void startRtcConnect(BaseRtcClient.RtcConnectType connectType) {
    }

    public void switchRtcConnectType(BaseRtcClient.RtcConnectType connectType) {
    }

    public void cancelTeacherRequest() {
    }

    public void hangUp(BaseCallback callback) {
    }

    public boolean isRtcActive() {
        return false;
    }

    public boolean isRtcing() {
        return false;
    }

    public void restartWhenSpeaking() {
    }

    public void restartPlayer() {
    }

    public void resumePlayer() {
    }

    public void reload() {
    }

    public void switchCamera() {
    }

    public void onEndStream() {
    }

    public void onPlayerStatusChanged(boolean isLocalEvent, int playStatus, boolean online) {
    }

    public void stopPlayer() {
    }

    public void stopPlayback() {
    }

    public void releasePlayer() {
    }

    public void stopAndRelease() {
    }

    public void leaveLive() {
    }

    public void destroy() {
    }

    public void releaseStream() {
    }

    public void resetState() {
    }

    // ---- helpers of the streams ----

    /** Binds a room socket event to a stream's handler (two names for one helper). */
    protected void registerEvent(InteractionManager socket, String event, EventCallback callback) {
        if (socket != null) {
            socket.on(event, callback);
        }
    }

    protected void addSocketListener(InteractionManager socket, String event, EventCallback callback) {
        registerEvent(socket, event, callback);
    }

    /** The call-in stream quality as the listeners take it. */
    protected HDStreamQuality convertQuality(CCStreamQuality quality) {
        return new HDStreamQuality(quality == null ? 0 : quality.getQuality());
    }
}

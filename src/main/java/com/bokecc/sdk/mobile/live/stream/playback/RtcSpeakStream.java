/*
 * Plays a viewer's live stream and runs the viewer's co-hosting ("speak") RTC session alongside
 * it. init builds a LiveStreamPlayer, and requestPlayUrl fetches play-URL info, attaches stats and
 * log listeners, then creates and starts the player. setInteractionManager subscribes to speak
 * socket events and creates the RtcPresenter. startRtcConnect sends request_speak and arms a
 * one-minute timeout; accept_speak answers with speak_enter and hands the session to the presenter
 * on the main thread. RTC callbacks put the remote view into remoteViews for pullRemoteStream,
 * which also switches the player into RTC mode. The isSpeaking, isRtcReady and selfDisconnect
 * flags are shared by socket callbacks, the timer thread and API calls.
 */
package com.bokecc.sdk.mobile.live.stream.playback;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.player.interpolator.AfterFrameInterpolator;
import com.bokecc.sdk.mobile.live.common.player.interpolator.LogInterpolator;
import com.bokecc.sdk.mobile.live.common.player.interpolator.PlayerStateListener;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.request2.PlayUrlRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.event.EventCallback;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.LiveStreamCallback;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamInfo;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcEventListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcPresenter;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.webrtc.CCWebRtcLiveManager;

import io.agora.rtc.mediaio.AgoraSurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 功能：直播播放及连麦相关的操作代码
 */
public class RtcSpeakStream extends BaseLiveStream {
    private static final String LOG_TAG = "LiveStreamLib";

    /**
     * Engine codes compared against engineType in setAllowSpeak, onLocalViewReady and
     * sendHangupInteraction; any other value skips the library probe and is stored, but then no
     * hangup event is emitted and the speaking mode is not set.
     */
    public static final int ENGINE_WEBRTC = 0;
    public static final int ENGINE_AGORA = 1;

    /**
     * Created only in setInteractionManager; until then every socket listener below drops its
     * event, and hangUp or destroy skip pausing RTC.
     */
    private RtcPresenter rtcClient;
    /**
     * Used both to emit speak events and to check connectivity in startRtcConnect; null before
     * setInteractionManager, in which case each send method returns silently.
     */
    private InteractionManager socketClient;

    /**
     * Set by init and dereferenced without checks in requestPlayUrl, the disconnect listener,
     * sendHangupInteraction and sendRequestSpeak, so init must run before those paths.
     */
    private Viewer viewer;
    private String sessionId;
    /**
     * Holds the sessionId argument of init, while sessionId above is set only by setSessionId;
     * both go into the RTC success log.
     */
    private String roomId;
    private String userId;

    private RemoteStreamListener streamCallback;

    private LiveStreamPlayer player;
    private PlayUrlRequest playUrlRequest;
    private AfterFrameInterpolator streamStatsListener;
    private LogInterpolator playerEventListener;
    private PlayerStateListener playerStateListener;
    /**
     * Time of the last accepted source change; changeSource rejects any call within 3000 ms of it.
     */
    private long lastChangeTime = 0L;

    /**
     * True from accept_speak until a reset; hangUp uses it to choose between hanging up an
     * accepted session and cancelling a pending request.
     */
    private boolean isRtcReady;
    /**
     * Set by hangUp and cleared by startRtcConnect; while true, a speak_disconnect for this viewer
     * does not raise onSpeakDisconnected.
     */
    private boolean selfDisconnect;
    /**
     * Created lazily and kept; only its tasks are cancelled, so the timer thread is reused by
     * later requests.
     */
    private Timer requestTimer;//连麦请求的定时器
    private TimerTask requestTimeoutTask;
    private int engineType;
    /**
     * Gate checked by startRtcConnect; written only when setAllowSpeak gets past its engine
     * library probe.
     */
    private boolean isAllowSpeak;
    /**
     * Posts view wiring and RtcPresenter calls onto the main looper thread, whatever thread the
     * socket or RTC callback ran on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a speak request is sent until a hangup, timeout, disconnect or RTC
     * failure; isRtcActive returns it and it blocks a second startRtcConnect.
     */
    public boolean isSpeaking;

    /**
     * Last type given to startRtcConnect; sent in request_speak and passed to the player's
     * enterRtc and exitRtc.
     */
    private BaseRtcClient.RtcConnectType connectType = BaseRtcClient.RtcConnectType.AUDIOVIDEO;
    /**
     * Views waiting to be pulled, keyed by stream id; onLocalViewReady only ever writes key "0",
     * replacing any earlier view.
     */
    private Map<String, HDMediaView> remoteViews = new HashMap<>();

    /**
     * Turns RtcPresenter events into player RTC exit, state reset and RemoteStreamListener calls;
     * the log texts differ from the callback names, so trace by what each body does.
     */
    private RtcEventListener rtcCallback = new RtcEventListener() {
        @Override
        public void onRtcFailed() {
            //初始化失败
            ELog.e(LOG_TAG, "onInitFailure  ");
            // Failure path: no exitRtc here, only the reset and onConnectFailed.
            resetSpeakState();
            if (streamCallback != null) {
                streamCallback.onConnectFailed();
            }
        }

        @Override
        public void onRtcReady() {
            //用户下线
            ELog.e(LOG_TAG, "onUserOffline  ");
            // Player leaves RTC before the reset so normal playback resumes, then the app gets
            // onRtcDisconnect.
            if (player != null) {
                player.exitRtc(connectType);
            }
            resetSpeakState();
            if (streamCallback != null) {
                streamCallback.onRtcDisconnect();
            }
        }

        @Override
        public void onRtcStopped() {
            //连麦断开回调
            ELog.e(LOG_TAG, "onWebrtcDisconnect  ");
            if (player != null) {
                player.exitRtc(connectType);
            }
            resetSpeakState();
            if (streamCallback != null) {
                streamCallback.onRtcDisconnect();
            }
        }

        @Override
        public void onRtcClosed() {
            ELog.e(LOG_TAG, "onRemoteStreamFailure  ");

            if (player != null) {
                player.exitRtc(connectType);
            }
            // Same teardown as a disconnect, but the app is told onRemoteStreamFailure.
            resetSpeakState();
            if (streamCallback != null) {
                streamCallback.onRemoteStreamFailure();
            }
        }

        @Override
        public void onRtcStarted() {
            //连麦连接超时
            ELog.e(LOG_TAG, "onWebrtcConnectTimeout  ");
            // Resets without exitRtc and reports onConnectTimeout to the app.
            resetSpeakState();
            if (streamCallback != null) {
                streamCallback.onConnectTimeout();
            }
        }

        // Shared reset for every RTC end path: clears readiness, emits the engine's hangup event,
        // sets speaking mode 0 and clears isSpeaking.
        public void resetSpeakState() {
            isRtcReady = false;
            sendHangupInteraction();
            LiveStatisticsManager.getInstance().setSpeakingMode(0);
            isSpeaking = false;
        }

        @Override
        public void onLocalViewReady(final View view) {
            ELog.d(LOG_TAG, "onRemoteStreamEnable  ");

            // Speaking mode 1 for the WebRTC engine and 2 for the other; the statistics read back
            // below include it.
            if (engineType == ENGINE_WEBRTC) {
                LiveStatisticsManager.getInstance().setSpeakingMode(1);
            } else if (engineType == ENGINE_AGORA) {
                LiveStatisticsManager.getInstance().setSpeakingMode(2);
            }
            LiveStatisticsManager stats = LiveStatisticsManager.getInstance();
            // Logs the connection with the elapsed time since live start, e.g. a live start at
            // 1,000,000 ms and a current time of 1,090,000 ms logs 90,000.
            LiveLogUtil.logEvent(0, roomId, userId, viewer.getId(), sessionId, 200,
                    "", 0, 0L, "role = 7", stats.getSessionId(),
                    stats.getLiveState(), stats.getRoomViewingMode(), stats.getViewingMode(),
                    stats.getSpeakingMode(), System.currentTimeMillis() - stats.getLiveStartTime(),
                    LiveStatisticsManager.getInstance().getDelayWithServer());
            // Checked after logging, so the event is recorded even when there is no view to show.
            if (context == null || view == null) {
                return;
            }
            // Wrappers are created on the calling thread; only attaching them is posted to the
            // main thread.
            final HDMediaView mediaView = new HDMediaView(context);
            final CCRTCRender renderView = new CCRTCRender(context);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // An Android view may have only one parent, so it is detached first; addView
                    // on an attached view throws IllegalStateException.
                    if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    renderView.addView(view);
                    mediaView.addView(renderView);
                    // Stored under "0" and announced as ("0", "teacher"), so the app is expected
                    // to pass "0" to pullRemoteStream.
                    remoteViews.put("0", mediaView);
                    if (streamCallback != null) {
                        streamCallback.onRemoteStreamEnable("0", "teacher");
                    }
                }
            });

        }

        @Override
        public void onRemoteViewReady(final View view) {
            // With no listener the view is not wrapped or delivered at all.
            if (streamCallback != null) {
                if (context == null) {
                    return;
                }
                final HDMediaView mediaView = new HDMediaView(context);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null view still produces an empty HDMediaView for onPreviewReady.
                        if (view != null) {
                            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            mediaView.addView(view);
                        }
                        streamCallback.onPreviewReady(mediaView);
                    }
                });
            }
        }

        @Override
        public void onPublishQuality(CCStreamQuality ccStreamQuality) {
            if (streamCallback != null) {
                // Stream quality is converted before forwarding; the same happens for play quality
                // with its stream id below.
                streamCallback.onPublishQuality(convertQuality(ccStreamQuality));
            }
        }

        @Override
        public void onPlayQuality(String s, CCStreamQuality ccStreamQuality) {
            if (streamCallback != null) {
                streamCallback.onPlayQuality(s, convertQuality(ccStreamQuality));
            }
        }
    };

    /**
     * Handles the server accepting this viewer's speak request: stops the timeout, replies
     * speak_enter with the video size, marks RTC ready, then lets the presenter start the session.
     */
    private final EventCallback acceptSpeakListener = new EventCallback() {
        @Override
        public void call(Object... args) {
            // Reads args[0] without a length check; every listener below does the same.
            final String json = args[0].toString();
            cancelRequestTimer();
            // Fallback used when the message has no videosize or is not valid JSON.
            String size = "640x480";
            try {
                JSONObject msgObj = new JSONObject(json);
                size = msgObj.getString("videosize");
            } catch (JSONException e) {
                ELog.e(LOG_TAG, e.getMessage());
            }
            // speak_enter goes out and isRtcReady is set even when rtcClient is null, so a later
            // hangUp takes the hangup path.
            sendSpeakEnter(size);
            isRtcReady = true;
            //观众收到accept消息后方可发送enter消息给服务器
            if (rtcClient == null) {
                return;
            }
            // Captured copy for the posted runnable; rtcClient is rechecked there because it may
            // change before the runnable runs.
            final String finalSize = size;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcClient != null) {
                        //分发事件
                        rtcClient.dispatchSpeakEvent(json, finalSize);
                    }
                }
            });
        }
    };

    /**
     * Forwards the server's ICE candidate list to the presenter on the main thread.
     */
    private final EventCallback peerListListener = new EventCallback() {
        @Override
        public void call(Object... args) {
            final String json = args[0].toString();
            // ice候选者消息
            if (rtcClient == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcClient != null) {
                        //告诉底层sdk，连麦服务器的ice候选者信息
                        rtcClient.handleRemoteCandidates(json);
                    }
                }
            });
        }
    };

    /**
     * Forwards speak_message (SDP exchange) JSON to the presenter on the main thread.
     */
    private final EventCallback speakMessageListener = new EventCallback() {
        @Override
        public void call(Object... args) {
            final String json = args[0].toString();
            if (rtcClient == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcClient != null) {
                        //和连麦服务器交换 sdp 信息
                        rtcClient.onSpeakMessage(json);
                    }
                }
            });
        }
    };

    /**
     * Registered for both speak_disconnect and speak_disconnect_third_party; ends the session
     * whichever engine is in use.
     */
    private final EventCallback disconnectListener = new EventCallback() {
        @Override
        public void call(Object... args) {
            final String json = args[0].toString();
            ELog.e(LOG_TAG, "onSpeakDisconnect  " + json + "   isSelfDis = " + selfDisconnect);
            try {
                JSONObject jsonObject = new JSONObject(json);
                final String disconnectId = jsonObject.getString("disconnectid");
                // Only a disconnect this viewer did not start itself, naming this viewer's id, is
                // reported as onSpeakDisconnected; other ids pass only to the presenter.
                if (!selfDisconnect) {
                    if (disconnectId.equals(viewer.getId())) {
                        if (streamCallback != null) {
                            streamCallback.onSpeakDisconnected();
                        }
                    }
                    selfDisconnect = false;
                }
                if (rtcClient != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rtcClient != null) {
                                rtcClient.onSpeakDisconnect(disconnectId);
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                // On bad JSON or a missing disconnectid the presenter is not told, but the state
                // reset below still runs.
                e.printStackTrace();
            }
            // Reset runs for every disconnect event, including ones naming another viewer.
            isSpeaking = false;
            LiveStatisticsManager.getInstance().setSpeakingMode(0);
            cancelRequestTimer();
            if (player != null) {
                player.exitRtc(connectType);
            }
        }
    };

    /**
     * Reports line or quality list changes after a successful source change, comparing the old
     * mode, quality and source passed in with the player's new values. Example: mode VIDEO both
     * times and quality 0 becoming 1 sends the quality list and the video lines; a switch to SOUND
     * sends only the audio lines; no difference sends nothing.
     */
    private void updatePlayLines(DWBasePlayer.PlayMode playMode, int quality, int source) {
        if (streamCallback == null) {
            return;
        }
        // A mode change refreshes the lists for the new mode: quality and video lines for VIDEO,
        // audio lines otherwise.
        if (player.getPlayMode() != playMode) {
            if (player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO) {
                streamCallback.onQualityListUpdate(player.getPlayUrlInfo().getQualityList(), player.getPlayUrlInfo().getQualityInfo(player.getPlayUrlInfo().getQualityList(), player.getQuality()));
                streamCallback.onLineListUpdate(player.getPlayUrlInfo().getVideoLineList(player.getQuality()), player.getPlaySourceIndex());
            } else {
                streamCallback.onLineListUpdate(player.getPlayUrlInfo().getAudioLineList(), player.getPlaySourceIndex());
            }
        } else {
            if (quality != player.getQuality()) {
                streamCallback.onQualityListUpdate(player.getPlayUrlInfo().getQualityList(), player.getPlayUrlInfo().getQualityInfo(player.getPlayUrlInfo().getQualityList(), player.getQuality()));
                streamCallback.onLineListUpdate(player.getPlayUrlInfo().getVideoLineList(player.getQuality()), player.getPlaySourceIndex());
            } else {
                // Same mode and quality but another source index only resends the line list with
                // the new index.
                if (source != player.getPlaySourceIndex()) {
                    if (player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO) {
                        streamCallback.onLineListUpdate(player.getPlayUrlInfo().getVideoLineList(player.getQuality()), player.getPlaySourceIndex());
                    } else {
                        streamCallback.onLineListUpdate(player.getPlayUrlInfo().getAudioLineList(), player.getPlaySourceIndex());
                    }
                }
            }
        }
    }

    /**
     * Arms the speak request timeout: any pending task is cancelled first so only one timeout is
     * live, and isSpeaking becomes true at once.
     */
    private void startRequestTimer() {
        if (requestTimeoutTask != null) {
            requestTimeoutTask.cancel();
        }
        if (requestTimer == null) {
            requestTimer = new Timer();
        }
        //定时器 1分钟
        requestTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so onRequestTimeout reaches the app off the main
                // thread.
                ELog.e(LOG_TAG, "request rtc timeout");
                sendHangupInteraction();
                if (streamCallback != null) {
                    streamCallback.onRequestTimeout();
                }
                isSpeaking = false;
                if (rtcClient != null) {
                    rtcClient.pauseRtc();
                }
            }
        };
        // 60 * 1000 = 60,000 ms, one minute, as the comment above says.
        requestTimer.schedule(requestTimeoutTask, 60 * 1000);
        isSpeaking = true;
    }

    @Override
    public void setVolume(float v) {
        if (player != null) {
            player.setVolume(v);
        }
    }

    /**
     * Ignores the role argument: it always records role 0, turns off role mapping and reports
     * success, so baseCallback must not be null.
     */
    @Override
    public void changeRole(int role, BaseCallback baseCallback) {
        LiveStatisticsManager.getInstance().setRole(0);
        LiveStatisticsManager.getInstance().setRoleMappingEnabled(false);
        baseCallback.onSuccess(null);
    }

    /**
     * Keeps the current mode and quality and changes only the line, subject to the same throttle
     * as changeSource.
     */
    @Override
    public void changeLine(int sourceIndex, LiveChangeSourceListener changeSourceListener) {
        if (player != null) {
            boolean isVideo = player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO;
            changeSource(isVideo, player.getQuality(), sourceIndex, changeSourceListener);
        }
    }

    /**
     * Before accept_speak it cancels the pending request; after it, it emits a hangup, marks the
     * disconnect as self-started and pauses RTC. Both paths then clear the flags and the timeout
     * and report success.
     */
    @Override
    public void hangUp(BaseCallback callback) {
        ELog.d(LOG_TAG, "hangUp");
        if (isRtcReady) {
            sendHangupInteraction();
            selfDisconnect = true;
            if (rtcClient != null) {
                rtcClient.pauseRtc();
            }
        } else {
            // The request was not accepted yet, so it is withdrawn instead of hung up.
            sendCancelRequestSpeak();
        }
        isSpeaking = false;

        LiveStatisticsManager.getInstance().setSpeakingMode(0);

        cancelRequestTimer();
        isRtcReady = false;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void changePlayMode(DWLive.LivePlayMode livePlayMode, LiveChangeSourceListener changeSourceListener) {
        if (player != null) {
            // Only PLAY_MODE_TYEP_AUDIO maps to SOUND; any other value selects VIDEO, keeping the
            // current quality and source.
            DWBasePlayer.PlayMode playMode = (livePlayMode == DWLive.LivePlayMode.PLAY_MODE_TYEP_AUDIO) ? DWBasePlayer.PlayMode.SOUND : DWBasePlayer.PlayMode.VIDEO;
            boolean isVideo = playMode == DWBasePlayer.PlayMode.VIDEO;
            changeSource(isVideo, player.getQuality(), player.getPlaySourceIndex(), changeSourceListener);
        }
    }

    /**
     * Must follow init, because the presenter is built with the viewer field; each call registers
     * the listeners again and replaces the presenter.
     */
    @Override
    public void setInteractionManager(InteractionManager interactionClient) {
        this.socketClient = interactionClient;

        registerEvent(interactionClient, "accept_speak", acceptSpeakListener);
        registerEvent(interactionClient, "speak_peer_list", peerListListener);
        registerEvent(interactionClient, "speak_message", speakMessageListener);
        registerEvent(interactionClient, "speak_disconnect", disconnectListener);
        // Both disconnect events share one listener.
        registerEvent(interactionClient, "speak_disconnect_third_party", disconnectListener);

        // Uses the engine-wide application context rather than the context field, so it works even
        // after destroy clears that field.
        rtcClient = new RtcPresenter(DWLiveEngine.getInstance().getContext(), interactionClient, viewer);
        rtcClient.setListener(rtcCallback);
    }

    @Override
    public void setPlayMode(DWBasePlayer.PlayMode playMode) {
        if (player != null) {
            player.setPlayMode(playMode);
        }
    }

    @Override
    public void setPlayerCallBack(LiveRtmpPlayerCallBack liveRtmpPlayerCallBack) {
        if (player != null) {
            player.setPlayerCallBack(liveRtmpPlayerCallBack);
        }
    }

    @Override
    public void setRemoteStreamListener(RemoteStreamListener remoteStreamListener) {
        this.streamCallback = remoteStreamListener;
    }

    @Override
    public void switchRtcConnectType(BaseRtcClient.RtcConnectType rtcConnectType) {

    }

    @Override
    public void setVideoType(CCBasePlayer.VideoType videoType) {
        if (player != null) {
            player.setVideoType(videoType);
        }
    }

    /**
     * Stored for logging and passed to the player as its live type.
     */
    @Override
    public void setSessionId(String s) {
        sessionId = s;
        if (player != null) {
            player.setLiveType(s);
        }
    }

    /**
     * Only forgets the view; it is not detached from any parent. An unknown id reports an error.
     */
    @Override
    public void releaseRemoteStream(String streamId, BaseCallback callback) {
        HDMediaView view = remoteViews.remove(streamId);
        if (callback != null) {
            if (view == null) {
                callback.onError("remote stream is not find");
            } else {
                callback.onSuccess(null);
            }
        }
    }

    /**
     * Replaces any existing player after releasing it; viewMode becomes the player's audio mode
     * and isAlternate enables buffer retry.
     */
    @Override
    public void init(String partnerId, Viewer viewer, String sessionId, String roomId, int viewMode, boolean isAlternate, BaseCallback<Object> callback) {
        this.viewer = viewer;
        this.roomId = roomId;
        this.userId = sessionId;

        if (player != null) {
            player.release();
        }
        player = new LiveStreamPlayer();
        player.setViewer(roomId, sessionId);
        player.setAudioMode(viewMode);
        player.setAllowBufferRetry(isAlternate);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void pullRemoteStream(String streamId, PullRemoteStreamCallBack callBack) {
        //拉流
        if (null == remoteViews.get(streamId)) {
            if (callBack == null) {
                return;
            }
        } else {
            if (callBack == null) {
                return;
            }

            if (null != remoteViews.get(streamId)) {
                HDMediaView remoteView = remoteViews.get(streamId);
                if (remoteView != null) {
                    // Detached so the app can add the view to its own layout without
                    // IllegalStateException.
                    if (remoteView.getParent() != null && remoteView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) remoteView.getParent()).removeView(remoteView);
                    }
                }
                RemoteStreamInfo remoteStreamInfo = new RemoteStreamInfo();
                remoteStreamInfo.setUserId(streamId);
                remoteStreamInfo.setUserName("");
                remoteStreamInfo.setAllowAudio(true);
                remoteStreamInfo.setAllowVideo(true);
                if (player != null) {
                    // The player switches into RTC mode before the view is handed over.
                    player.enterRtc(connectType);
                }
                callBack.onSuccess(remoteView, null);
                return;
            }

        }
        callBack.onError("no find");
    }

    /**
     * The streamCallback parameter shadows the field of the same name, so the callbacks in this
     * request use the parameter, not the RemoteStreamListener.
     */
    @Override
    public void requestPlayUrl(String viewerName, String viewerToken, String roomId, final int videoSize, final LiveStreamCallback streamCallback) {
        playUrlRequest = new PlayUrlRequest(viewerName, viewerToken, roomId, videoSize, new ResponseCallback<LivePlayUrlInfo>() {
            @Override
            public void onSuccess(LivePlayUrlInfo livePlayUrlInfo) {
                // Each listener is created and added once; releasePlayer and stopAndRelease null
                // these fields so the next successful request adds fresh ones.
                if (streamStatsListener == null) {
                    streamStatsListener = new AfterFrameInterpolator();
                    player.addListener(streamStatsListener);
                }
                if (playerEventListener == null) {
                    playerEventListener = new LogInterpolator();
                    player.addListener(playerEventListener);
                    //记录播放器开始播放的瞬时时刻
                    player.setPlayPosition(System.nanoTime() / 1000000);
                }

                if (playerStateListener == null) {
                    playerStateListener = new PlayerStateListener();
                    player.addListener(playerStateListener);
                }
                LiveStatisticsManager.getInstance().setViewingMode(livePlayUrlInfo.getViewingMode());

                player.setRoomInfo(livePlayUrlInfo.getUpId(), viewer.getId(), viewer.getName());
                player.setPlayUrlInfo(livePlayUrlInfo);
                player.setStreamType(livePlayUrlInfo.getType());
                // The player is handed to the app before start, so it can be attached to a view
                // before playback begins.
                CCBasePlayer ccPlayer = player.createPlayer(context, false, videoSize);
                if (streamCallback != null) {
                    streamCallback.onPlayerCreated(livePlayUrlInfo, ccPlayer);
                }
                player.start();

                LiveLogUtil.logPlaySuccess();
            }

            @Override
            public void onFailure(int errCode, String reason) {
                // Failure is logged and only the reason text is passed on; the error code is not
                // forwarded.
                LiveLogUtil.logPlayFailure(reason);
                if (streamCallback != null) {
                    streamCallback.onError(reason);
                }
            }
        });
    }

    @Override
    public void updateInterlocutors(ArrayList<LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO> multipleVoiceList) {

    }

    @Override
    public void muteAudio(boolean isMute) {

    }

    /**
     * Switches mode, quality and line together. A call within 3000 ms of the last accepted change
     * gets -2 and changes nothing; otherwise the listener gets 0 or -1, and lastChangeTime is
     * updated either way. Example: changes at 10,000 ms and 12,500 ms: the second gets -2.
     */
    @Override
    public void changeSource(boolean isVideo, int qualityIndex, int sourceIndex, LiveChangeSourceListener changeSourceListener) {
        if ((System.currentTimeMillis() - lastChangeTime) <= 3000) {
            if (changeSourceListener != null) {
                changeSourceListener.onChange(-2);
            }
            return;
        }

        // Old values are read before updatePlayUrl overwrites them, so updatePlayLines can tell
        // what changed.
        DWBasePlayer.PlayMode playMode = player.getPlayMode();
        int quality = player.getQuality();
        int playSource = player.getPlaySourceIndex();
        boolean result = player.updatePlayUrl((isVideo ? DWBasePlayer.PlayMode.VIDEO : DWBasePlayer.PlayMode.SOUND), qualityIndex, sourceIndex);
        if (changeSourceListener != null) {
            changeSourceListener.onChange(result ? 0 : -1);
        }
        if (result) {
            updatePlayLines(playMode, quality, playSource);
        }

        // The player restarts whether or not updatePlayUrl succeeded.
        if (player != null) {
            player.restart();
        }
        lastChangeTime = System.currentTimeMillis();
    }

    @Override
    public void setAllowSpeak(boolean isAllowSpeak, int engineType, boolean isAlternate) {
        ELog.d(LOG_TAG, "isAllowSpeak = " + isAllowSpeak + "  engineType = " + engineType);
        // Constructing an engine object forces its classes to load; if the library is absent the
        // NoClassDefFoundError returns early, leaving permission and engine unchanged and
        // notifying no one.
        if (engineType == ENGINE_WEBRTC) {
            try {
                //检测webrtc库是否可用
                new CCWebRtcLiveManager(null, null, false);
            } catch (NoClassDefFoundError e) {
                return;
            }
        } else if (engineType == ENGINE_AGORA) {
            try {
                //检测声网sdk是否可用
                new AgoraSurfaceView(DWLiveEngine.getInstance().getContext());
            } catch (NoClassDefFoundError e) {
                return;
            }
        }
        this.isAllowSpeak = isAllowSpeak;
        this.engineType = engineType;
        // Revoking permission clears the speaking flag and mode, but does not hang up or stop the
        // timeout.
        if (!isAllowSpeak) {
            isSpeaking = false;
            LiveStatisticsManager.getInstance().setSpeakingMode(0);
        }
        if (rtcClient != null) {
            rtcClient.updateAllowSpeakStatus(isAllowSpeak, engineType);
        }
        if (streamCallback != null) {
            // The app is told the connect type is AUDIOVIDEO, not the stored connectType.
            streamCallback.onAllowSpeakChanged(isAllowSpeak, engineType, BaseRtcClient.RtcConnectType.AUDIOVIDEO);
        }
    }

    @Override
    public boolean isRtcActive() {
        return isSpeaking;
    }


    /**
     * Restarts the player only while a speak request or session is active.
     */
    @Override
    public void restartWhenSpeaking() {
        if (isRtcActive()) {
            if (player != null && (player.getPlayerStatus() != CCBasePlayer.CCPlayerStatus.ERROR
                    || player.getPlayerStatus() != CCBasePlayer.CCPlayerStatus.STOP)) {
                player.restart();
            }
        }
    }

    @Override
    public void changeQuality(int qualityIndex, LiveChangeSourceListener changeSourceListener) {
        if (player != null) {
            boolean isVideo = player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO;
            changeSource(isVideo, qualityIndex, player.getPlaySourceIndex(), changeSourceListener);
        }
    }

    /**
     * selfDisconnect and connectType are set before the guards, so a rejected call still changes
     * them. Each guard reports onConnectFailed; only when all pass is the request sent and the
     * timeout armed.
     */
    @Override
    public void startRtcConnect(BaseRtcClient.RtcConnectType rtcConnectType) {
        selfDisconnect = false;
        connectType = rtcConnectType;
        if (socketClient == null || !socketClient.isConnected()) {
            ELog.e(LOG_TAG, "startRtcConnect rtc mSocketClient is not connect");
            if (streamCallback != null) {
                streamCallback.onConnectFailed();
            }
            return;
        }
        if (!isAllowSpeak) {
            ELog.e(LOG_TAG, "startRtcConnect rtc isAllowSpeak is not connect");
            if (streamCallback != null) {
                streamCallback.onConnectFailed();
            }
            return;
        }
        if (isSpeaking) {
            ELog.e(LOG_TAG, "startRtcConnect rtc isSpeaking is true");
            if (streamCallback != null) {
                streamCallback.onConnectFailed();
            }
            return;
        }
        // Request first, then the timer, which sets isSpeaking, then the presenter.
        sendRequestSpeak();
        startRequestTimer();
        if (rtcClient != null) {
            rtcClient.startRtcConnect(rtcConnectType);
        }
    }

    @Override
    public void muteVideo(boolean isMute) {

    }

    /**
     * 发送进入连麦消息
     */
    public void sendSpeakEnter(String request) {
        if (socketClient != null) {
            socketClient.sendMessage("speak_enter", request);
        }
    }

    @Override
    public void onSpeakPermissionChanged(boolean isAllowSpeak, int engineType, boolean isAlternate) {

    }

    /**
     * Releases the player but keeps the reference; a pending or active speak session is hung up,
     * and the listener fields are cleared so the next requestPlayUrl re-adds them.
     */
    @Override
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
        if (isSpeaking) {
            hangUp(null);
        }
        streamStatsListener = null;
        playerEventListener = null;
        playerStateListener = null;
    }

    @Override
    public void setMediaCodecEnabled(boolean isEnabled) {
        if (player != null) {
            player.setMediaCodecEnabled(isEnabled);
        }
    }

    @Override
    public void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void restartPlayer() {
        if (player != null) {
            player.restart();
        }
    }

    @Override
    public void reload() {

    }

    /**
     * Final teardown: cancels the URL request, pauses RTC, releases and nulls the player, cancels
     * the timeout and clears context. No hangup is sent, and later player calls become no-ops
     * through their null checks.
     */
    @Override
    public void destroy() {
        if (null != playUrlRequest) {
            playUrlRequest.cancleRequest();
        }
        if (rtcClient != null) {
            rtcClient.pauseRtc();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        cancelRequestTimer();
        context = null;
    }

    /**
     * Like releasePlayer, with a stop before release; the player reference is kept.
     */
    @Override
    public void stopAndRelease() {
        if (player != null) {
            player.stop();
            player.release();
        }

        streamStatsListener = null;
        playerEventListener = null;
        playerStateListener = null;

        if (isSpeaking) {
            hangUp(null);
        }
    }

    @Override
    public void resetState() {

    }


    /**
     * Cancels only the pending task, keeping the Timer thread for reuse; with nothing armed it
     * does nothing.
     */
    public void cancelRequestTimer() {
        if (requestTimer == null || requestTimeoutTask == null) {
            return;
        }
        requestTimeoutTask.cancel();
    }

    /**
     * Emits hangup_interaction for WebRTC or hangup_interaction_third_party for the other engine;
     * any other engineType sends nothing. viewer must be non-null once a socket exists.
     */
    public void sendHangupInteraction() {
        ELog.d(LOG_TAG, "sendDisConnectSpeak");
        if (socketClient == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("viewerId", viewer.getId());
            if (engineType == ENGINE_WEBRTC) {
                socketClient.emitEvent("hangup_interaction", new Object[]{jsonObj.toString()});
            } else if (engineType == ENGINE_AGORA) {
                socketClient.emitEvent("hangup_interaction_third_party", new Object[]{jsonObj.toString()});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request carries viewer id, name and connectType's type; any exception is caught and
     * printed, so failures reach no callback and startRtcConnect still arms the timer.
     */
    public void sendRequestSpeak() {
        if (socketClient == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("viewerId", viewer.getId());
            jsonObj.put("viewerName", viewer.getName());
            jsonObj.put("type", connectType.getType());
            ELog.d(LOG_TAG, "[--->start<--] request rtc...");
            socketClient.emitEvent("request_speak", new Object[]{jsonObj.toString()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pauses RTC if a request is pending, then sends cancel_request_speak through sendMessage with
     * the type fixed to "audiovideo" whatever connectType is; without viewer info nothing is sent.
     */
    public void sendCancelRequestSpeak() {

        if (isSpeaking && rtcClient != null) {
            rtcClient.pauseRtc();
        }

        if (viewer == null) {
            Log.d(LOG_TAG, "no viewer info..");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("viewerId", viewer.getId());
            jsonObj.put("viewerName", viewer.getName());
            jsonObj.put("type", "audiovideo");
            if (socketClient != null) {
                socketClient.sendMessage("cancel_request_speak", jsonObj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

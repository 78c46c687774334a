/*
 * Runs a viewer's two-way audio/video co-host session in a class-style live room, next to a
 * one-way live player. The viewer's own progress is kept in the SSKT_STATUS state machine. User
 * calls (callInPreView, acceptCallInPreview, hangUp) and the socket events "multivoice_setting"
 * and "multivoice_update" registered in bindSocketClient move it, and outcomes go to a
 * RemoteStreamListener. Remote streams live in streamMap by user id. A stream is offered to the UI
 * when both its RTC flag (from ClassRtcClient callbacks) and its pusher flag (from socket updates
 * or interlocutor lists) are on, or, for role 7, when the RTC flag alone is on. joinLive must
 * succeed first, because it creates ssktClient and the LiveStreamPlayer that most other methods
 * use.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.network.model.MultiVoiceInfo;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.player.interpolator.AfterFrameInterpolator;
import com.bokecc.sdk.mobile.live.common.player.interpolator.LogInterpolator;
import com.bokecc.sdk.mobile.live.common.player.interpolator.PlayerStateListener;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.AgreeRequest;
import com.bokecc.sdk.mobile.live.request2.CancelRequest;
import com.bokecc.sdk.mobile.live.request2.HangupRequest;
import com.bokecc.sdk.mobile.live.request2.LiveInfoRequest;
import com.bokecc.sdk.mobile.live.request2.LivePollRequest;
import com.bokecc.sdk.mobile.live.request2.LiveRetryRequest;
import com.bokecc.sdk.mobile.live.request2.LiveStatusRequest;
import com.bokecc.sdk.mobile.live.request2.RetryableLiveRequest;
import com.bokecc.sdk.mobile.live.request2.ViewerInfoRequest;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.event.EventCallback;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.LiveStreamCallback;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamInfo;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.playback.LiveStreamPlayer;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.sskt.base.bean.CCInteractBean;
import com.bokecc.sskt.base.bean.CCUser;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;
import com.bokecc.sskt.base.bean.UserSetting;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.common.exception.StreamException;
import com.bokecc.stream.ali.CCBasePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 文件描述：双向音视频流
 */
public class ClassStreamLib extends BaseLiveStream {
    private static final String TAG = "ClassStreamLib";
    //自己设备视角：设备状态
    public SSKT_STATUS status = SSKT_STATUS.IDLE;//IDLE-空闲   SELF_REQUESTIng - 自己申请中   SELF_REQUEST - 发起上麦申请   TEACHER_REQUESTING - 老师邀请连麦中  TEACHER_REQUEST - 老师发起连麦
    /**
     * Set only by changeRole. Role 7 changes several branches: remote streams need only the RTC
     * flag to be shown, removeAllRemoteStreams does nothing, and exit paths log a report instead
     * of switching the player out of RTC.
     */
    private int userRole;//观看者的用户权限
    private boolean allowSpeak;//允许上麦
    private LiveStreamPlayer player;
    /**
     * Wall-clock millis of the last switchPlayMode call; a switch within 3000 ms of it is refused.
     */
    private long lastSwitchTime = 0;
    private RemoteStreamListener streamListener;//连麦数据通知监听
    /**
     * Chosen in callInPreView or acceptCallInPreview and used later by enterRtc, once the server
     * confirms with status 30.
     */
    private BaseRtcClient.RtcConnectType connectType;//打开音视频 或者 音频
    private String sessionKey;
    private boolean allowVideo;//允许开启视频
    private String roomId;
    private String liveId;
    private Viewer viewer;
    /**
     * Created on first use and reused; each new application replaces the task, so only one
     * 60-second wait is pending at a time.
     */
    private Timer applyTimer;
    private TimerTask applyTimerTask;
    /**
     * Only its presence is checked, as a precondition for starting or accepting a call.
     */
    private InteractionManager socketClient;

    private ClassRtcClient ssktClient;
    /**
     * Each StreamBean holds an RTC flag, a pusher flag, the subscribable stream object and a
     * subscribed flag. setSsktEnabled and setPusherEnabled remove an entry once both flags are
     * off.
     */
    private Map<String, StreamBean> streamMap = new HashMap<>();//房间内流用户列表

    //所有接口申请的网络请求
    private LiveStatusRequest requestSpeakRequest;//发起连麦申请
    private LiveInfoRequest requestTimeoutRequest;//发起连麦申请超时
    private HangupRequest hangupRequest;//挂断连麦
    private ViewerInfoRequest notifyOffRequest;//rtc结束
    private LiveRetryRequest notifyRejectRequest;//rtc初始化失败后通知服务器
    private CancelRequest cancelRequest;//发起连麦后主动取消
    private LivePollRequest notifyOnRequest;//rtc视频就绪后通知服务器
    private AgreeRequest agreeRequest;//同意讲师连麦邀请
    private RetryableLiveRequest rejectSpeakRequest;//拒绝讲师邀请

    /**
     * Read only for role 7 in enableRemoteStream: the first stream enabled logs one report and
     * sets this to false. No code in this class sets it back to true.
     */
    private boolean reportPending = true;//用于报告连麦结果
    //上一次操作更新数据的optTime
    private long lastOptTime = 0;


    /**
     * Receives ClassRtcClient events; joinLive registers it on each new client.
     */
    private SsktStreamListener ssktEventListener = new SsktStreamListener() {
        @Override
        public void onAudio(String uid, boolean opening, boolean noAlarm) {
            onAudioStatusChange(uid, opening, noAlarm);
        }

        @Override
        public void onVideo(String uid, boolean opening, boolean noAlarm) {
            onVideoStatusChange(uid, opening, noAlarm);
        }

        @Override
        public void onStreamReady() {
            // Treated as an RTC start failure: the stage resets to IDLE, the server is told
            // through sendNotifyReject, and the listener gets onInitFailed.
            ELog.e(TAG, "onInitFailure");
            status = SSKT_STATUS.IDLE;
            sendNotifyReject();
            if (streamListener != null) {
                streamListener.onInitFailed();
            }
        }

        @Override
        public void onStreamAllowSub(final SubscribeRemoteStream remoteStream) {
            // Records the RTC side of a remote stream. For a stream of role 0 it also sets the
            // pusher flag, so that stream can play without waiting for a socket update. Other
            // roles still need status 40 from the socket or the interlocutor list.
            ELog.d(TAG, "onStreamAllowSub   userid = " + remoteStream.getUserId() + "  role  = " + remoteStream.getUserRole());
            boolean enable = setSsktEnabled(remoteStream.getUserId(), remoteStream, true);
            if (remoteStream.getUserRole() == 0) {
                // Overwrites enable with the pusher result. After both flags are on, this returns
                // true, so the second call decides.
                enable = setPusherEnabled(remoteStream.getUserId(), true);
            }

            if (enable) {
                // The stream is offered only while the viewer is RTCING or has role 7. Otherwise
                // it waits in streamMap until resumeRemoteStreams or changeRole offers it.
                if (status == SSKT_STATUS.RTCING || userRole == 7) {
                    enableRemoteStream(streamMap.get(remoteStream.getUserId()));
                }
            }

        }

        @Override
        public void onVideoViewReady(HDMediaView sdkCloudView) {
            // Local video is ready, so the co-host is confirmed: the 60-second timer is stopped,
            // the server is notified, a success report is logged, and the view goes to the
            // listener.
            LiveStatisticsManager.getInstance().setViewingMode(CCAtlasClient.getInstance().getRole());
            //同意连麦后通知服务端流播放
            cancelApplyTimer();
            sendNotifyOn();

            final LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
            // viewer must already be set by joinLive; the elapsed time is measured from the live
            // start time kept by the statistics manager.
            LiveLogUtil.report(0, liveId, roomId, viewer.getId(),
                    sessionKey, 200, "", 0,
                    0, "role = 7",
                    statisticsManager.getSessionId(), statisticsManager.getLiveState(),
                    statisticsManager.getRoomViewingMode(), statisticsManager.getViewingMode(),
                    statisticsManager.getSpeakingMode(),
                    System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                    getStreamType());

            if (null != streamListener) {
                streamListener.onVideoReady(sdkCloudView);
            }

        }

        @Override
        public void onStreamError() {
            ELog.e(TAG, "onStreamError");
            // Called with a null callback, so a refused exitRtc is silent, but the listener is
            // still told about the disconnect.
            hangUp(null);
            if (streamListener != null) {
                streamListener.onDisconnected();
            }
        }

        @Override
        public void onStreamRemoved(final String userId) {
            ELog.d(TAG, "onStreamRemoved");
            // Passing null clears the stored stream object, and setSsktEnabled itself already
            // fires onRemoteStreamDisable for this user.
            setSsktEnabled(userId, null, false);
            // The second disable callback is sent only if the bean survived removal and was still
            // subscribed.
            if (streamMap.get(userId) != null && streamMap.get(userId).isSubscribe()) {
                if (streamListener != null) {
                    streamListener.onRemoteStreamDisable(userId);
                }
            }
        }

        @Override
        public void onDisconnect() {
            ELog.e(TAG, "onDisconnect");
            // Same handling as onStreamError: end any co-host stage and report the disconnect.
            hangUp(null);
            if (streamListener != null) {
                streamListener.onDisconnected();
            }
        }

        @Override
        public void onServerDisconnected() {
            ELog.e(TAG, "onServerDisconnected");
            // A server-side disconnect also ends the local co-host stage before the listener is
            // told.
            hangUp(null);
            if (streamListener != null) {
                streamListener.onDisconnected();
            }
        }

        @Override
        public void onServerPublishSuc() {

        }

        @Override
        public void onServerPublishFail() {

        }
    };
    /**
     * 连麦权限设置监听
     */
    private final EventCallback multiVoiceSettingListener = new EventCallback() {
        @Override
        public void call(Object... args) {
            // args[0] must be present; its text is parsed as JSON with keys "multivoice" and
            // "multivoiceType".
            String data = args[0].toString();
            ELog.e(TAG, "onMultiVoice " + data);
            try {
                JSONObject object = new JSONObject(data);
                if (object.has("multivoice")) {
                    // Example: {"multivoice":1,"multivoiceType":0} gives allowSpeak true and
                    // allowVideo false, and the listener gets AUDIO. {"multivoice":0} hangs up and
                    // leaves allowVideo unchanged.
                    allowSpeak = object.optInt("multivoice") == 1;
                    if (allowSpeak) {
                        if (object.has("multivoiceType")) {
                            // allowVideo changes only when the key is present; otherwise it keeps
                            // its previous value.
                            allowVideo = object.optInt("multivoiceType") == 1;
                        }
                    } else {
                        // hangUp runs first because it picks its request from the current stage.
                        // Status is then forced to IDLE, since hangUp leaves it unchanged when
                        // exitRtc is refused.
                        hangUp(null);
                        status = SSKT_STATUS.IDLE;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The listener is notified even when parsing failed, with the previous permission
            // values and speak id 0.
            if (streamListener != null) {
                streamListener.onAllowSpeakChanged(allowSpeak, 0, allowVideo ? BaseRtcClient.RtcConnectType.AUDIOVIDEO : BaseRtcClient.RtcConnectType.AUDIO);
            }
        }
    };

    private final EventCallback multiVoiceUpdateListener = new EventCallback() {
        @Override
        public void call(Object... args) {
            // Updates are routed by uid: the viewer's own id drives the state machine, and any
            // other id updates that user's pusher flag.
            final String data = args[0].toString();
            if (!TextUtils.isEmpty(data)) {
                try {
                    final MultiVoiceInfo info = new MultiVoiceInfo(new JSONObject(data));
                    ELog.d(TAG, "receive multiupdata  data = " + info.toString());
                    // viewer is assigned in joinLive, so this listener relies on joinLive having
                    // run before socket events arrive.
                    if (info.getUid().equals(viewer.getId())) {
                        handleSelfMultiVoice(info);
                    } else {
                        handleRemoteMultiVoice(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Built with a null callback, so its result is not observed; the reference is kept for
     * cancelCancelRequest.
     */
    private void sendCancelRequest() {
        ELog.d(TAG, "sendCancelRequest");
        cancelRequest = new CancelRequest(viewer.getKey(), roomId, liveId, sessionKey, null);
    }

    /**
     * Tells the server local RTC media is up; it has no callback.
     */
    private void sendNotifyOn() {
        ELog.d(TAG, "sendNotifyOn");
        notifyOnRequest = new LivePollRequest(viewer.getKey(), roomId, liveId, sessionKey, null);
    }

    /**
     * Declines a teacher invitation; it has no callback.
     */
    private void sendRejectSpeakRequest() {
        ELog.d(TAG, "sendRejectSpeakRequest");
        rejectSpeakRequest = new RetryableLiveRequest(viewer.getKey(), roomId, liveId, sessionKey, null);
    }

    //------------------------------获取服务器响应------------------------------------------//

    private void sendRequestSpeak() {
        ELog.d(TAG, "sendRequestSpeak");
        // Success only logs; the stage moves to SELF_REQUEST later, when the socket reports status
        // 10.
        requestSpeakRequest = new LiveStatusRequest(viewer.getKey(), roomId, liveId, sessionKey, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ELog.d(TAG, "send request speak success");
            }

            @Override
            public void onFailure(int errCode, String error) {
                ELog.e(TAG, "startRtcConnect rtc request fail");
                // Any failure ends the application locally. Error code 20360002 is reported as
                // busy, and any other code as an init failure.
                status = SSKT_STATUS.IDLE;
                if (streamListener != null) {
                    if (errCode == 20360002) {
                        streamListener.onRequestBusy();
                    } else {
                        streamListener.onInitFailed();
                    }
                }
            }
        });
    }

    /**
     * Reports to the server that the 60-second wait expired. The listener gets onRequestTimeout
     * when this request completes either way, in addition to the call made directly by the timer
     * task.
     */
    private void sendRequestTimeout() {
        ELog.d(TAG, "sendRequestTimeout");
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (streamListener != null) {
                    streamListener.onRequestTimeout();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (streamListener != null) {
                    streamListener.onRequestTimeout();
                }
            }
        };
        requestTimeoutRequest = new LiveInfoRequest(viewer.getKey(), roomId, liveId, sessionKey, callback);

    }

    /**
     * A pending task is cancelled before a new one is made, so repeated applications keep a single
     * deadline 60000 ms after the latest call.
     */
    private void startApplyTimer() {
        ELog.d(TAG, "startApplyTimer");
        if (applyTimerTask != null) applyTimerTask.cancel();
        if (applyTimer == null) {
            applyTimer = new Timer();
        }
        applyTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the java.util.Timer background thread, so the listener callbacks below
                // arrive on that thread.
                ELog.i(TAG, "request rtc timeout");
                sendRequestTimeout();
                status = SSKT_STATUS.IDLE;
                if (streamListener != null) {
                    streamListener.onRequestTimeout();
                }
                // Any remote streams the viewer had subscribed are dropped because the application
                // ended.
                removeAllRemoteStreams();

            }
        };
        applyTimer.schedule(applyTimerTask, 60000);
    }

    /**
     * Switches the RTC client into talker mode and moves the one-way player into RTC mode, both
     * using the connect type chosen when the call was started or accepted.
     */
    private void enterRtc() {
        ELog.d(TAG, "ssktEnterRtc");
        if (ssktClient != null) {
            ssktClient.changeToTalker2(context, connectType);
        }
        if (player != null) {
            player.enterRtc(connectType);
        }
    }

    //--------------------接受服务器响应----------------------//
    private void handleRemoteMultiVoice(MultiVoiceInfo info) {
        // Status "40" turns on another user's pusher flag and offers the stream if the RTC flag is
        // also on. This path does not check the viewer's own stage, unlike onStreamAllowSub.
        // Status "0" turns the flag off. Other statuses are ignored.
        if (info.getStatus().equals("40")) {
            //处理连麦
            if (setPusherEnabled(info.getUid(), true)) {
                //可以播放这条流
                enableRemoteStream(streamMap.get(info.getUid()));
            }
        } else if (info.getStatus().equals("0")) {
            //关闭连麦
            setPusherEnabled(info.getUid(), false);
            if (streamListener != null) {
                //检查流是否可以播放
                if (streamMap.get(info.getUid()) != null && streamMap.get(info.getUid()).isSubscribe()) {
                    streamListener.onRemoteStreamDisable(info.getUid());
                }

            }
        }
    }

    /**
     * Each status string moves the own-stage machine. Guards on the current stage make a repeated
     * status a no-op, so a repeated 10 does not restart the timer and a repeated 30 does not enter
     * RTC twice.
     */
    private void handleSelfMultiVoice(MultiVoiceInfo info) {
        ELog.d(TAG, "handleSelf" + info.toString());
        //optTime存在，这个optTime比存过的早
        if (lastOptTime != 0 && lastOptTime > info.getOptTime()) {
            return;
        }
        lastOptTime = info.getOptTime();
        // Status "0" always stops the apply timer. Actions 10 and 11 only notify the listener,
        // action 20 also hangs up, and any other action does nothing more.
        if (info.getStatus().equals("0")) {
            //连麦关闭
            cancelApplyTimer();
            if (info.getAction() == 10) {
                if (null == streamListener) return;
                streamListener.onRtcEnd();
                return;
            }
            if (info.getAction() == 11) {
                if (null == streamListener) return;
                if (null != streamListener) streamListener.onRtcExit();
                return;
            }
            if (info.getAction() == 20) {
                hangUp(null);
                if (null == streamListener) return;
                streamListener.onRtcEnd();
            }
        } else if (info.getStatus().equals("10")) {
            //开始申请连麦
            if (status == SSKT_STATUS.SELF_REQUESTing) {
                status = SSKT_STATUS.SELF_REQUEST;
                startApplyTimer();
            }
        } else if (info.getStatus().equals("20")) {
            //老师发起邀请
            if (status != SSKT_STATUS.TEACHER_REQUEST) {
                status = SSKT_STATUS.TEACHER_REQUEST;
                if (null != streamListener) streamListener.onInviteCall();
            }
        } else if (info.getStatus().equals("30")) {
            //同意的邀请
            if (status == SSKT_STATUS.WAIT_RTC) {
                return;
            }
            if (status != SSKT_STATUS.SELF_REQUEST && status != SSKT_STATUS.agree_rtc) {
                return;
            }
            status = SSKT_STATUS.WAIT_RTC;
            enterRtc();
        } else if (info.getStatus().equals("40")) {
            // Entering RTCING sets speaking mode 3 and offers remote streams that arrived while
            // the viewer was still waiting.
            if (status != SSKT_STATUS.RTCING) {
                status = SSKT_STATUS.RTCING;
                LiveStatisticsManager.getInstance().setSpeakingMode(3);
                //更新流，恢复播放连麦流
                resumeRemoteStreams();
            }
        } else if (info.getStatus().equals("50")) {
            // Status 50 ends the co-host only for actions 8, 6, 1, 21, 22 and 9. For any other
            // action the saved stage is restored and nothing else happens.
            if (status == SSKT_STATUS.WAIT_UNRTC) {
                return;
            }
            SSKT_STATUS previousStatus = status;
            //自己等待结束rtc
            status = SSKT_STATUS.WAIT_UNRTC;
            if (info.getAction() != 8 && info.getAction() != 6 && info.getAction() != 1 && info.getAction() != 21 && info.getAction() != 22 && info.getAction() != 9) {
                status = previousStatus;
                return;
            }
            // The exit order is: stage and statistics reset, remote streams dropped, server
            // notified, RTC client exited, then the player is switched back or a report is logged.
            status = SSKT_STATUS.IDLE;
            LiveStatisticsManager.getInstance().setSpeakingMode(0);
            LiveStatisticsManager.getInstance().setViewingMode(userRole);
            removeAllRemoteStreams();
            sendNotifyOff();
            if (ssktClient != null) {
                ssktClient.exitRtc();
            }
            // Only non-role-7 viewers return the player to normal playback, using the connect type
            // that allowVideo selects; role 7 logs a report instead.
            if (userRole != 7) {
                if (null != player)
                    player.exitRtc(allowVideo ? BaseRtcClient.RtcConnectType.AUDIOVIDEO : BaseRtcClient.RtcConnectType.AUDIO);
            } else {
                final LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
                LiveLogUtil.report(0, liveId, roomId, viewer.getId(),
                        sessionKey, 200, "", 0,
                        0, "role = 7",
                        statisticsManager.getSessionId(), statisticsManager.getLiveState(),
                        statisticsManager.getRoomViewingMode(), statisticsManager.getViewingMode(),
                        statisticsManager.getSpeakingMode(),
                        System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                        getStreamType());
            }
            if (null != streamListener) streamListener.onRtcExit();
        }
    }

    /**
     * Same rules as the multivoice_setting event, but allowVideo is always overwritten here and
     * the caller supplies the speak id.
     */
    @Override
    public void onAllowSpeakUpdated(boolean isAllowSpeak, int speakId, boolean isAllowVideo) {
        ELog.d(TAG, "onUpdateAllowSpeakStatus2   " + String.valueOf(isAllowSpeak));
        allowSpeak = isAllowSpeak;
        allowVideo = isAllowVideo;
        if (!isAllowSpeak) {
            hangUp(null);
            status = SSKT_STATUS.IDLE;
        }
        if (streamListener != null) {
            streamListener.onAllowSpeakChanged(isAllowSpeak, speakId, isAllowVideo ? BaseRtcClient.RtcConnectType.AUDIOVIDEO : BaseRtcClient.RtcConnectType.AUDIO);
        }
    }

    /**
     * Unsubscribes every subscribed remote stream. Beans stay in streamMap with their subscribed
     * flag cleared, so they can be offered again later.
     */
    private void removeAllRemoteStreams() {
        ELog.d(TAG, "remoteAllRemote");
        if (ssktClient == null || userRole == 7) return;
        Iterator<Map.Entry<String, StreamBean>> iterator = streamMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StreamBean> entry = iterator.next();
            StreamBean bean = entry.getValue();
            ELog.d(TAG, "remoteAllRemote   " + bean.toString());
            if (bean.isSubscribe()) {
                removeRemoteStream(bean.getUserId(), null);
            }
        }

    }


    /**
     * Each cancel helper does nothing until its matching send method has stored a request.
     */
    private void cancelAgreeRequest() {
        if (agreeRequest != null) agreeRequest.cancleRequest();
    }

    private void cancelCancelRequest() {
        if (cancelRequest != null) cancelRequest.cancleRequest();
    }

    private void cancelHangupRequest() {
        if (null != hangupRequest) hangupRequest.cancleRequest();
    }

    private void cancelNotifyOff() {
        if (notifyOffRequest != null) notifyOffRequest.cancleRequest();
    }

    private void cancelNotifyOn() {
        if (null != notifyOnRequest) notifyOnRequest.cancleRequest();
    }

    private void cancelNotifyReject() {
        if (notifyRejectRequest != null) notifyRejectRequest.cancleRequest();
    }

    private void cancelRejectSpeakRequest() {
        if (rejectSpeakRequest != null) rejectSpeakRequest.cancleRequest();
    }

    private void cancelRequestSpeak() {
        if (requestSpeakRequest != null) requestSpeakRequest.cancleRequest();
    }

    private void cancelRequestTimeout() {
        if (requestTimeoutRequest != null) requestTimeoutRequest.cancleRequest();
    }

    /**
     * Success needs no action, because the socket's status 30 moves agree_rtc onward. Failure
     * resets to IDLE and uses the same busy-code split as sendRequestSpeak.
     */
    private void sendAgreeRequest() {
        ELog.d(TAG, "sendAgreeRequest");
        agreeRequest = new AgreeRequest(viewer.getKey(), roomId, liveId, sessionKey, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int errCode, String error) {
                // Resetting first means a failed agreement leaves the viewer free to apply or
                // receive a new invite.
                status = SSKT_STATUS.IDLE;
                if (errCode == 20360002) {
                    if (null != streamListener) streamListener.onRequestBusy();
                    return;
                }
                if (null != streamListener) streamListener.onInitFailed();
            }
        });
    }

    /**
     * noAlarm suppresses the callback. Another user's change is forwarded only if that stream is
     * subscribed, and the last argument marks whether the user is the viewer.
     */
    private void onAudioStatusChange(final String userId, boolean opening, boolean noAlarm) {
        ELog.d(TAG, "audioStatusChange  " + userId + "     " + String.valueOf(opening));
        if (noAlarm) return;
        if (!userId.equals(viewer.getId())) {
            StreamBean bean = streamMap.get(userId);
            if (bean != null && bean.isSubscribe()) {
                if (null != streamListener) streamListener.onAudioStatusChanged(userId, opening, false);
            }
        } else {
            if (null != streamListener) streamListener.onAudioStatusChanged(userId, opening, true);
        }
    }

    /**
     * Same filtering as onAudioStatusChange, applied to video state.
     */
    private void onVideoStatusChange(final String userId, boolean opening, boolean noAlarm) {
        ELog.d(TAG, "videoStatusChange  " + userId + "     " + String.valueOf(opening));
        if (noAlarm) return;
        if (!userId.equals(viewer.getId())) {
            StreamBean bean = streamMap.get(userId);
            if (bean != null && bean.isSubscribe()) {
                if (null != streamListener) streamListener.onVideoStatusChanged(userId, opening, false);
            }
        } else {
            if (null != streamListener) streamListener.onVideoStatusChanged(userId, opening, true);
        }
    }

    /**
     * Synchronized with setPusherEnabled so both flags of a bean change under one lock. A bean is
     * created only when enabling. Disabling fires onRemoteStreamDisable even for an unknown user.
     * Returns true when both flags are on, or when role is 7 and the RTC flag is on. Example:
     * pusher set by status 40, then the RTC stream arrives, so this returns true.
     */
    private synchronized boolean setSsktEnabled(String userId, SubscribeRemoteStream remoteStream, boolean enable) {
        ELog.d(TAG, "SSKTEnable  " + userId + String.valueOf(enable));
        StreamBean bean = streamMap.get(userId);
        if (bean == null) {
            if (enable) {
                bean = new StreamBean();
                bean.setSSKTEnable(enable);
                bean.setCcStream(remoteStream);
                bean.setUserId(userId);
                streamMap.put(userId, bean);
            }
        } else {
            bean.setSSKTEnable(enable);
            // Updating an existing bean also stores the stream passed in; on disable that is null,
            // so a later pullRemoteStream reports it as not found.
            bean.setCcStream(remoteStream);
        }
        if (!enable) {
            //流断开,连麦或是单向流断流分别执行的逻辑
            if (streamListener != null) {
                streamListener.onRemoteStreamDisable(userId);
            }
        }
        if (bean == null) {
            return false;
        }
        if (bean.isPusherEnable() && bean.isSSKTEnable()) {
            return true;
        }
        if (userRole == 7 && bean.isSSKTEnable()) return true;
        // An entry with neither flag left is dropped, keeping streamMap to users with at least one
        // side present.
        if (!bean.isPusherEnable() && !bean.isSSKTEnable()) {
            streamMap.remove(userId);
        }
        return false;
    }

    /**
     * Nothing happens without a bean, a listener or a stream object, or when the stream is already
     * subscribed. Offering only tells the listener; the actual subscription happens in
     * pullRemoteStream.
     */
    private void enableRemoteStream(StreamBean bean) {
        if (bean == null || streamListener == null || bean.getCcStream() == null || bean.isSubscribe())
            return;
        // For role 7 the first stream offered logs one report, then reportPending stops further
        // reports.
        if (userRole == 7 && reportPending) {
            final LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
            LiveLogUtil.report(0, liveId, roomId, viewer.getId(),
                    sessionKey, 200, "", 0,
                    0, "role = 7",
                    statisticsManager.getSessionId(), statisticsManager.getLiveState(),
                    statisticsManager.getRoomViewingMode(), statisticsManager.getViewingMode(),
                    statisticsManager.getSpeakingMode(),
                    System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                    getStreamType());
            reportPending = false;
        }
        // ssktClient is created in joinLive, so a stream can only be offered after joinLive.
        streamListener.onRemoteStreamEnable(bean.getUserId(), ssktClient.roleName(bean.getCcStream().getUserRole()));
    }

    /**
     * Mirror of setSsktEnabled for the pusher flag. A bean created here has no stream object, so
     * it cannot be offered or pulled until the RTC side sets one. It returns true only when both
     * flags are on; role 7 gets no special case here.
     */
    private synchronized boolean setPusherEnabled(String userId, boolean enable) {
        ELog.d(TAG, "pusherEnable  " + userId + "     " + String.valueOf(enable));
        StreamBean bean = streamMap.get(userId);
        if (bean == null) {
            if (enable) {
                bean = new StreamBean();
                bean.setPusherEnable(enable);
                bean.setUserId(userId);
                streamMap.put(userId, bean);
            }
        } else {
            bean.setPusherEnable(enable);
        }
        if (bean != null) {
            if (bean.isPusherEnable() && bean.isSSKTEnable()) {
                return true;
            } else if (!bean.isPusherEnable() && !bean.isSSKTEnable()) {
                streamMap.remove(userId);
            }
        }
        return false;
    }

    /**
     * Reconciles streamMap and the own stage against the server's complete interlocutor list. An
     * empty list disables subscribed streams and hangs up if RTCING, but leaves the map unchanged.
     * Otherwise the map is rebuilt from the users with status 40.
     */
    @Override
    public void updateInterlocutors(ArrayList<LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO> interlocutors) {
        if (null == interlocutors || interlocutors.size() <= 0) {
            Iterator<Map.Entry<String, StreamBean>> iterator = streamMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StreamBean> entry = iterator.next();
                StreamBean bean = entry.getValue();
                if (bean == null || !bean.isSubscribe() || streamListener == null) continue;
                // For role 7, subscribed streams of role 0 stay enabled even when the list is
                // empty.
                if (userRole == 7 && bean.getCcStream().getUserRole() == 0) continue;
                streamListener.onRemoteStreamDisable(bean.getUserId());
            }
            if (status == SSKT_STATUS.RTCING) {
                hangUp(null);
                if (null != streamListener) streamListener.onRtcExit();
            }
            return;
        }
        ELog.d(TAG, "updateInterlocutors  " + interlocutors.toString());
        //监测自己
        boolean exist = false;
        List<LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO> interlocutorsList = new ArrayList<>();
        for (LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO interlocutor : interlocutors) {
            // The viewer's own entry never goes into the rebuilt map; it only checks whether the
            // viewer left the stage.
            if (interlocutor.getUid().equals(viewer.getId())) {
                exist = true;
                //监测自己下台的情况
                if (interlocutor.getStatus().equals("50")) {
                    if (status == SSKT_STATUS.WAIT_UNRTC) {
                        // In WAIT_UNRTC the exit is already handled, and break also ends the scan,
                        // so interlocutors after this entry are not collected.
                        break;
                    } else if (status == SSKT_STATUS.RTCING) {
                        // Same exit sequence as status 50 in handleSelfMultiVoice, for when the
                        // list shows the viewer off stage.
                        status = SSKT_STATUS.IDLE;
                        LiveStatisticsManager.getInstance().setSpeakingMode(0);
                        LiveStatisticsManager.getInstance().setViewingMode(userRole);
                        removeAllRemoteStreams();
                        sendNotifyOff();
                        if (ssktClient != null) {
                            ssktClient.exitRtc();
                        }
                        if (userRole != 7) {
                            if (null != player) player.exitRtc(allowVideo ? BaseRtcClient.RtcConnectType.AUDIOVIDEO : BaseRtcClient.RtcConnectType.AUDIO);
                        } else {
                            final LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
                            LiveLogUtil.report(0, liveId, roomId, viewer.getId(),
                                    sessionKey, 200, "", 0,
                                    0, "role = 7",
                                    statisticsManager.getSessionId(), statisticsManager.getLiveState(),
                                    statisticsManager.getRoomViewingMode(), statisticsManager.getViewingMode(),
                                    statisticsManager.getSpeakingMode(),
                                    System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                                    getStreamType());
                        }
                        if (null != streamListener) streamListener.onRtcExit();
                    }
                }
                continue;
            }

            // Only other users at status 40 count as active co-hosts for the rebuilt map.
            if (interlocutor.getStatus().equals("40")) {
                interlocutorsList.add(interlocutor);
            }
        }
        // While RTCING, a list without the viewer is treated as a forced exit.
        if (!exist && status == SSKT_STATUS.RTCING) {
            status = SSKT_STATUS.IDLE;
            LiveStatisticsManager.getInstance().setSpeakingMode(0);
            LiveStatisticsManager.getInstance().setViewingMode(userRole);
            removeAllRemoteStreams();
            sendNotifyOff();
            if (ssktClient != null) {
                ssktClient.exitRtc();
            }
            if (userRole != 7) {
                if (null != player) player.exitRtc(allowVideo ? BaseRtcClient.RtcConnectType.AUDIOVIDEO : BaseRtcClient.RtcConnectType.AUDIO);
            } else {
                final LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
                LiveLogUtil.report(0, liveId, roomId, viewer.getId(),
                        sessionKey, 200, "", 0,
                        0, "role = 7",
                        statisticsManager.getSessionId(), statisticsManager.getLiveState(),
                        statisticsManager.getRoomViewingMode(), statisticsManager.getViewingMode(),
                        statisticsManager.getSpeakingMode(),
                        System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                        getStreamType());
            }
            if (null != streamListener) streamListener.onRtcExit();
        }


        // Each active user gets the pusher flag and its bean is moved out of streamMap into
        // newMap. Example: map {A subscribed, B} with list [A:40, C:40] moves A, creates C with
        // only the pusher flag, and leaves B behind.
        Map<String, StreamBean> newMap = new HashMap<>();
        for (LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO rtcInterlocutor : interlocutorsList) {
            setPusherEnabled(rtcInterlocutor.getUid(), true);
            StreamBean bean = streamMap.remove(rtcInterlocutor.getUid());
            newMap.put(rtcInterlocutor.getUid(), bean);
        }
        //原来存在连麦中的map，状态变为非连麦状态
        Iterator<Map.Entry<String, StreamBean>> iterator = streamMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StreamBean> entry = iterator.next();
            StreamBean bean = entry.getValue();
            if (bean == null || !bean.isSubscribe()) continue;
            if (streamListener != null) {
                //在新的map中找不到，要进行移除播放的地址
                streamListener.onRemoteStreamDisable(bean.getUserId());
            }
        }
        streamMap.clear();
        streamMap = newMap;

        iterator = streamMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StreamBean> entry = iterator.next();
            StreamBean bean = entry.getValue();
            // Offers beans with both flags that are not yet subscribed. Unlike enableRemoteStream,
            // this does not check the viewer's stage or log the role-7 report.
            if (bean != null && bean.isSSKTEnable() && bean.isPusherEnable() && !bean.isSubscribe()) {
                if (streamListener != null) {
                    streamListener.onRemoteStreamEnable(bean.getUserId(), ssktClient.roleName(bean.getCcStream().getUserRole()));
                }
            }
        }
    }

    /**
     * The delay value from the statistics manager is passed as the last argument of every
     * LiveLogUtil.report call.
     */
    private int getStreamType() {
        return LiveStatisticsManager.getInstance().getDelayWithServer();
    }

    /**
     * Checks run in order: unknown user, already subscribed, then no stream object, and each
     * failure reports to the callback. A null context returns without any callback.
     */
    @Override
    public void pullRemoteStream(String userId, final PullRemoteStreamCallBack callback) {
        ELog.d(TAG, "pullRemoteStreamWithStreamId    userId " + userId);
        StreamBean bean = streamMap.get(userId);
        if (bean == null) {
            if (callback != null) {
                callback.onError("this stream is not find.");
            }
            return;
        } else if (bean.isSubscribe()) {
            if (callback != null) {
                callback.onError("this remote stream has subscribe.");
            }
            return;
        } else if (bean.getCcStream() == null) {
            if (callback != null) {
                callback.onError("this remote stream not find.");
            }
            return;
        }
        if (context == null) {
            ELog.e(TAG, "pullRemoteStreamWithStreamId?context==null");
            return;
        }
        final HDMediaView streamView = new HDMediaView(context);
        ELog.d(TAG, "pull stream " + bean.getCcStream().getUserRole() + "    " + bean.getCcStream().getUserId());
        try {
            // The subscribed view goes inside a new HDMediaView. A StreamException here reports
            // "open stream error" and leaves the subscribed flag off.
            streamView.addView(ssktClient.subscribeRemoteStream2(context, bean.getCcStream().getRemoteStream()));
            final RemoteStreamInfo info = new RemoteStreamInfo();
            info.setUserId(userId);
            // The user must still be known to CCAtlasClient. Otherwise the new subscription is
            // undone and the callback gets an error.
            final CCUser ccUser = CCAtlasClient.getInstance().getUser(userId);
            if (ccUser != null) {//其他用户可能退出直播间了
                final UserSetting udtoken = ccUser.getUserSetting();
                info.setUserName(ccUser.getUserName());
                if (udtoken != null) {
                    info.setAllowAudio(udtoken.isAllowAudio());
                    info.setAllowVideo(udtoken.isAllowVideo());
                }
                // The subscribed flag is set only on success; it blocks a second pull and makes
                // later audio, video and disable events for this user reach the listener.
                bean.setSubscribe(true);
                if (callback != null) {
                    callback.onSuccess(streamView, info);
                }
            } else {
                if (null != callback) callback.onError("open stream fail，There is no such person");
                ssktClient.unsubscribeStream(bean.getCcStream().getRemoteStream(), null);
            }
        } catch (StreamException e) {
            e.printStackTrace();
            if (null != callback) callback.onError("open stream error");
        }
    }

    /**
     * The subscribed flag is cleared before unsubscribing, even when there is no stream object, in
     * which case no callback is made. The bean stays in streamMap, so removeAllRemoteStreams and
     * leaveLive can call this while iterating.
     */
    @Override
    public void removeRemoteStream(String userId, BaseCallback baseCallback) {
        ELog.d(TAG, "removeRemoteStreamWithStreamId    userId " + userId);
        StreamBean bean = streamMap.get(userId);
        if (bean != null) {
            bean.setSubscribe(false);
            if (bean.getCcStream() == null) {
                return;
            }
            try {
                ssktClient.unsubscribeStream(bean.getCcStream().getRemoteStream(), new CCAtlasCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (baseCallback != null) {
                            baseCallback.onSuccess("close stream success.");
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (baseCallback != null) {
                            baseCallback.onError("close stream failed.");
                        }
                    }
                });
            } catch (StreamException e) {
                e.printStackTrace();
            }
        } else {
            if (baseCallback != null) {
                baseCallback.onError("this stream is not find.");
            }
        }
    }

    /**
     * Does nothing without a callback and needs DWLiveEngine initialized. The viewer, room and
     * live ids are stored before the join result arrives, and each call creates a new
     * ClassRtcClient wired to ssktEventListener.
     */
    @Override
    public void joinLive(String userId, Viewer visitor, String roomId, String channelId, int defaultAudioType, boolean allowBackgroundPlayback, final BaseCallback<Object> baseCallback) {
        if (baseCallback == null) return;
        if (DWLiveEngine.getInstance().getContext() == null) {
            baseCallback.onError("请调用DWLiveEngine.init()进行初始化操作");
            return;
        }
        this.viewer = visitor;
        this.roomId = roomId;
        this.liveId = channelId;
        ssktClient = new ClassRtcClient();
        ssktClient.setListener(ssktEventListener);
        ssktClient.join2(channelId, userId, roomId, new BaseCallback<CCInteractBean>() {
            @Override
            public void onError(String error) {
                baseCallback.onError(error);
            }

            @Override
            public void onSuccess(CCInteractBean o) {
                // Only after a successful join is the previous player released and a fresh one
                // configured with these ids and the audio mode.
                if (player != null) {
                    player.release();
                }
                player = new LiveStreamPlayer();
                player.setViewer(channelId, roomId);
                player.setAudioMode(defaultAudioType);
                baseCallback.onSuccess(o);
            }
        });
    }

    private void updatePlayLines(DWBasePlayer.PlayMode playMode, int quality, int line) {
        if (streamListener == null) return;
        if (player.getPlayMode() != playMode) {
            if (player.getPlayMode() != DWBasePlayer.PlayMode.VIDEO) {
                streamListener.onLinesChanged(player.getPlayUrlInfo().getAudioLineList(), player.getPlaySourceIndex());
                return;
            }
            streamListener.onQualityChanged(player.getPlayUrlInfo().getQualityList(), player.getPlayUrlInfo().getQualityInfo(player.getPlayUrlInfo().getQualityList(), player.getQuality()));
            streamListener.onLinesChanged(player.getPlayUrlInfo().getVideoLineList(player.getQuality()), player.getPlaySourceIndex());
        } else if (quality == player.getQuality()) {
            if (line != player.getPlaySourceIndex()) {
                streamListener.onLinesChanged(player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO ? player.getPlayUrlInfo().getVideoLineList(player.getQuality()) : player.getPlayUrlInfo().getAudioLineList(), player.getPlaySourceIndex());
            }
        } else {
            streamListener.onQualityChanged(player.getPlayUrlInfo().getQualityList(), player.getPlayUrlInfo().getQualityInfo(player.getPlayUrlInfo().getQualityList(), player.getQuality()));
            streamListener.onLinesChanged(player.getPlayUrlInfo().getVideoLineList(player.getQuality()), player.getPlaySourceIndex());
        }
    }

    /**
     * Does nothing before joinLive. On success the play URL info is parsed into the player, the
     * three listeners are attached once each, then the player is created, handed to the callback
     * and started.
     */
    @Override
    public void requestPlayUrl(String userId, String channelId, String roomId, int type, LiveStreamCallback baseCallback) {
        if (ssktClient == null) {
            return;
        }
        ssktClient.getRoomPlayUrl2(new BaseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    ELog.d(TAG, "获取播放地址  " + object.toString());
                    LivePlayUrlInfo info = new LivePlayUrlInfo(object);
                    player.setRoomInfo(info.getUpId(), viewer.getId(), viewer.getName());
                    player.setPlayUrlInfo(info);
                    player.setStreamType(info.getType());
                    if (playerEventHandler == null) {
                        playerEventHandler = new AfterFrameInterpolator();
                        player.addListener(playerEventHandler);
                    }
                    if (playerTimeCounter == null) {
                        playerTimeCounter = new LogInterpolator();
                        player.addListener(playerTimeCounter);
                        // The start position is stamped with monotonic milliseconds only when the
                        // time counter is first attached.
                        player.setPlayPosition(System.nanoTime() / 1000000);
                    }
                    if (playerCollector == null) {
                        playerCollector = new PlayerStateListener();
                        player.addListener(playerCollector);
                    }
                    CCBasePlayer ccPlayer = player.createPlayer(context, true, type);
                    if (baseCallback != null) {
                        baseCallback.onPlayerCreated(info, ccPlayer);
                    }
                    player.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                    baseCallback.onError("get play url failed.");
                }
            }

            @Override
            public void onError(String error) {
                baseCallback.onError(error);
            }
        });
    }

    /**
     * These listeners are created by requestPlayUrl and set to null by onEndStream and
     * releaseStream, so the next requestPlayUrl attaches fresh ones to the player.
     */
    private AfterFrameInterpolator playerEventHandler;
    private LogInterpolator playerTimeCounter;
    private PlayerStateListener playerCollector;

    @Override
    public void setRtmpCallback(LiveRtmpPlayerCallBack liveRtmpPlayerCallBack) {
        if (player != null) {
            player.setPlayerCallBack(liveRtmpPlayerCallBack);
        }
    }

    @Override
    public void setVideoType(CCBasePlayer.VideoType type) {
        if (player != null) {
            player.setVideoType(type);
        }
    }

    /**
     * Undoes whatever stage the viewer is in and reports success, except when exitRtc is refused.
     * In IDLE, agree_rtc or WAIT_UNRTC no branch runs, and the callback still gets success.
     */
    @Override
    public void hangUp(BaseCallback baseCallback) {
        ELog.d(TAG, "hangUp   selfStatus " + status);
        //空闲
        if (status == SSKT_STATUS.IDLE) {

        } else if (status == SSKT_STATUS.SELF_REQUESTing || status == SSKT_STATUS.SELF_REQUEST) {//自己发起连麦
            // An application still waiting is withdrawn: the speak request is cancelled, the
            // server is told, and the 60-second timer is stopped.
            if (requestSpeakRequest != null) requestSpeakRequest.cancleRequest();
            status = SSKT_STATUS.IDLE;
            sendCancelRequest();
            cancelApplyTimer();
            //老师发起连麦
        } else if (status == SSKT_STATUS.TEACHER_REQUEST) {
            status = SSKT_STATUS.IDLE;
            sendRejectSpeakRequest();
        } else if (status == SSKT_STATUS.WAIT_RTC || status == SSKT_STATUS.RTCING) {
            // While in RTC, ssktClient must accept exitRtc; otherwise the caller is asked to retry
            // and the stage stays unchanged.
            if (ssktClient == null || !ssktClient.exitRtc()) {
                if (baseCallback != null) {
                    baseCallback.onError("请稍后重试");
                }
                return;
            }
            LiveStatisticsManager.getInstance().setSpeakingMode(0);
            LiveStatisticsManager.getInstance().setViewingMode(userRole);
            status = SSKT_STATUS.IDLE;
            sendNotifyOff();
            removeAllRemoteStreams();
            if (userRole != 7) {
                // For non-role-7 viewers the player is switched back only when it is not already
                // PLAYING.
                if (player != null && player.getPlayerStatus() != CCBasePlayer.CCPlayerStatus.PLAYING) {
                    player.exitRtc(allowVideo ? BaseRtcClient.RtcConnectType.AUDIOVIDEO : BaseRtcClient.RtcConnectType.AUDIO);
                }
            } else {
                final LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
                LiveLogUtil.report(0, liveId, roomId, viewer.getId(),
                        sessionKey, 200, "", 0,
                        0, "role = 7",
                        statisticsManager.getSessionId(), statisticsManager.getLiveState(),
                        statisticsManager.getRoomViewingMode(), statisticsManager.getViewingMode(),
                        statisticsManager.getSpeakingMode(),
                        System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                        getStreamType());
            }
        }
        if (baseCallback != null) {
            baseCallback.onSuccess(null);
        }
    }

    /**
     * Accepts a teacher invitation. Each failed check reports onInitFailed, so streamListener must
     * already be set. Success moves to agree_rtc; status 30 from the socket then enters RTC.
     */
    @Override
    public void acceptCallInPreview(BaseRtcClient.RtcConnectType connectType) {
        ELog.d(TAG, "agreeCallInPreView    audiovideo " + connectType + "  selfStatus = " + status);
        if (socketClient == null) {
            ELog.e(TAG, "startRtcConnect rtc mSocketClient is not connect");
            streamListener.onInitFailed();
            return;
        }
        if (!allowSpeak) {
            ELog.e(TAG, "startRtcConnect rtc isAllowSpeak is not open");
            streamListener.onInitFailed();
            return;
        }
        // Video is refused when the room allows audio only.
        if (!allowVideo && connectType == BaseRtcClient.RtcConnectType.AUDIOVIDEO) {
            ELog.e(TAG, "startRtcConnect rtc no video permission ");
            streamListener.onInitFailed();
            return;
        }
        if (status != SSKT_STATUS.TEACHER_REQUEST) {
            ELog.e(TAG, "startRtcConnect rtc is connection ");
            streamListener.onInitFailed();
            return;
        }
        status = SSKT_STATUS.agree_rtc;
        this.connectType = connectType;
        sendAgreeRequest();

    }

    /**
     * 取消老师连麦邀请
     */
    @Override
    public void cancelTeacherRequest() {
        // Only acts while an invitation is pending. The reject is sent before the stage resets,
        // the opposite order from hangUp.
        if (status == SSKT_STATUS.TEACHER_REQUEST) {
            sendRejectSpeakRequest();
            status = SSKT_STATUS.IDLE;
        }
    }

    /**
     * The order is: end any co-host stage, release the player, unsubscribe remote streams, leave
     * the CCAtlasClient room, stop the apply timer, then clear the context and streamMap.
     */
    @Override
    public void leaveLive() {
        hangUp(null);
        if (player != null) {
            player.release();
            player = null;
        }
        Iterator<Map.Entry<String, StreamBean>> iterator = streamMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StreamBean> entry = iterator.next();
            StreamBean bean = entry.getValue();
            if (bean.isSubscribe()) {
                removeRemoteStream(bean.getUserId(), null);
            }
        }
        CCAtlasClient.getInstance().leave(new CCAtlasCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                ELog.d(TAG, "leave onSuccess");
            }

            @Override
            public void onFailure(int i, String s) {
                ELog.e(TAG, "leave onFailure  " + s);
            }
        });
        cancelApplyTimer();
        context = null;
        streamMap.clear();
    }

    /**
     * Releases the player but keeps the reference, ends any co-host stage, and drops the listeners
     * so the next requestPlayUrl attaches new ones.
     */
    @Override
    public void onEndStream() {
        ELog.d(TAG, "onEndStream   selfStatus = " + status);
        if (player != null) {
            player.release();
        }
        if (status != SSKT_STATUS.IDLE) {
            hangUp(null);
            // The stage is forced to IDLE even when hangUp kept it because exitRtc was refused.
            status = SSKT_STATUS.IDLE;
        }
        playerEventHandler = null;
        playerTimeCounter = null;
        playerCollector = null;
    }

    /**
     * The player is stopped only when no co-host stage is active, and released in every case.
     * Hanging up follows, so the RTC exit runs after the player is released.
     */
    @Override
    public void releaseStream() {
        if (player != null) {
            if (status == SSKT_STATUS.IDLE) {
                player.stop();
            }
            player.release();
        }
        playerEventHandler = null;
        playerTimeCounter = null;
        playerCollector = null;
        if (status != SSKT_STATUS.IDLE) {
            hangUp(null);
        }


    }

    /**
     * Stops the one-way player only while the viewer is in IDLE; during any co-host stage it does
     * nothing.
     */
    @Override
    public void resumePlayer() {
        if (player != null && status == SSKT_STATUS.IDLE) {
            player.stop();
        }
    }

    /**
     * Restarts the one-way player for every role except 7.
     */
    @Override
    public void stopPlayback() {
        if (userRole != 7) {
            if (player != null) {
                player.restart();
            }
        }

    }

    @Override
    public void setPlayMode(DWBasePlayer.PlayMode playMode) {
        if (player != null) {
            player.setPlayMode(playMode);
        }
    }

    @Override
    public void setPlayVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Muting sets volume to 0 and unmuting to 1, so an earlier setPlayVolume level is not
     * restored.
     */
    @Override
    public void setPlayerMute(boolean mute) {
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
    }

    /**
     * The state is applied to the base stream and also to the RTC client's resolution.
     */
    @Override
    public void updatePlayState(int state, boolean useOriginScale) {
        super.updatePlayState(state, useOriginScale);
        if (ssktClient != null) {
            ssktClient.setResolution2(state, useOriginScale);
        }
    }

    /**
     * While RTCING with a player present, this delegates to stopPlayback, which restarts the
     * player unless role is 7.
     */
    @Override
    public void restartPlayer() {
        if (isRtcing()) {
            if (player != null && (player.getPlayerStatus() != CCBasePlayer.CCPlayerStatus.ERROR || player.getPlayerStatus() != CCBasePlayer.CCPlayerStatus.STOP)) {
                stopPlayback();
            }
        }
    }

    @Override
    public boolean isRtcing() {
        return status == SSKT_STATUS.RTCING;
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        ELog.d(TAG, "muteLocalVideo  " + mute + "  selfStatus = " + status);
        // Local mute is ignored outside RTCING or before joinLive.
        if (ssktClient == null || status != SSKT_STATUS.RTCING) return;
        ssktClient.setVideoMuted(mute);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        ELog.d(TAG, "muteLocalAudio  " + mute + "  selfStatus = " + status);
        if (ssktClient == null || status != SSKT_STATUS.RTCING) return;
        ssktClient.setAudioMuted(mute);
    }

    @Override
    public void switchCamera() {
        ELog.d(TAG, "switchCamara  selfStatus = " + status);
        // The camera can be switched only during an active co-host.
        if (ssktClient != null && status == SSKT_STATUS.RTCING) {
            ssktClient.switchCamera2();
        }
    }

    @Override
    public void onPlayerStatusChanged(boolean isLocalEvent, int playStatus, boolean online) {

    }

    /**
     * Starts the viewer's own application. Each failed check reports onInitFailed, and it must
     * start from IDLE. It then goes through SELF_REQUESTing, SELF_REQUEST (status 10), WAIT_RTC
     * (status 30) and RTCING (status 40).
     */
    @Override
    public void callInPreView(BaseRtcClient.RtcConnectType connectType) {
        ELog.d(TAG, "callInPreView    audiovideo " + connectType + "   selfStatus = " + status);
        if (socketClient == null) {
            ELog.e(TAG, "startRtcConnect rtc mSocketClient is not connect");
            streamListener.onInitFailed();
            return;
        }
        if (!allowSpeak) {
            ELog.e(TAG, "startRtcConnect rtc isAllowSpeak is not open");
            streamListener.onInitFailed();
            return;
        }
        if (!allowVideo && connectType == BaseRtcClient.RtcConnectType.AUDIOVIDEO) {
            ELog.e(TAG, "startRtcConnect rtc no video permission ");
            streamListener.onInitFailed();
            return;
        }
        if (status != SSKT_STATUS.IDLE) {
            ELog.e(TAG, "startRtcConnect rtc is connection ");
            streamListener.onInitFailed();
            return;
        }
        status = SSKT_STATUS.SELF_REQUESTing;
        this.connectType = connectType;
        sendRequestSpeak();
    }

    @Override
    public void changeLine(int targetLine, LiveChangeSourceListener baseCallback) {
        // Keeps the current mode and quality and changes only the line; the switch is throttled
        // like switchPlayMode.
        if (player != null)
            switchPlayMode(player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO, player.getQuality(), targetLine, baseCallback);
    }

    @Override
    public void changeQuality(int targetQuality, LiveChangeSourceListener baseCallback) {
        // Keeps the current mode and line and changes only the quality.
        if (player != null)
            switchPlayMode(player.getPlayMode() == DWBasePlayer.PlayMode.VIDEO, targetQuality, player.getPlaySourceIndex(), baseCallback);
    }

    /**
     * Used as the session key in every co-host request, and passed to the player as its live type.
     */
    @Override
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        if (player != null) {
            player.setLiveType(sessionKey);
        }
    }

    /**
     * Updates statistics and the RTC client's role. baseCallback must be non-null when ssktClient
     * exists, because both outcomes call it.
     */
    @Override
    public void changeRole(int role, final BaseCallback baseCallback) {
        userRole = role;
        LiveStatisticsManager.getInstance().setRoleMappingEnabled(true);
        LiveStatisticsManager.getInstance().setRole(role);
        LiveStatisticsManager.getInstance().setViewingMode(role);
        LiveStatisticsManager.getInstance().setSpeakingMode(0);
        //切换角色，需要将当前角色也切换过去，并且要修改状态
        if (ssktClient != null) ssktClient.setRole2(role, new CCAtlasCallBack() {
            @Override
            public void onSuccess(Object o) {
                baseCallback.onSuccess(o);
            }

            @Override
            public void onFailure(int i, String s) {
                baseCallback.onError(s);
            }
        });

        //角色为7时，显示所有可用的流
        if (role == 7) {
            Iterator<Map.Entry<String, StreamBean>> iterator = streamMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StreamBean> entry = iterator.next();
                StreamBean bean = entry.getValue();
                if (bean.isSSKTEnable()) {
                    enableRemoteStream(bean);
                }
            }
        }
    }


    /**
     * Both co-host events come through this socket, and storing it satisfies the precondition
     * checked by callInPreView and acceptCallInPreview.
     */
    @Override
    public void bindSocketClient(InteractionManager socketClient) {
        this.socketClient = socketClient;
        addSocketListener(socketClient, "multivoice_setting", multiVoiceSettingListener);
        addSocketListener(socketClient, "multivoice_update", multiVoiceUpdateListener);
    }

    @Override
    public void setStreamListener(RemoteStreamListener streamListener) {
        this.streamListener = streamListener;
    }

    /**
     * Throttled: example, last switch at 10000 ms, a call at 12500 gets -2, and a call at 13001
     * proceeds. The old mode, quality and line are captured before updatePlayUrl so
     * updatePlayLines can compare them. The player restarts and the timestamp updates whether or
     * not the switch succeeded.
     */
    @Override
    public void switchPlayMode(boolean isVideo, int quality, int line, LiveChangeSourceListener baseCallback) {
        if (System.currentTimeMillis() - lastSwitchTime <= 3000) {
            if (baseCallback != null) {
                baseCallback.onChange(-2);
            }
            return;
        }

        DWBasePlayer.PlayMode playMode = player.getPlayMode();
        int oldQuality = player.getQuality();
        int oldLine = player.getPlaySourceIndex();
        boolean success = player.updatePlayUrl(isVideo ? DWBasePlayer.PlayMode.VIDEO : DWBasePlayer.PlayMode.SOUND, quality, line);
        if (baseCallback != null) {
            baseCallback.onChange(success ? 0 : -1);
        }
        if (success) {
            updatePlayLines(playMode, oldQuality, oldLine);
        }
        if (null != player) player.restart();
        lastSwitchTime = System.currentTimeMillis();
    }

    @Override
    public void changeLivePlayMode(DWLive.LivePlayMode livePlayMode, LiveChangeSourceListener baseCallback) {
        // Audio play mode maps to isVideo false and every other mode to true; quality and line are
        // kept.
        if (player != null)
            switchPlayMode((livePlayMode == DWLive.LivePlayMode.PLAY_MODE_TYEP_AUDIO ? DWBasePlayer.PlayMode.SOUND : DWBasePlayer.PlayMode.VIDEO) == DWBasePlayer.PlayMode.VIDEO, player.getQuality(), player.getPlaySourceIndex(), baseCallback);
    }

    /**
     * Own-stage values. Self path: IDLE, SELF_REQUESTing, SELF_REQUEST, WAIT_RTC, RTCING. Teacher
     * path: IDLE, TEACHER_REQUEST, agree_rtc, WAIT_RTC. WAIT_UNRTC is held while status 50 is
     * checked.
     */
    private enum SSKT_STATUS {
        IDLE, SELF_REQUESTing, SELF_REQUEST, TEACHER_REQUESTing, TEACHER_REQUEST, RTCING, agree_rtc, WAIT_RTC, WAIT_UNRTC
    }

    /**
     * Offers every waiting stream using the same rule as setSsktEnabled: the RTC flag alone for
     * role 7, both flags otherwise. enableRemoteStream skips streams already subscribed.
     */
    public void resumeRemoteStreams() {
        Iterator<Map.Entry<String, StreamBean>> iterator = streamMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StreamBean> entry = iterator.next();
            StreamBean bean = entry.getValue();
            if (userRole == 7 ? bean.isSSKTEnable() : bean.isSSKTEnable() && bean.isPusherEnable()) {
                enableRemoteStream(bean);
            }
        }
    }

    /**
     * Only the task is cancelled; the Timer thread is kept and reused by the next startApplyTimer.
     */
    public void cancelApplyTimer() {
        ELog.d(TAG, "cancelTimer");
        if (applyTimer != null && applyTimerTask != null) {
            applyTimerTask.cancel();
        }
    }

    /**
     * 发起挂断请求
     */
    public void sendHangupRequest() {
        // Built with a null callback; the reference is kept for cancelHangupRequest.
        ELog.d(TAG, "sendHangupRequest");
        hangupRequest = new HangupRequest(viewer.getKey(), roomId, liveId, sessionKey, null);
    }


    /**
     * 通知服务器rtc结束
     */
    public void sendNotifyOff() {
        // Called on every exit path from RTC; it has no callback, so failures are not seen here.
        ELog.d(TAG, "sendNotifyOff");
        notifyOffRequest = new ViewerInfoRequest(viewer.getKey(), roomId, liveId, sessionKey, null);
    }

    /**
     * rtc初始化失败后通知服务器
     */
    public void sendNotifyReject() {
        // Sent when the RTC client reports onStreamReady; it has no callback.
        ELog.d(TAG, "sendNotifyReject");
        notifyRejectRequest = new LiveRetryRequest(viewer.getKey(), roomId, liveId, sessionKey, null);
    }
}

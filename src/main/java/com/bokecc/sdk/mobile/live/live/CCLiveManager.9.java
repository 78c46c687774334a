package com.bokecc.sdk.mobile.live.live;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.bokecc.common.utils.ObjectHelper;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.ObjectUtil;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.core.interaction.InteractionManager;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.ChatTopRequest;
import com.bokecc.sdk.mobile.live.request2.DigestRequest;
import com.bokecc.sdk.mobile.live.request2.InteractiveOngoingRequest;
import com.bokecc.sdk.mobile.live.request2.InteractiveTokenRequest;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryRequest;
import com.bokecc.sdk.mobile.live.request2.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.request2.RoomDocsRequest;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.live.qa.ImageQuestionSender;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.stream.ali.CCBasePlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Live-room session built on DWLive. Room, user and viewer state is filled in by login and start,
 * and stop() clears most of it. The stream, document and socket helpers are all optional, and
 * calls made while one is null are silently dropped rather than queued.
 */
public class CCLiveManager extends DWLive {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile because it is read and reset from different threads. stop() sets it back to null.
     */
    private volatile List<InteractionOngoing> interactionOngoingList;

    private String viewerName;

    private InteractiveTokenRequest interactiveTokenRequest;

    private InteractiveOngoingRequest interactiveOngoingRequest;

    InteractionConfigure interactionConfigure;

    private BaseCallback<PunchAction> punchCallback;

    private InteractionManager socketManager;

    LotteryAction lotteryAction;

    String roomId;

    String userId;

    private DocListener docListener;

    String announcement;

    RoomInfo roomInfo;

    Viewer viewer;

    VideoLogo videoLogo;

    TemplateInfo templateInfo;

    private ChatTopRequest chatController;

    private DWLiveListener liveListener;

    private ChatRequest chatManager;

    private LiveDigestRequest chatRequesterBackup;

    private MultiVoiceInfoRequest docRequest;

    private DocEngine docEngine;

    private RoomDocsRequest pageController;

    private LotteryRequest bigRoomController;

    BaseLiveStream streamManager;

    private LotteryCommitRequest chatRequest2;

    long connectStartTime;

    private ImageQuestionSender imageQuestionSender;

    private DigestRequest digestRequest;

    private Context context;

    private RTCConnectListener rtcConnectListener;

    /**
     * Volatile like interactionOngoingList. stop() nulls it, so a later session must fetch a new
     * token.
     */
    private volatile String interactiveToken;

    private boolean initFinished;

    private List<BaseCallback<String>> stringCallbacks;

    private List<BaseCallback<List<InteractionOngoing>>> ongoingCallbacks;

    private boolean lotteryRepetition;

    private ForegroundCallback.Listener foregroundListener;

    @Override
    public void sendQuestionnaireAnswer(QuestionnaireListener listener, String questionId, String answer) {
        // Every proxied method first asks PatchProxy whether a patch takes over this call. When it
        // reports isSupported, the body below is skipped entirely.
        if(PatchProxy.proxy(new Object[]{listener, questionId, answer}, this, changeQuickRedirect, false, 1044, new Class[]{QuestionnaireListener.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendQuestionnaireAnswer", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?listener&questionId=" + questionId + "&answer=" + answer);
        if (socketManager != null) {
            socketManager.sendQuestionnaireAnswer(listener, viewer, roomInfo, true, userId, questionId, answer);
        }
    }

    @Override
    public void sendRollCall() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendRollCall", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        if (socketManager != null) {
            // viewer is dereferenced directly, so it must be set whenever socketManager is
            // non-null.
            socketManager.sendRollCall(viewer.getId(), viewer.getName());
        }
    }

    @Override
    public void sendVoteResult(int answer) {
        if(PatchProxy.proxy(new Object[]{new Integer(answer)}, this, changeQuickRedirect, false, 1042, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendVoteResult", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?voteOption=" + answer);
        if (socketManager != null) {
            socketManager.sendVoteResult(answer);
        }
    }

    @Override
    public void sendVoteResult(ArrayList<Integer> answers) {
        if(PatchProxy.proxy(new Object[]{answers}, this, changeQuickRedirect, false, 1043, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendVoteResult", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?voteOptions");
        if (socketManager != null) {
            socketManager.sendVoteResult(answers);
        }
    }

    @Override
    public void setAntiRecordScreen(Activity activity) {
        if(PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 1002, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // FLAG_SECURE makes Android block screenshots and screen recording of this window. The
        // flag is only ever added here, never cleared, and a null activity is ignored.
        ELog.logi("CCLiveManager", "setAntiRecordScreen", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?activity");
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void setChannel(int channel) {
        if(PatchProxy.proxy(new Object[]{new Integer(channel)}, this, changeQuickRedirect, false, 978, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setChannel", new String[]{"tag_new_log"}, "1-1?tpl=" + channel);
        SPUtil.getInstance().put("tpl", channel);
    }

    @Deprecated
    @Override
    public void setDWLivePlayDocView(DocView docView) {
        // This method has no PatchProxy check. Each call builds a new DocEngine that replaces the
        // previous one, then reloads documents into it.
        ELog.logi("CCLiveManager", "setDWLivePlayDocView", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docView==null?:" + (docView == null) + "");

        docEngine = new DocEngine(docView);
        loadDoc();
    }

    @Override
    public void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context) {
        if(PatchProxy.proxy(new Object[]{dwLiveListener, context}, this, changeQuickRedirect, false, 982, new Class[]{DWLiveListener.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The context is only null-checked and logged here, never stored. start(Context) is what
        // keeps it.
        ELog.logi("CCLiveManager", "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?dwLiveListener&context==null?:" + (context == null) + "");

        if (context == null) {
            ELog.i("CCLiveManager", "setDWLivePlayParams:context is null");
        }

        this.liveListener = dwLiveListener;
    }

    @Override
    public void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context, DocView docView) {
        if(PatchProxy.proxy(new Object[]{dwLiveListener, context, docView}, this, changeQuickRedirect, false, 980, new Class[]{DWLiveListener.class, Context.class, DocView.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1/path/onSuccess?dwLiveListener&context&docView");

        setDWLivePlayParams(dwLiveListener, context);

        // A null docView keeps whatever DocEngine already exists.
        if (null != docView) {
            setDWLivePlayDocView(docView);
        }
    }

    @Override
    @Deprecated
    public void setDefaultPlayMode(PlayMode playMode) {
        // Logged at error level even on a normal call. There is no PatchProxy check.
        ELog.loge("CCLiveManager", "setDefaultPlayMode", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?playMode");
        if (streamManager != null) {
            DWBasePlayer.PlayMode newPlayMode;
            // Anything other than SOUND, including null, maps to VIDEO.
            if (playMode == PlayMode.SOUND) {
                newPlayMode = DWBasePlayer.PlayMode.SOUND;
            } else {
                newPlayMode = DWBasePlayer.PlayMode.VIDEO;
            }
            streamManager.setPlayMode(newPlayMode);
        }
    }

    @Override
    public void setDocListener(DocListener docListener) {
        this.docListener = docListener;
    }

    @Override
    public void setDocScaleType(DocView.ScaleType scaleType) {
        if(PatchProxy.proxy(new Object[]{scaleType}, this, changeQuickRedirect, false, 993, new Class[]{DocView.ScaleType.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setDocScaleType", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?type=" + scaleType);
        // The engine and the listener are updated independently, so either one may be absent.
        if (docEngine != null) {
            docEngine.setDocScaleType(scaleType);
        }

        if (docListener != null) {
            // Any value other than FIT_XY or CROP_CENTER, including null, falls back to
            // CENTER_INSIDE.
            ScaleType type = ScaleType.CENTER_INSIDE;
            if (scaleType == DocView.ScaleType.FIT_XY) {
                type = ScaleType.FIT_XY;
            } else if (scaleType == DocView.ScaleType.CROP_CENTER) {
                type = ScaleType.CROP_CENTER;
            }
            docListener.setDocScaleType(type);
        }
    }

    @Override
    public void setLocalAudioEnable(boolean audioEnabled) {
        // A boolean argument is handed to the proxy boxed as a Byte of 1 or 0, while its declared
        // type stays boolean.class.
        if(PatchProxy.proxy(new Object[]{new Byte(audioEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1033, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (streamManager != null) {
            streamManager.setAudioEnabled(!audioEnabled);
        }
    }

    @Override
    public void setLocalVideoEnable(boolean videoEnabled) {
        if(PatchProxy.proxy(new Object[]{new Byte(videoEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1034, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (streamManager != null) {
            streamManager.setVideoEnabled(!videoEnabled);
        }
    }

    @Override
    public void setLotteryAction(LotteryAction lotteryAction) {
        this.lotteryAction = lotteryAction;
    }

    @Override
    public void setLotteryRepetition(boolean repetition) {
        this.lotteryRepetition = repetition;
    }

    @Override
    public void setMediaCodec(boolean isMediaCodec) {
        if(PatchProxy.proxy(new Object[]{new Byte(isMediaCodec ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 991, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setMediaCodec", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?isMediaCodec=" + isMediaCodec);
        // If the stream is not created yet, the setting is dropped, not remembered for later.
        // setVideoType, setVolume and setPublishStreamListener behave the same way.
        if (streamManager != null) {
            streamManager.setMediaCodec(isMediaCodec);
        }
    }

    @Override
    public void setPublishStreamListener(LiveRtmpPlayerCallBack callBack) {
        if(PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 981, new Class[]{LiveRtmpPlayerCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setPublishStreamListener", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?callBack");
        if (streamManager != null) {
            ELog.logi("CCLiveManager", "setPublishStreamListener", new String[]{"tag_new_log", "tag_user_call"}, "2-1//?callBack");
            streamManager.setPublishStreamListener(callBack);
        }
    }

    @Override
    public void setPunchCallback(BaseCallback<PunchAction> callback) {
        this.punchCallback = callback;
    }

    @Override
    public void setRtcClientListener(RTCConnectListener rtcClientListener) {
        if(PatchProxy.proxy(new Object[]{rtcClientListener}, this, changeQuickRedirect, false, 1026, new Class[]{RTCConnectListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The logged value is whether the listener is null, so "true" means none was set.
        ELog.d("CCLiveManager", "setRtcClientListener  rtcClientListener = " + (rtcClientListener == null));
        this.rtcConnectListener = rtcClientListener;
    }

    @Override
    public void setVideoType(CCBasePlayer.VideoType videoType) {
        if(PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 983, new Class[]{CCBasePlayer.VideoType.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setVideoType", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?videoType=" + videoType);
        if (streamManager != null) {
            streamManager.setVideoType(videoType);
        }
    }

    @Override
    public void setVolume(float volume) {
        if(PatchProxy.proxy(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 992, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setVolume", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?volume=" + volume);
        // The volume is passed through unchanged, with no range check at this level.
        if (streamManager != null) {
            streamManager.setVolume(volume);
        }
    }

    @Override
    public void start(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 984, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "start", new String[]{"tag_new_log", "tag_lifecycle", "tag_user_call", "tag_live_start"}, "1-1//?context");

        // A null context returns before anything is stored or started.
        if (context == null) {
            ELog.loge("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"}, "1-2//?context==null?:true");
            return;
        }

        this.context = context;

        // start() does nothing until room info, template info and the stream all exist. The
        // missing one is identified only in the log.
        if (roomInfo == null || templateInfo == null || streamManager == null) {
            ELog.loge("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"},
                    "1-3//?roomInfo==null?:" + (roomInfo == null) + "&templateInfo==null?:" + (templateInfo == null) +
                            "&streamLib==null?:" + (streamManager == null) + "");
            return;
        }

        // The stream is started before the listener check. A missing liveListener is logged, but
        // start continues anyway.
        streamManager.start(context);
        if (liveListener == null) {
            ELog.loge("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"}, "1-4//?dwLiveListener==null?:" + true);
        }
        // The guard keeps a repeated start() from registering this object on the event bus twice.
        if (!CCEventBus.getDefault().isRegistered(this)) {
            CCEventBus.getDefault().register(this);
        }
        ELog.logi("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"}, "2-1//?context");

        // Socket setup, document loading, the play-status query and the room-count timer run in
        // this order, all after the stream has started.
        executeInitSocketTask();
        loadDoc();
        getPlayRtmpStatus(null);
        startRoomCountTimer();
        // Any exception here, including one from a null viewer, is only printed, and the start
        // above is not undone. The same foregroundListener instance must be passed to
        // removeListener in stop().
        try {
            ForegroundCallback.getInstance().addListener(foregroundListener);
            LiveLogUtil.logStart(0, userId, roomId, "", viewer.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startLogin(LoginInfo loginInfo, DWLiveLoginListener dwLiveLoginListener) {
        if(PatchProxy.proxy(new Object[]{loginInfo, dwLiveLoginListener}, this, changeQuickRedirect, false, 977, new Class[]{LoginInfo.class, DWLiveLoginListener.class}, Void.TYPE).isSupported) {
            return;
        }

        ELog.logi("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "1-1//?loginInfo==null?:" + (loginInfo == null) + "&dwLiveLoginListener==null?:" + (dwLiveLoginListener == null) + "");
        // The connect time is stamped before the arguments are checked, so even a rejected call
        // updates it.
        connectStartTime = System.currentTimeMillis();
        ObjectHelper.requireNonNull(loginInfo,"loginInfo can't be null");
        ObjectHelper.requireNonNull(dwLiveLoginListener,"dwLiveLoginListener can't be null");
        roomId = loginInfo.getRoomId();
        userId = loginInfo.getUserId();
        viewerName = loginInfo.getViewerName();

        // A null roomId or userId is only logged, and login still proceeds with it.
        ObjectUtil.logNull("CCLiveManager", roomId, "roomId is null");
        ObjectUtil.logNull("CCLiveManager", userId, "userId is null");

        // An earlier login request still in flight is cancelled before being replaced, so repeated
        // calls do not leave two running.
        if (chatManager != null) {
            chatManager.cancleRequest();
        }

        // The request is built with its callback, and no separate send call is made here.
        chatManager = new ChatRequest(loginInfo, new LoginRequestCallback(this, dwLiveLoginListener));
    }

    @Override
    public void startPlayedBackPlay(int time) throws IOException, DWLiveException {
        if(PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 990, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        ELog.logi("CCLiveManager", "startPlayedBackPlay", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?time=" + time);
        // clamp the start time to the DVR window, which is given in hours
        int temp = roomInfo.getDvr();
        // roomInfo must already be set, because getDvr() is called on it directly. A DVR value of
        // 0 or less skips playback without an error. For example, dvr 2 gives a limit of 7200 s,
        // so time 9000 starts at 7200 while time 3000 stays 3000.
        if (temp > 0) {
            preparePlayer(Math.min(time, temp * 60 * 60));
        }
    }

    @Override
    public void stop() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "stop", new String[]{"tag_new_log", "tag_lifecycle"}, "1-1//?");
        // Session state is reset first, so a later start() or login sees no leftovers.
        // stringCallbacks and ongoingCallbacks must be non-null here because they are cleared
        // without a check.
        announcement = null;
        initFinished = false;
        interactiveToken = null;
        interactionOngoingList = null;
        stringCallbacks.clear();
        ongoingCallbacks.clear();
        interactionConfigure = null;
        videoLogo = null;

        // Each pending request is cancelled and then nulled, so its callback reference is released
        // and a new session has to create it again.
        if (interactiveTokenRequest != null) {
            interactiveTokenRequest.onRequestCancel();
            interactiveTokenRequest = null;
        }
        if (interactiveOngoingRequest != null) {
            interactiveOngoingRequest.onRequestCancel();
            interactiveOngoingRequest = null;
        }
        if (chatController != null) {
            chatController.cancleRequest();
            chatController = null;
        }
        if (chatRequesterBackup != null) {
            chatRequesterBackup.cancleRequest();
            chatRequesterBackup = null;
        }
        if (docRequest != null) {
            docRequest.cancleRequest();
            docRequest = null;
        }
        if (pageController != null) {
            pageController.cancleRequest();
            pageController = null;
        }
        if (bigRoomController != null) {
            bigRoomController.cancleRequest();
            bigRoomController = null;
        }
        if (digestRequest != null) {
            digestRequest.cancleRequest();
            digestRequest = null;
        }
        if (imageQuestionSender != null) {
            imageQuestionSender.release();
            imageQuestionSender = null;
        }
        LiveStatisticsManager.getInstance().release();

        // The stream is stopped before the socket is disconnected and the room-count timer halted.
        if (streamManager != null) {
            streamManager.stop();
        }
        disconnectSocket();
        stopRoomCountTimer();
        // Failures while removing the foreground listener or writing the stop log are only
        // printed, so stop() always reaches its final log line.
        try {
            ForegroundCallback.getInstance().removeListener(foregroundListener);
            LiveLogUtil.logStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ELog.logi("CCLiveManager", "stop", new String[]{"tag_new_log", "tag_lifecycle"}, "2-1//?stop end");
    }

    @Override
    public void switchLocalCamera() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (streamManager != null) {
            streamManager.switchCamera();
        }
    }
}

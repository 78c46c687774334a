package com.bokecc.sdk.mobile.live.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.ChatTopRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryDrawRequest;
import com.bokecc.sdk.mobile.live.request2.JoinRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryRequest;
import com.bokecc.sdk.mobile.live.request2.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.request2.RoomDocsRequest;
import com.bokecc.sdk.mobile.live.request2.StatisRequest;
import com.bokecc.sdk.mobile.live.session.listener.ChatMessageListener;
import com.bokecc.sdk.mobile.live.session.listener.ConnectionListener;
import com.bokecc.sdk.mobile.live.session.listener.PageEventListener;
import com.bokecc.sdk.mobile.live.session.listener.SocketEventListener;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamListener;
import com.bokecc.sdk.mobile.live.stream.playback.RtcSpeakStream;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live-room session for DWLive. It holds the room, viewer and stream state and turns socket, page
 * and RTC events into callbacks for liveListener, docEngine, docListener and rtcConnectListener.
 * Almost every callback is re-posted to mainHandler, so listeners see events on the main thread.
 */
public class CCLiveManager extends DWLive {
    /**
     * Every method body below first calls PatchProxy.proxy with this field and a fixed per-method
     * index. When the result reports isSupported, the original body is skipped entirely, so
     * nothing after the check (state updates included) runs for that call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    MultiplevoiceBean multiVoiceBean;
    private RtcCallBack rtcCallBack;
    private BaseCallback<PunchAction> punchCallback;
    String roomId;
    String userId;
    String token;
    private DocListener docListener;
    String announcement;
    RoomInfo roomInfo;
    Viewer viewer;
    String currentUrl;
    String liveToken;
    String backupUrl;
    private ChatTopRequest chatTopRequest;
    private DWLiveListener liveListener;
    private JoinRequest joinRequest;
    DataRequest dataRequest;
    private DataRequest dataRequestBackup;
    private LotteryRequest lotteryRequest;
    private DocEngine docEngine;
    private MultiVoiceInfoRequest multiVoiceInfoRequest;
    private RoomDocsRequest roomDocsRequest;
    private LiveHistoryDrawRequest historyDrawRequest;
    private PageInfo currentPage;
    private ChatRequest chatRequest;
    private String lastAnimationJson;
    private StatisRequest statisRequest;
    BaseLiveStream streamManager;
    private LotteryCommitRequest lotteryCommitRequest;
    /**
     * Start point for the connect duration that onConnect reports. It has to be set before the
     * socket connects, or the logged duration is measured from 0.
     */
    private long initTime;
    private RTCConnectListener rtcConnectListener;
    /**
     * Fixed to true in the constructor and never reassigned here.
     */
    private final boolean lotteryRepetition;
    private DWLive.PlayStatus playStatus;
    /**
     * Seconds, not milliseconds. Page, draw and animation events are held back by delayTime *
     * 1000L ms, so the default of 3 means 3000 ms.
     */
    private int delayTime;
    private boolean banned;
    /**
     * Bound to the main looper. Work posted here runs on the UI thread no matter which thread
     * delivered the socket or RTC event.
     */
    private final Handler mainHandler;
    /**
     * Set only after the first authorization on the main thread. It separates the one-time
     * onInitFinished from later status refreshes.
     */
    private boolean initFinished;
    boolean enableLog;
    /**
     * Written straight from socket callbacks (publish, end, ban) rather than on mainHandler, which
     * is why it is atomic.
     */
    private AtomicBoolean isPlaying;
    private long lastEventTime;
    /**
     * Counts successful reconnects. It only ever goes up here and is reported with each onConnect.
     */
    private int reconnectCount;
    private final ConnectionListener connectionListener;
    private final ChatMessageListener chatMessageListener;
    private final SocketEventListener connectionListener2;
    private final PageEventListener pageEventListener;
    private List<BaseCallback<String>> stringCallbacks;
    private List<BaseCallback<List<InteractionOngoing>>> ongoingCallbacks;
    final RemoteStreamListener remoteStreamListener;
    private boolean enabled;
    private ForegroundCallback.Listener foregroundListener;

    /**
     * Private so instances come only through the class's own factory. Fields are set here before
     * any listener object exists, so callbacks never see unset defaults.
     */
    private CCLiveManager() {
        lotteryRepetition = true;
        playStatus = DWLive.PlayStatus.PREPARING;
        // Default hold-back of 3 seconds for document events. See onChangePage, onCacheAndDraw and
        // onAnimationChange.
        delayTime = 3;
        banned = false;
        mainHandler = new Handler(Looper.getMainLooper());
        initFinished = false;
        enableLog = true;
        isPlaying = new AtomicBoolean(false);
        lastEventTime = 0L;
        reconnectCount = 0;
        connectionListener = new ConnectionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onConnect() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1201, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onConnect", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?");
                    // Time since initTime. If initTime was set at 10 000 ms and the connect
                    // arrives at 12 500 ms, 2500 is logged.
                    long currentTimeMillis = System.currentTimeMillis() - CCLiveManager.this.initTime;
                    int viewingMode = LiveStatisticsManager.getInstance().getViewingMode();
                    int speakingMode = LiveStatisticsManager.getInstance().getSpeakingMode();
                    int roomViewingMode = LiveStatisticsManager.getInstance().getRoomViewingMode();
                    int delayWithServer = LiveStatisticsManager.getInstance().getDelayWithServer();
                    // Live duration is sent as 0 when getLiveStartTime() is 0, meaning no start
                    // was recorded. Otherwise it is now minus that start. The play flag is 1 only
                    // while playStatus is PLAYING.
                    LiveLogUtil.logSocketConnect(0, CCLiveManager.this.roomId, CCLiveManager.this.userId, CCLiveManager.this.viewer.getId(), CCLiveManager.this.reconnectCount, currentTimeMillis, "success", CCLiveManager.this.token, CCLiveManager.this.playStatus == DWLive.PlayStatus.PLAYING ? 1 : 0, roomViewingMode, viewingMode, speakingMode, LiveStatisticsManager.getInstance().getLiveStartTime() != 0L ? System.currentTimeMillis() - LiveStatisticsManager.getInstance().getLiveStartTime() : 0L, delayWithServer, CCLiveManager.this.liveToken);
                }
            }

            @Override
            public void onConnecting() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1202, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onConnecting", new String[]{"tag_new_log", "tag_live_pusher"}, "1-2//?");
                }
            }

            @Override
            public void onDisconnect() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1203, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onDisconnect", new String[]{"tag_new_log", "tag_live_pusher"}, "1-3//?");
                    int viewingMode = LiveStatisticsManager.getInstance().getViewingMode();
                    int speakingMode = LiveStatisticsManager.getInstance().getSpeakingMode();
                    int roomViewingMode = LiveStatisticsManager.getInstance().getRoomViewingMode();
                    int delayWithServer = LiveStatisticsManager.getInstance().getDelayWithServer();
                    LiveLogUtil.logSocketDisconnect(0, CCLiveManager.this.roomId, CCLiveManager.this.userId, CCLiveManager.this.viewer.getId(), "socket onDisconnect ", CCLiveManager.this.token, CCLiveManager.this.playStatus == DWLive.PlayStatus.PLAYING ? 1 : 0, roomViewingMode, viewingMode, speakingMode, LiveStatisticsManager.getInstance().getLiveStartTime() != 0L ? System.currentTimeMillis() - LiveStatisticsManager.getInstance().getLiveStartTime() : 0L, delayWithServer, CCLiveManager.this.liveToken);
                }
            }

            @Override
            public void onReconnecting() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1204, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onReconnecting", new String[]{"tag_new_log", "tag_live_pusher"}, "1-4//?");
                }
            }

            @Override
            public void onReconnect() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1205, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onReconnect", new String[]{"tag_new_log", "tag_live_pusher"}, "1-5//?");
                    // Only successful reconnects are counted. onReconnecting and onReconnectFailed
                    // leave the count alone.
                    CCLiveManager.this.reconnectCount = CCLiveManager.this.reconnectCount + 1;
                }
            }

            @Override
            public void onReconnectFailed() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1206, new Class[0], Void.TYPE).isSupported) {
                    ELog.loge("CCLiveManager", "onReconnectFailed", new String[]{"tag_new_log", "tag_live_pusher"}, "1-6//?");
                    // Alternate between the primary and the backup host before retrying
                    if (CCLiveManager.this.backupUrl != null && !TextUtils.isEmpty(CCLiveManager.this.backupUrl) && !CCLiveManager.this.currentUrl.equals(CCLiveManager.this.backupUrl)) {
                        if (CCLiveManager.this.currentUrl.equals(CCLiveManager.this.liveToken)) {
                            CCLiveManager.this.currentUrl = CCLiveManager.this.backupUrl;
                        }
                    } else {
                        CCLiveManager.this.currentUrl = CCLiveManager.this.liveToken;
                    }
                    // The new socket attempt is posted to the main thread. It starts only if the
                    // network is available when the runnable runs; otherwise this path makes no
                    // further attempt.
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1207, new Class[0], Void.TYPE).isSupported && NetworkUtils.isNetworkAvailable()) {
                                CCLiveManager.this.executeInitSocketTask();
                            }
                        }
                    });
                    int viewingMode = LiveStatisticsManager.getInstance().getViewingMode();
                    int speakingMode = LiveStatisticsManager.getInstance().getSpeakingMode();
                    int roomViewingMode = LiveStatisticsManager.getInstance().getRoomViewingMode();
                    int delayWithServer = LiveStatisticsManager.getInstance().getDelayWithServer();
                    // 0 when no live start time is recorded, otherwise elapsed ms since that
                    // start. Same rule as in onConnect and onDisconnect.
                    long j = 0L;
                    if (LiveStatisticsManager.getInstance().getLiveStartTime() != 0L) {
                        j = System.currentTimeMillis() - LiveStatisticsManager.getInstance().getLiveStartTime();
                    }
                    // Logs currentUrl after the switch above, so the record names the host the
                    // next attempt will use.
                    LiveLogUtil.logReconnectFailed(0, CCLiveManager.this.roomId, CCLiveManager.this.userId, CCLiveManager.this.viewer.getId(), CCLiveManager.this.currentUrl, CCLiveManager.this.token, CCLiveManager.this.playStatus == DWLive.PlayStatus.PLAYING ? 1 : 0, roomViewingMode, viewingMode, speakingMode, j, delayWithServer, CCLiveManager.this.liveToken);
                }
            }
        };
        chatMessageListener = new ChatMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBanChatBroadcast(final BanChatBroadcast banChatBroadcast) {
                if (!PatchProxy.proxy(new Object[]{banChatBroadcast}, this, changeQuickRedirect, false, 1209, new Class[]{BanChatBroadcast.class}, Void.TYPE).isSupported) {
                    // Only whether the broadcast is null is logged, not its contents.
                    ELog.logi("CCLiveManager", "HDBanChatBroadcastWithData", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?finalBanChatBroadcast==null?:" + (banChatBroadcast == null) + "");
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1211, new Class[0], Void.TYPE).isSupported) {
                                // liveListener is called without a null check here, unlike most
                                // other paths in this class.
                                CCLiveManager.this.liveListener.HDBanChatBroadcastWithData(banChatBroadcast);
                            }
                        }
                    });
                }
            }

            @Override
            public void onUpdateAllowSpeakStatus(final boolean isAllowSpeak, final int engineType) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isAllowSpeak ? (byte) 1 : 0), new Integer(engineType)}, this, changeQuickRedirect, false, 1208, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onUpdateAllowSpeakStatus", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?isAllowSpeak=" + isAllowSpeak + "&engineType=" + engineType);
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            // The speak-permission update is applied only when the current stream
                            // manager is an RtcSpeakStream. For any other stream type it is
                            // dropped.
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1210, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.streamManager != null && (CCLiveManager.this.streamManager instanceof RtcSpeakStream)) {
                                // The trailing true is passed on every socket-driven update.
                                CCLiveManager.this.streamManager.updateAllowSpeakStatus(isAllowSpeak, engineType, true);
                            }
                        }
                    });
                }
            }
        };
        connectionListener2 = new SocketEventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAuthorized() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1074, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onAuthorized", new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "1-1//?");
                    // Authorization is acted on only when there is no stream manager or it is not
                    // yet connected. A repeat authorization while connected is ignored.
                    if (CCLiveManager.this.streamManager == null || !CCLiveManager.this.streamManager.isConnected()) {
                        ELog.i("CCLiveManager", "socket onAuthorized success");
                        ELog.logi("CCLiveManager", "onAuthorized", new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "2-1//?socket onAuthorized success");
                        CCLiveManager.this.mainHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1085, new Class[0], Void.TYPE).isSupported) {
                                    if (CCLiveManager.this.streamManager != null) {
                                        CCLiveManager.this.streamManager.start();
                                    }
                                    // The first authorization reports onInitFinished. Every later
                                    // one refreshes play status through getPlayRtmpStatus(null)
                                    // instead.
                                    if (CCLiveManager.this.initFinished) {
                                        CCLiveManager.this.getPlayRtmpStatus(null);
                                    } else if (CCLiveManager.this.liveListener != null) {
                                        CCLiveManager.this.liveListener.onInitFinished();
                                    }
                                    // The flag is set even when liveListener was null. If no
                                    // listener is set at the first authorization, onInitFinished
                                    // is never delivered later.
                                    if (!CCLiveManager.this.initFinished) {
                                        CCLiveManager.this.initFinished = true;
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onKickOut(int type) {
                if (!PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1081, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "kickOut", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?type=" + type);
                    // The listener hears about the kick-out before stop() tears the session down,
                    // so it can still read session state.
                    if (CCLiveManager.this.liveListener != null) {
                        CCLiveManager.this.liveListener.onKickOut(type);
                    }
                    // Runs on the calling thread, not through mainHandler.
                    CCLiveManager.this.stop();
                }
            }

            @Override
            public void onPublishStream(final DigestInfo digestInfo) {
                if (!PatchProxy.proxy(new Object[]{digestInfo}, this, changeQuickRedirect, false, 1075, new Class[]{DigestInfo.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onPublishStream", new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "");
                    // Marked as playing before updateLiveInfo, so any state read during that call
                    // already sees the stream as live.
                    CCLiveManager.this.isPlaying.set(true);
                    CCLiveManager.this.updateLiveInfo();
                    // The role change is forwarded only when the local view of authorization (a
                    // multiVoiceBean with getAuth() == 1) matches digestInfo.isAuthOpen().
                    // Otherwise neither the listener nor the stream manager learns of the new
                    // role. digestInfo is dereferenced here.
                    if ((CCLiveManager.this.multiVoiceBean != null && CCLiveManager.this.multiVoiceBean.getAuth() == 1) == digestInfo.isAuthOpen()) {
                        CCLiveManager.this.mainHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1087, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.liveListener != null) {
                                    CCLiveManager.this.liveListener.onMediaCallModeDidChange(LiveStreamPlayMode.fromRole(digestInfo.getScRole()));
                                }
                            }
                        });
                        if (CCLiveManager.this.streamManager != null) {
                            // The outcome of setRole is only logged. Nothing else reacts to
                            // success or failure.
                            CCLiveManager.this.streamManager.setRole(digestInfo.getScRole(), new BaseCallback<Object>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onSuccess(Object o) {
                                    if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1089, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        ELog.d("CCLiveManager", "setRole onSuccess  " + digestInfo.getScRole());
                                    }
                                }

                                @Override
                                public void onError(String s) {
                                    if (!PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1088, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        ELog.e("CCLiveManager", "setRole onFailure      s = " + s);
                                    }
                                }
                            });
                        }
                    }
                    // Runs 1000 ms after the publish event and whether or not the role branch
                    // above ran. It refreshes play status with this digestInfo, resets the
                    // document web views and reloads history.
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1090, new Class[0], Void.TYPE).isSupported) {
                                CCLiveManager.this.getPlayRtmpStatus(digestInfo);
                                if (CCLiveManager.this.docEngine != null) {
                                    CCLiveManager.this.docEngine.doResetWebView();
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.docListener.doResetWebView();
                                }
                                CCLiveManager.this.getHistoryInfoData(null);
                            }
                        }
                    }, 1000L);
                }
            }

            @Override
            public void onStartPunch(final PunchAction action) {
                if (!PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 1078, new Class[]{PunchAction.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onStartPunch", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?action==null?:" + (action == null) + "");
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            // The result goes to the single punchCallback if one is set. Without
                            // one the event is dropped.
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1093, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.punchCallback != null) {
                                CCLiveManager.this.punchCallback.onSuccess(action);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNickNameChange(String nickname) {
                if (!PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 1080, new Class[]{String.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onNickNameChange", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?nickname=" + nickname);
                    // A null or empty nickname is ignored, so the viewer keeps its previous name.
                    if (!TextUtils.isEmpty(nickname)) {
                        CCLiveManager.this.viewer.setName(nickname);
                    }
                }
            }

            @Override
            public void onBanStateChange(boolean isBan) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isBan ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1084, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onBanStateChange", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?isBan=" + isBan);
                    // Any ban-state change, lifting a ban included, clears the playing flag.
                    CCLiveManager.this.isPlaying.set(false);
                    CCLiveManager.this.banned = isBan;
                }
            }

            @Override
            public void onAnnouncement(final boolean isRemove, final String ac) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isRemove ? (byte) 1 : 0), ac}, this, changeQuickRedirect, false, 1077, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onAnnouncement", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?isRemove&ac");
                    // Stored as received even when isRemove is true, so announcement then holds
                    // whatever ac the removal carried.
                    CCLiveManager.this.announcement = ac;
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1092, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.liveListener != null) {
                                CCLiveManager.this.liveListener.onAnnouncement(isRemove, ac);
                            }
                        }
                    });
                }
            }

            @Override
            public void onExitBigRoom() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1083, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onExitBigRoom", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?");
                    // Same recovery sequence as onEnterBigRoom: update now, then after 1000 ms
                    // refresh status with no digest, reset document views and reload history.
                    CCLiveManager.this.updateLiveInfo();
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1086, new Class[0], Void.TYPE).isSupported) {
                                CCLiveManager.this.getPlayRtmpStatus(null);
                                if (CCLiveManager.this.docEngine != null) {
                                    CCLiveManager.this.docEngine.doResetWebView();
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.docListener.doResetWebView();
                                }
                                CCLiveManager.this.getHistoryInfoData(null);
                            }
                        }
                    }, 1000L);
                }
            }

            @Override
            public void onStopPunch(final PunchAction action) {
                if (!PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 1079, new Class[]{PunchAction.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onStopPunch", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?action==null?:" + (action == null) + "");
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            // Start and stop both go to the same punchCallback.onSuccess. The
                            // receiver has to tell them apart from the PunchAction itself.
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1094, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.punchCallback != null) {
                                CCLiveManager.this.punchCallback.onSuccess(action);
                            }
                        }
                    });
                }
            }

            @Override
            public void onEndStream(final boolean isNormal, final String stopMsg) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isNormal ? (byte) 1 : 0), stopMsg}, this, changeQuickRedirect, false, 1076, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onEndStream", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?isNormal=" + isNormal + "&msg=" + stopMsg);
                    // Cleared at once. Teardown waits 500 ms, so status checks in between already
                    // see the stream as not playing.
                    CCLiveManager.this.isPlaying.set(false);
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1091, new Class[0], Void.TYPE).isSupported) {
                                // Teardown order: clear documents, close the statistics live
                                // session, stop the stream, then notify.
                                if (CCLiveManager.this.docEngine != null) {
                                    CCLiveManager.this.docEngine.doClearDoc();
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.docListener.doClearDoc();
                                }
                                LiveStatisticsManager.getInstance().onLiveEnd();
                                if (CCLiveManager.this.streamManager != null) {
                                    CCLiveManager.this.streamManager.stop();
                                }
                                if (CCLiveManager.this.liveListener != null) {
                                    // onStreamEnd is always sent before onLiveStop for the same
                                    // end event.
                                    CCLiveManager.this.liveListener.onStreamEnd(isNormal);
                                    CCLiveManager.this.liveListener.onLiveStop(isNormal, stopMsg);
                                }
                                // A still-pending RTC request is failed with -6 and dropped, so it
                                // gets exactly one result.
                                if (CCLiveManager.this.rtcCallBack != null) {
                                    CCLiveManager.this.rtcCallBack.onFail(-6);
                                    CCLiveManager.this.rtcCallBack = null;
                                }
                            }
                        }
                    }, 500L);
                }
            }

            @Override
            public void onEnterBigRoom() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1082, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onEnterBigRoom", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?");
                    // Same sequence as onExitBigRoom: the delayed refresh uses no digest.
                    CCLiveManager.this.updateLiveInfo();
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1095, new Class[0], Void.TYPE).isSupported) {
                                CCLiveManager.this.getPlayRtmpStatus(null);
                                if (CCLiveManager.this.docEngine != null) {
                                    CCLiveManager.this.docEngine.doResetWebView();
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.docListener.doResetWebView();
                                }
                                CCLiveManager.this.getHistoryInfoData(null);
                            }
                        }
                    }, 1000L);
                }
            }
        };
        pageEventListener = new PageEventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChangePage(final PageInfo pageInfo) {
                if (!PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 1096, new Class[]{PageInfo.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onChangePage", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?pageInfo==null?:" + (pageInfo == null) + "&delayTime=" + CCLiveManager.this.delayTime + "&roomInfo==null?:" + (CCLiveManager.this.roomInfo == null) + "");
                    // Document events that arrive before roomInfo is known are dropped, not
                    // queued.
                    if (CCLiveManager.this.roomInfo == null) {
                        return;
                    }
                    ELog.i("CCLiveManager", "onChangePage?delayTime=" + CCLiveManager.this.delayTime);
                    if (pageInfo != null) {
                        ELog.logi("CCLiveManager", "onChangePage", new String[]{"tag_new_log", "tag_live_pusher"}, "2-1//?pageInfo=" + pageInfo.toString());
                    }
                    // Held back by delayTime seconds. Page, draw and animation events all use the
                    // same delay on the same handler, so they run in arrival order as long as
                    // delayTime does not change in between.
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1099, new Class[0], Void.TYPE).isSupported) {
                                if (CCLiveManager.this.docEngine != null) {
                                    // A page change clears the stored animation, so an animation
                                    // from the previous page is not treated as current. pageInfo
                                    // is dereferenced below even though null was checked above
                                    // only for logging.
                                    CCLiveManager.this.lastAnimationJson = null;
                                    CCLiveManager.this.docEngine.doPageChange(pageInfo.getJsonString());
                                    // When both docEngine and docListener are present, currentPage
                                    // is assigned and updatePageInfo runs once for each.
                                    CCLiveManager.this.currentPage = pageInfo;
                                    CCLiveManager.this.updatePageInfo(CCLiveManager.this.currentPage);
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.lastAnimationJson = null;
                                    CCLiveManager.this.docListener.onDocActionInput(DocActionType.PAGE_CHANGE, pageInfo.getJsonString());
                                    CCLiveManager.this.currentPage = pageInfo;
                                    CCLiveManager.this.updatePageInfo(CCLiveManager.this.currentPage);
                                }
                                if (CCLiveManager.this.liveListener != null) {
                                    // liveListener gets the page fields even when neither document
                                    // target is set.
                                    CCLiveManager.this.liveListener.onPageChange(pageInfo.getDocId(), pageInfo.getFileName(), pageInfo.getWidth(), pageInfo.getHeight(), pageInfo.getPageIndex(), pageInfo.getTotalPage());
                                }
                            }
                        }
                    }, CCLiveManager.this.delayTime * 1000L);
                }
            }

            @Override
            public void onCacheAndDraw(final String json) {
                if (!PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1098, new Class[]{String.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onCacheAndDraw", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?json");
                    // Dropped while roomInfo is null, like page changes.
                    if (CCLiveManager.this.roomInfo == null) {
                        return;
                    }
                    // Delayed by the same delayTime * 1000L as page changes, so strokes follow the
                    // page they were drawn on.
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1101, new Class[0], Void.TYPE).isSupported) {
                                if (CCLiveManager.this.docEngine != null) {
                                    CCLiveManager.this.docEngine.doLiveDraw(json);
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.docListener.onDocActionInput(DocActionType.DRAW_CHANGE, json);
                                }
                            }
                        }
                    }, CCLiveManager.this.delayTime * 1000L);
                }
            }

            @Override
            public void onAnimationChange(final String json) {
                if (!PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1097, new Class[]{String.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onAnimationChange", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?json=" + json);
                    if (CCLiveManager.this.roomInfo == null) {
                        return;
                    }
                    ELog.i("CCLiveManager", "onAnimationChange?delayTime=" + CCLiveManager.this.delayTime);
                    // Recorded at once, before the delayed replay. A page change that was already
                    // queued but runs after this line clears it again.
                    CCLiveManager.this.lastAnimationJson = json;
                    // Delayed like other document events. The default of 3 gives 3000 ms.
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1100, new Class[0], Void.TYPE).isSupported) {
                                if (CCLiveManager.this.docEngine != null) {
                                    CCLiveManager.this.docEngine.doAnimation(json);
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.docListener.onDocActionInput(DocActionType.ANIM_CHANGE, json);
                                }
                            }
                        }
                    }, CCLiveManager.this.delayTime * 1000L);
                }
            }
        };
        // Both lists start empty and are never null.
        stringCallbacks = new ArrayList<>();
        ongoingCallbacks = new ArrayList<>();
        remoteStreamListener = new RemoteStreamListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRtcJoinFailed() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1137, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            // Each RTC result is one-shot: rtcCallBack gets one success or failure
                            // and is then cleared, so later events for the same attempt are not
                            // delivered to it. Failure codes in this class are -1 init, -2 join,
                            // -3 connect error, -4 disconnect, -5 publish, -6 stream end and -8
                            // apply.
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1167, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcCallBack != null) {
                                CCLiveManager.this.rtcCallBack.onFail(-2);
                                CCLiveManager.this.rtcCallBack = null;
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcConnected(final HDMediaView mediaView) {
                if (!PatchProxy.proxy(new Object[]{mediaView}, this, changeQuickRedirect, false, 1138, new Class[]{HDMediaView.class}, Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1168, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcCallBack != null) {
                                // The pending request succeeds with the media view and is cleared.
                                // Later disconnects go to rtcConnectListener instead.
                                CCLiveManager.this.rtcCallBack.onSuccess(mediaView);
                                CCLiveManager.this.rtcCallBack = null;
                            }
                        }
                    });
                }
            }

            @Override
            public void onVideoStatusChange(final String userId, final boolean isAllowVideo, final boolean isSelf) {
                if (!PatchProxy.proxy(new Object[]{userId, new Byte(isAllowVideo ? (byte) 1 : 0), new Byte(isSelf ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1146, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    // Logged with the user id and both flags before the hop to the main thread.
                    ELog.d("CCLiveManager", "\u56de\u8c03 onVideoStatusChange  " + userId + "  isAllowVideo = " + isAllowVideo + "  isSelf = " + isSelf);
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1157, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onVideoStatusDidChange(userId, isAllowVideo, isSelf);
                            }
                        }
                    });
                }
            }

            @Override
            public void onReceivedVideoAudioLines(final List<LiveLineInfo> lines, final int indexNum) {
                if (!PatchProxy.proxy(new Object[]{lines, new Integer(indexNum)}, this, changeQuickRedirect, false, 1143, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1155, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.liveListener != null) {
                                CCLiveManager.this.liveListener.onHDReceivedVideoAudioLines(lines, indexNum);
                            }
                        }
                    });
                }
            }

            @Override
            public void onReceivedVideoQuality(final List<LiveQualityInfo> qualities, final LiveQualityInfo currentQuality) {
                if (!PatchProxy.proxy(new Object[]{qualities, currentQuality}, this, changeQuickRedirect, false, 1142, new Class[]{List.class, LiveQualityInfo.class}, Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1154, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.liveListener != null) {
                                CCLiveManager.this.liveListener.onHDReceivedVideoQuality(qualities, currentQuality);
                            }
                        }
                    });
                }
            }

            @Override
            public void onMediaCallStatusDidChange(final boolean isAllowSpeak, int status, final BaseRtcClient.RtcConnectType connectType) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isAllowSpeak ? (byte) 1 : 0), new Integer(status), connectType}, this, changeQuickRedirect, false, 1135, new Class[]{Boolean.TYPE, Integer.TYPE, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
                    // status is logged nowhere and not passed on. Only isAllowSpeak and
                    // connectType reach rtcConnectListener.
                    ELog.d("CCLiveManager", "\u6536\u5230\u8fde\u9ea6\u5f00\u5173\u72b6\u6001\u6539\u53d8  onMediaCallStatusDidChange isAllowSpeak = " + isAllowSpeak + "   type = " + connectType);
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1165, new Class[0], Void.TYPE).isSupported) {
                                ELog.d("CCLiveManager", "rtcConnectOutListener == null? " + (CCLiveManager.this.rtcConnectListener == null));
                                if (CCLiveManager.this.rtcConnectListener != null) {
                                    CCLiveManager.this.rtcConnectListener.onMediaCallStatusDidChange(isAllowSpeak, connectType);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcDisconnected() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1140, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1152, new Class[0], Void.TYPE).isSupported) {
                                // A disconnect fails a pending request with -4. Only when no
                                // request is pending is it reported to rtcConnectListener as a
                                // connection exception with the same code.
                                if (CCLiveManager.this.rtcCallBack != null) {
                                    CCLiveManager.this.rtcCallBack.onFail(-4);
                                    CCLiveManager.this.rtcCallBack = null;
                                } else if (CCLiveManager.this.rtcConnectListener != null) {
                                    CCLiveManager.this.rtcConnectListener.onConnectionException(-4);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onAudioStatusChange(final String userId, final boolean isAllowAudio, final boolean isSelf) {
                if (!PatchProxy.proxy(new Object[]{userId, new Byte(isAllowAudio ? (byte) 1 : 0), new Byte(isSelf ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1145, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    ELog.d("CCLiveManager", "\u56de\u8c03 onAudioStatusChange  " + userId + "  isAllowAudio = " + isAllowAudio + "  isSelf = " + isSelf);
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1156, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onAudioStatusDidChange(userId, isAllowAudio, isSelf);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcInitFailed() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1136, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1166, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcCallBack != null) {
                                CCLiveManager.this.rtcCallBack.onFail(-1);
                                CCLiveManager.this.rtcCallBack = null;
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcConnectError() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1139, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1151, new Class[0], Void.TYPE).isSupported) {
                                // Same split as onRtcDisconnected, with code -3: a pending request
                                // fails, otherwise rtcConnectListener gets the exception.
                                if (CCLiveManager.this.rtcCallBack != null) {
                                    CCLiveManager.this.rtcCallBack.onFail(-3);
                                    CCLiveManager.this.rtcCallBack = null;
                                } else if (CCLiveManager.this.rtcConnectListener != null) {
                                    CCLiveManager.this.rtcConnectListener.onConnectionException(-3);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcPublishFailed() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1141, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1153, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcCallBack != null) {
                                // Publish failure is reported only to a pending request. With none
                                // pending it is dropped.
                                CCLiveManager.this.rtcCallBack.onFail(-5);
                                CCLiveManager.this.rtcCallBack = null;
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcReady() {
            }

            @Override
            public void onException() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1147, new Class[0], Void.TYPE).isSupported) {
                    ELog.d("CCLiveManager", "\u56de\u8c03 onException");
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1158, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.liveListener != null) {
                                // Stream exceptions always reach liveListener as STREAM_ERROR with
                                // a fixed message, whatever the cause.
                                CCLiveManager.this.liveListener.onException(new DWLiveException(ErrorCode.STREAM_ERROR, "\u6d41\u5a92\u4f53\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165"));
                            }
                        }
                    });
                }
            }

            @Override
            public void onCallWasHangup() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1132, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1162, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onCallWasHangup();
                            }
                        }
                    });
                }
            }

            @Override
            public void onRtcApplyFailed() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1144, new Class[0], Void.TYPE).isSupported) {
                    // Unlike the other results, this one is delivered on the calling thread rather
                    // than posted to mainHandler.
                    if (CCLiveManager.this.rtcCallBack != null) {
                        CCLiveManager.this.rtcCallBack.onFail(-8);
                        CCLiveManager.this.rtcCallBack = null;
                    }
                }
            }

            @Override
            public void onInviteCanceled() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1131, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1161, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onInviteCanceled();
                            }
                        }
                    });
                }
            }

            @Override
            public void onInviteCall() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1130, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1150, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onInviteCall();
                            }
                        }
                    });
                }
            }

            @Override
            public void onPlayQuality(final String userId, final HDStreamQuality quality) {
                if (!PatchProxy.proxy(new Object[]{userId, quality}, this, changeQuickRedirect, false, 1149, new Class[]{String.class, HDStreamQuality.class}, Void.TYPE).isSupported) {
                    // Quality reports are forwarded one by one on the main thread and are not
                    // stored.
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1160, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onPlayQuality(userId, quality);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPublishQuality(final HDStreamQuality quality) {
                if (!PatchProxy.proxy(new Object[]{quality}, this, changeQuickRedirect, false, 1148, new Class[]{HDStreamQuality.class}, Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1159, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onPublishQuality(quality);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRemoteStreamDisable(final String streamId) {
                if (!PatchProxy.proxy(new Object[]{streamId}, this, changeQuickRedirect, false, 1134, new Class[]{String.class}, Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1164, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onRemoteStreamDisable(streamId);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRemoteStreamEnable(final String streamId, final String userId) {
                if (!PatchProxy.proxy(new Object[]{streamId, userId}, this, changeQuickRedirect, false, 1133, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1163, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcConnectListener != null) {
                                CCLiveManager.this.rtcConnectListener.onRemoteStreamEnable(streamId, userId);
                            }
                        }
                    });
                }
            }
        };
        // Starts as true.
        enabled = true;
        foregroundListener = new ForegroundCallback.Listener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBecameBackground() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1194, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onBecameBackground", new String[]{"tag_new_log", "tag_lifecycle"}, "1-2//?");
                    // Lifecycle logging must not throw into the foreground tracker, so any
                    // exception is caught and only printed.
                    try {
                        // With no viewer, an empty id is logged instead of failing.
                        String viewerId = CCLiveManager.this.getViewer() != null ? CCLiveManager.this.getViewer().getId() : "";
                        LiveLogUtil.logLifecycle(0, CCLiveManager.this.roomId, CCLiveManager.this.userId, viewerId, "", 200, 0L, "", "EnterBackground");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBecameForeground() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1193, new Class[0], Void.TYPE).isSupported) {
                    try {
                        // Same fallback as onBecameBackground: an empty id when there is no
                        // viewer.
                        String viewerId = CCLiveManager.this.getViewer() != null ? CCLiveManager.this.getViewer().getId() : "";
                        ELog.logi("CCLiveManager", "onBecameForeground", new String[]{"tag_new_log", "tag_lifecycle"}, "1-1//?");
                        LiveLogUtil.logLifecycle(0, CCLiveManager.this.roomId, CCLiveManager.this.userId, viewerId, "", 200, 0L, "", "EnterForeground");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }
}

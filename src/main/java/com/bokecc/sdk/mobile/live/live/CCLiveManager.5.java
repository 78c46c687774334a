package com.bokecc.sdk.mobile.live.live;

import android.text.TextUtils;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.DWPlayScene;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.ChatTopRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryDrawRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryPageRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.request2.PracticeInfoRequest;
import com.bokecc.sdk.mobile.live.request2.RoomDocsRequest;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.listener.ChatMessageListener;
import com.bokecc.sdk.mobile.live.core.session.listener.ConnectionListener;
import com.bokecc.sdk.mobile.live.core.session.listener.ConnectionStateListener;
import com.bokecc.sdk.mobile.live.core.session.listener.PageEventListener;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.IDocInitEvent;
import com.bokecc.sdk.mobile.live.doc.SwitchType;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

/**
 * This singleton coordinates one live room: socket session, digest and history requests, document
 * engine, stream manager and a one-second heartbeat timer.
 */
public class CCLiveManager extends DWLive {
    private static CCLiveManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    private RtcCallBack rtcCallBack;
    private InteractionManager socketManager;
    String roomId;
    String userId;
    String token;
    private DocListener docListener;
    RoomInfo roomInfo;
    LiveInfo liveInfo;
    Viewer viewer;
    TemplateInfo templateInfo;
    String liveToken;
    String docPath;
    int liveType;
    private ChatRequest chatRequest;
    private DWLiveListener liveListener;
    private LiveHistoryDrawRequest historyDrawRequest;
    private Timer heartbeatTimer;
    LiveDigestRequest digestRequest;
    private TimerTask heartbeatTask;
    private LiveDigestRequest chatRequesterBackup;
    private MultiVoiceInfoRequest multiVoiceInfoRequest;
    private DocEngine docEngine;
    private PracticeInfoRequest practiceInfoRequest;
    /**
     * This is true while docEngine.prepare is pending. It makes loadDoc return early.
     */
    private boolean drawLocked;
    private RoomDocsRequest roomDocsRequest;
    private String pageBaseUrl;
    private PageInfo currentPage;
    private String animation;
    BaseLiveStream streamManager;
    private LotteryCommitRequest lotteryCommitRequest;
    private LiveHistoryPageRequest historyPageRequest;
    private DataRequest dataRequest;
    private ChatTopRequest chatTopRequest;
    private long initTime;
    private CountDownLatch countDownLatch;
    /**
     * This counts one-second timer ticks. It drives the heartbeat and statistics intervals.
     */
    private long lastEventTime;
    private int reconnectCount;
    private final ConnectionListener connectionListener;
    private final ChatMessageListener chatMessageListener;
    private final ConnectionStateListener connectionListener2;
    private final PageEventListener pageEventListener;

    private void executeInitSocketTask() {
        // When changeQuickRedirect routes this call and the result is supported, the body below is
        // skipped. The same guard opens every method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "1-1//?");
        socketManager = InteractionManager.getInstance();
        socketManager.addConnectionListener(connectionListener);
        socketManager.addConnectionStateListener(connectionListener2);
        socketManager.addChatMessageListener(chatMessageListener);
        socketManager.addPageEventListener(pageEventListener);
        // initSockIO is reached only from this onSuccess, so the socket connects only after
        // history info has loaded.
        getHistoryInfoData(new BaseCallback<Object>() {

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1197, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"},
                        "2-1/getHistoryInfoData/onSuccess?response");
                LiveLogUtil.recordHistoryInfo(true);
                initSockIO();
            }

            @Override
            public void onError(String error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1198, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"},
                        "2-2/getHistoryInfoData/onError?errorCode=-1&errorMsg=" + error);
                LiveLogUtil.recordHistoryInfo(false);
            }
        });

        // The chat-top request runs alongside the history request and does not wait for it or for
        // the socket.
        getChatTop(new ResponseCallback<ArrayList<CCChatTopBean>>() {
            @Override
            public void onSuccess(ArrayList<CCChatTopBean> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1199, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"},
                        "3-1/getChatTop/onSuccess?response");
                if (liveListener != null) {
                    // An exception thrown by the app's onChatTop is caught and logged, so it does
                    // not propagate out of the request callback.
                    try {
                        liveListener.onChatTop(response);
                    } catch (Exception e) {
                        ELog.e("CCLiveManager", "executeInitSocketTask/getChatTop/onSuccess?e=" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1200, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"},
                        "3-2/getChatTop/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
            }
        });
    }

    private void getDigestInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?");
        // The previous digest request is cancelled and dropped first, so a late response from it
        // cannot overwrite this one's result.
        if (chatRequesterBackup != null) {
            chatRequesterBackup.cancleRequest();
            chatRequesterBackup = null;
        }
        chatRequesterBackup = new LiveDigestRequest(token, userId, roomId, new ResponseCallback<LiveDigestInfo>() {
            @Override
            public void onSuccess(LiveDigestInfo response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1102, new Class[]{LiveDigestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"},
                        "2-1/CCDigestRequest/onSuccess?response==null?:" + (response == null) + "");
                LiveStatisticsManager.getInstance().setDelayWithServer(response.getDelayWithServer());
                // viewMode stays 0 unless the room settings carry a view mode.
                int viewMode = 0;
                ELog.d("CCLiveManager", "request digest success");
                if (response.getLive() != null && response.getLive().getId() != null) {
                    if (streamManager != null) {
                        streamManager.setLiveId(response.getLive().getId());
                    }
                    LiveStatisticsManager.getInstance().setLiveId(response.getLive().getId());
                }
                if (response.getRoom() != null && response.getRoom().getSettings() != null &&
                        response.getRoom().getSettings().getViewMode() != null) {
                    viewMode = response.getRoom().getSettings().getViewMode();
                    LiveStatisticsManager.getInstance().setRoomViewingMode(viewMode);
                }
                LiveDigestInfo.LiveDTO live = response.getLive();
                // multiVoice is true only when the setting is exactly 1. A missing room, settings
                // or value counts as false.
                boolean multiVoice = response.getRoom() != null && response.getRoom().getSettings() != null &&
                        response.getRoom().getSettings().getMultiVoice() != null &&
                        response.getRoom().getSettings().getMultiVoice().intValue() == 1;
                // Play status is 1 only when the live status is exactly 1. A null live or null
                // status counts as 0.
                if (live != null && live.getStatus() != null && 1 == live.getStatus().intValue()) {
                    processPlayStatus(1, null, multiVoice, viewMode);
                } else {
                    processPlayStatus(0, null, multiVoice, viewMode);
                }
                LiveLogUtil.recordDigestSuccess();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1103, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"},
                        "2-2/CCDigestRequest/onFailure?errorCode&errorMsg");
                LiveLogUtil.recordError(errorMsg);
                if (liveListener != null) {
                    liveListener.onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get digest info failed"));
                }
            }
        });
    }

    private void initSockIO() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "initSockIO", new String[]{"tag_new_log"}, "1-1//?");
        try {
            // The reconnect count and init time are reset before connecting, so both are measured
            // from this connect attempt.
            reconnectCount = 0;
            initTime = System.currentTimeMillis();
            socketManager.connect(liveToken, liveListener, roomInfo, templateInfo, viewer, true, liveType, token, roomId, userId);
            // The stream manager gets the socket only if connect returned without throwing.
            if (streamManager != null) {
                streamManager.startSocket(socketManager);
            }
            ELog.logi("CCLiveManager", "initSockIO", new String[]{"tag_new_log"}, "2-1//?init end");
        } catch (Exception e) {
            ELog.loge("CCLiveManager", "initSockIO", new String[]{"tag_new_log"}, "2-2//?e=" + e.getMessage());
            if (liveListener != null) {
                liveListener.onException(new DWLiveException(ErrorCode.CONNECT_SERVICE_FAILED, "initSockIO failed"));
            }
        }
    }

    private void loadDoc() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "1-1?");
        if (templateInfo == null || !templateInfo.hasDoc()) {
            ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "2-1?templateInfo is null:" + (templateInfo == null) + "?");
            return;
        }
        if (docEngine == null) {
            ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "3-1?docEngine is null");
            return;
        }
        // drawLocked stops a second prepare while one is in flight. It is set just before prepare
        // and cleared in all four callbacks, so every outcome must keep clearing it or docs never
        // load again.
        if (this.drawLocked) {
            ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "4-1?isDocPreparing");
            return;
        }
        // roomInfo must be non-null here. Its display mode is read without a check, both here and
        // in onInitSuccess.
        String docUrl = DocUtils.getLiveDocUrl(liveType, docPath, token, userId, roomId, roomInfo.getDocumentDisplayMode());
        ELog.logi("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "5-1?url=" + docUrl);
        this.drawLocked = true;
        docEngine.prepare(DWPlayScene.LIVE, docUrl, 5, new IDocInitEvent() {
            @Override
            public void onInitSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1122, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-1/prepare/onInitSuccess?");
                LiveLogUtil.recordDocInit();
                if (docEngine != null) {
                    // Fit-width is enabled only for document display mode 2.
                    docEngine.setDocFitWidth(roomInfo.getDocumentDisplayMode() == 2);
                }
                // The lock is cleared before drawOnDoc so that drawing started from here is not
                // blocked by the lock.
                drawLocked = false;
                drawOnDoc(pageBaseUrl);
            }

            @Override
            public void onDpLoadSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1123, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-2/prepare/onDpLoadSuccess?");
                drawLocked = false;
            }

            @Override
            public void onDpLoadFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1125, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-3/prepare/onDpLoadFailed?");
                // On a load failure or timeout the lock is released and the web view is reset, so
                // a later loadDoc starts from a fresh view.
                drawLocked = false;
                if (docEngine != null) {
                    docEngine.doResetWebView();
                }
            }

            @Override
            public void onTimeOut() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1124, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-3/prepare/onTimeOut?");
                LiveLogUtil.recordDocTimeout();
                drawLocked = false;
                if (docEngine != null) {
                    docEngine.doResetWebView();
                }
            }
        });
    }

    private void startRoomCountTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "startRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
        // A cancelled java.util.Timer cannot be scheduled again, so any old task and timer are
        // cancelled and new ones created. This keeps a single heartbeat running.
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        heartbeatTimer = new Timer();
        heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1196, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Runs once a second; every 15th tick pings the socket while connected
                if (socketManager != null && socketManager.isConnected() &&
                        lastEventTime % 15 == 0) {
                    socketManager.sendHeartbeat();
                    socketManager.checkConnection();
                }
                // getDurationInterval() must not return 0, or the modulo throws
                // ArithmeticException on the timer thread, which ends the Timer. With an interval
                // of 60, statistics are reported at ticks 0, 60, 120 and so on.
                if (lastEventTime % LiveStatisticsManager.getInstance().getDurationInterval() == 0) {
                    LiveStatisticsManager.getInstance().reportStatistics();
                }
                // lastEventTime is not reset on restart, so the 15-tick heartbeat phase and the
                // report phase continue from earlier runs.
                lastEventTime++;
            }
        };
        // The task first runs with no delay and then about every 1000 ms. It runs on the Timer's
        // own thread, not the caller's.
        heartbeatTimer.schedule(heartbeatTask, 0, 1000);
    }

    public static CCLiveManager getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 976, new Class[0], CCLiveManager.class);
        if (proxyResult.isSupported) {
            return (CCLiveManager) proxyResult.result;
        }
        // The instance is created on the first call, and every later call returns that same
        // instance.
        if (instance == null) {
            instance = new CCLiveManager();
        }
        return instance;
    }

    private void stopRoomCountTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "stopRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
        // The fields keep the cancelled objects. startRoomCountTimer replaces them rather than
        // reusing them.
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
    }

    private void updateLiveInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "updateLiveInfo", new String[]{"tag_new_log", "tag_live_start"},
                "1-1//?liveInfo==null?:" + (liveInfo == null) + "");
        // Nothing is updated until liveInfo exists.
        if (liveInfo == null) {
            ELog.e("CCLiveManager", "updateLiveInfo liveInfo is null please call start first");
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        // Formatting uses the default time zone and locale. The formatter is local to this call
        // because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatTime = format.format(date);

        liveInfo.setLiveStartTime(formatTime);
        // Duration restarts at 0 together with the new start time.
        liveInfo.setLiveDuration(0);
    }

    @Override
    public void agreeCallInPreview(RtcCallBack callBack, BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{callBack, connectType}, this, changeQuickRedirect, false, 1032, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored even when there is no stream manager, and it replaces any earlier
        // callback.
        this.rtcCallBack = callBack;
        if (streamManager != null) {
            streamManager.agreeCallInPreview(connectType);
        }
    }

    @Override
    public void callInPreviewWithType(RtcCallBack callBack, BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{callBack, connectType}, this, changeQuickRedirect, false, 1027, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored even when there is no stream manager, and it replaces any earlier
        // callback.
        this.rtcCallBack = callBack;
        if (streamManager != null) {
            streamManager.callInPreviewWithType(connectType);
        }
    }

    @Override
    public void changeDocBackgroundColor(String docBackgroundColor) {
        if (PatchProxy.proxy(new Object[]{docBackgroundColor}, this, changeQuickRedirect, false, 996, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeDocBackgroundColor", new String[]{"tag_new_log", "tag_user_call"},
                "1-1//?color=" + docBackgroundColor);
        // The colour goes to the built-in doc engine and to any app doc listener. Either one may
        // be absent.
        if (this.docEngine != null) {
            this.docEngine.doSetWebViewBackground(docBackgroundColor);
        }
        if (docListener != null) {
            docListener.doSetWebViewBackground(docBackgroundColor);
        }

    }

    @Override
    public void changeDocModeType(DocModeType docModeType) {
        if (PatchProxy.proxy(new Object[]{docModeType}, this, changeQuickRedirect, false, 994, new Class[]{DocModeType.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeDocModeType", new String[]{"tag_new_log", "tag_user_call"},
                "1-1//?docModeType=" + docModeType);
        if (this.docEngine != null) {
            docEngine.setPageChangeMode(docModeType);
            // Switching back to normal mode replays the stored current page, its cover and the
            // last animation, so the view shows that page again. Free mode only changes the mode.
            if (docModeType == DocModeType.NORMAL_MODE && currentPage != null) {
                docEngine.doPageChange(currentPage.getJsonString());
                showCover(currentPage);
                if (!TextUtils.isEmpty(animation)) {
                    docEngine.doAnimation(animation);
                }
            }
        }

        if (docListener != null) {
            // Every mode other than FREE_MODE maps to SwitchType.NORMAL_MODE.
            docListener.setPageChangeMode(docModeType == DocModeType.FREE_MODE ? SwitchType.FREE_MODE : SwitchType.NORMAL_MODE);
            if (docModeType == DocModeType.NORMAL_MODE && currentPage != null) {
                docListener.onDocActionInput(DocActionType.PAGE_CHANGE, currentPage.getJsonString());
                showCover(currentPage);
                if (animation != null) {
                    docListener.onDocActionInput(DocActionType.ANIM_CHANGE, animation);
                }
            }
        }
    }

    @Override
    public void changeLine(int index, LiveChangeSourceListener callBack) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), callBack}, this, changeQuickRedirect, false, 999, new Class[]{Integer.TYPE, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeLine", new String[]{"tag_new_log", "tag_user_call"},
                "1-1//?lineIndex&changeCallBack");
        // With no stream manager the call does nothing, and callBack is never invoked.
        if (streamManager != null) {
            streamManager.changeLine(index, callBack);
        }
    }

}

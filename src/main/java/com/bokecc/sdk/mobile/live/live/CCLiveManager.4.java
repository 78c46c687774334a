package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.request2.ChatTopRequest;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.core.socket.InteractionManager;
import com.bokecc.sdk.mobile.live.common.callback.ActionCallback;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.sskt.ClassStreamLib;
import java.util.ArrayList;

/**
 * Drives one live room session: applies the viewer's stream role before playback starts, forwards
 * page, animation and drawing events to the document engine and listener, and sends chat over the
 * socket.
 */
public class CCLiveManager extends DWLive {
    RoomInfo roomInfo;                                                     // 房间信息
    BaseLiveStream streamManager;                                          // 播放控制器
    private Context context;
    private final Handler mainHandler;
    LiveDigestRequest chatRequest;
    private LiveDigestRequest chatRequestBackup;
    /**
     * Set to 0 once setRole succeeds with role 7.
     */
    private int delayTime;                                                 // 播放延时
    private PageInfo currentPage;

    String roomId;            // 房间id
    String userId;            // 用户id
    String token;             // token
    MultiplevoiceBean multiVoiceBean;

    int liveType;
    TemplateInfo templateInfo;

    private ChatRequest chatManager;                               // 聊天相关接口
    //聊天置顶请求
    private ChatTopRequest chatController;
    private LotteryCommitRequest chatRequest2;
    // socket连接Manager
    private InteractionManager socketManager;
    // DocEngine
    private DocEngine docEngine;
    // DocListener
    private DocListener docListener;
    // 通知事件回调
    private DWLiveListener liveListener;
    // 表示是否锁定画笔
    private boolean drawLocked;
    // 锁定画笔时暂存的画笔数据
    private String pageBaseUrl;
    private DataRequest answerRequest;
    /**
     * Holds the in-flight multi-voice info request so a later getPlayUrl call can cancel it.
     */
    private MultiVoiceInfoRequest docRequest;
    private String animation;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Picks the role source. A non-null digestInfo supplies the role directly. With no digest and
     * isMultiVoice set, the role comes from a fresh multi-voice info request. Otherwise role 0 is
     * used.
     */
    private void getPlayUrl(DigestInfo digestInfo, boolean isMultiVoice, int viewMode) {
        // When PatchProxy reports the call as supported, the whole body is skipped. The same guard
        // opens every method below.
        if (PatchProxy.proxy(new Object[]{digestInfo, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 1013, new Class[]{DigestInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode + "");
        if (digestInfo != null) {
            if (this.streamManager == null) {
                return;
            }
            // Only a ClassStreamLib player gets speak permission and interlocutors reset, and its
            // play state refreshed. Orientation 1 is Configuration.ORIENTATION_PORTRAIT.
            if (this.streamManager instanceof ClassStreamLib) {
                this.streamManager.onAllowSpeakUpdated(false, 0, false);
                this.streamManager.updateInterlocutors((ArrayList) null);
                this.streamManager.updatePlayState(digestInfo.getResolution(), this.context.getResources().getConfiguration().orientation == 1);
            }
            LiveStatisticsManager.getInstance().setRoomViewingMode(digestInfo.getViewMode());
            // The room's current multi-voice auth flag must equal the digest's isAuthOpen; any
            // mismatch means the settings changed since login, so ROOM_SETTING_CHANGE is raised
            // and the role is never applied.
            if ((this.multiVoiceBean != null && this.multiVoiceBean.getAuth() == 1) == digestInfo.isAuthOpen()) {
                ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "2-1//?call setRole");
                this.streamManager.changeRole(digestInfo.getScRole(), new BaseCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onError(String error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1104, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "3-2/setRole/onError?error=" + error);
                        if (CCLiveManager.this.liveListener != null) {
                            CCLiveManager.this.liveListener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "getPlayUrl failed"));
                        }
                    }

                    public void onSuccess(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1105, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "3-1/setRole/onSuccess?o==null?:" + (o == null) + "");
                        if (digestInfo.getScRole() == 7) {
                            ELog.i("CCLiveManager", "getPlayUrl/setRole/onSuccess?msg=set delay time 0");
                            CCLiveManager.this.delayTime = 0;
                        } else {
                            CCLiveManager.this.getNotRtcUrl(viewMode);
                        }

                        // Unlike processRoleSetting, this path posts onStreamStart after either
                        // branch, including after getNotRtcUrl. The post keeps the listener call
                        // on the main thread, whatever thread ran the callback.
                        CCLiveManager.this.mainHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1106, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                if (CCLiveManager.this.liveListener != null) {
                                    CCLiveManager.this.liveListener.onStreamStart();
                                }
                            }
                        });
                    }
                });
            } else {
                ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "2-2//?room setting has changed,you need logout");
                if (this.liveListener != null) {
                    this.liveListener.onException(new DWLiveException(ErrorCode.ROOM_SETTING_CHANGE, "room setting has changed,you need logout"));
                }
            }
        } else if (isMultiVoice) {
            ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "4-1//?isMultiVoice， CCMultiVoiceInfoRequest run");
            // Any earlier multi-voice request is cancelled before a new one replaces it, so
            // docRequest tracks at most one request at a time.
            BaseRequest baseRequest = this.docRequest;
            if (baseRequest != null) {
                baseRequest.cancleRequest();
                this.docRequest = null;
            }
            this.docRequest = new MultiVoiceInfoRequest(this.token, this.userId, this.roomId, viewMode + "", new ResponseCallback<LiveDigestInfo.MultiplevoiceDTO>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onSuccess(LiveDigestInfo.MultiplevoiceDTO response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1107, new Class[]{LiveDigestInfo.MultiplevoiceDTO.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-1/CCMultiVoiceInfoRequest/onSuccess?response==null?:" + (response == null) + "");
                    if (CCLiveManager.this.streamManager == null) {
                        return;
                    }
                    if (CCLiveManager.this.streamManager instanceof ClassStreamLib) {
                        CCLiveManager.this.streamManager.onAllowSpeakUpdated(1 == response.getFlag().intValue(), 0, response.getType().intValue() == 1);
                        CCLiveManager.this.streamManager.updateInterlocutors(response.getInterlocutors());
                        CCLiveManager.this.streamManager.updatePlayState(response.getResolution().intValue(), CCLiveManager.this.context.getResources().getConfiguration().orientation == 1);
                    }
                    if (response != null) {
                        // An order status of "40" triggers hangup first; the role from the
                        // response is still processed afterwards, not skipped.
                        if (response.getOrder() != null && response.getOrder().getStatus() != null && "40".equals(response.getOrder().getStatus())) {
                            ELog.d("CCLiveManager", "already on line, execute hang up");
                            CCLiveManager.this.hangup((BaseCallback) null);
                        }
                        CCLiveManager.this.processRoleSetting(response.getScRole(), isMultiVoice, viewMode);
                    }
                }

                public void onFailure(int errorCode, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1108, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-2/CCMultiVoiceInfoRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                    if (CCLiveManager.this.liveListener != null) {
                        CCLiveManager.this.liveListener.onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get multivoice info failed"));
                    }
                }
            });
        } else {
            // No digest and no multi-voice: role 0 goes through the same consistency check and
            // role setting.
            processRoleSetting(Integer.valueOf(0), isMultiVoice, viewMode);
        }
    }

    private void showCover(PageInfo pageInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 1020, new Class[]{PageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (pageInfo.getMode() == 0) {
            // The watermarked URL is used only when mode is 0, sign is non-zero and liveType is
            // non-zero. Otherwise the plain page URL is sent.
            if (pageInfo.getSign() != 0 && this.liveType != 0) {
                // 带水印的封面地址
                String liveImageWaterUrl = DocUtils.getLiveImageWaterUrl(pageInfo.getSign(), this.token, this.userId, pageInfo.getDocId(), pageInfo.getPageIndex(), this.roomId);
                if (this.docEngine != null) {
                    this.docEngine.doShowCover(liveImageWaterUrl, pageInfo.getMode() == 0);
                }
                if (this.docListener != null) {
                    this.docListener.doShowCover(liveImageWaterUrl, pageInfo.getMode() == 0);
                }
            } else {
                if (this.docEngine != null) {
                    this.docEngine.doShowCover(pageInfo.getPageUrl(), pageInfo.getMode() == 0);
                }
                if (this.docListener != null) {
                    this.docListener.doShowCover(pageInfo.getPageUrl(), pageInfo.getMode() == 0);
                }
            }
        } else {
            // Any non-zero mode always sends the plain page URL with the flag false.
            if (this.docEngine != null) {
                this.docEngine.doShowCover(pageInfo.getPageUrl(), false);
            }
            if (this.docListener != null) {
                this.docListener.doShowCover(pageInfo.getPageUrl(), false);
            }
        }
    }

    private void changePage(PageInfo pageInfo, String pageChange) {
        if (PatchProxy.proxy(new Object[]{pageInfo, pageChange}, this, changeQuickRedirect, false, 1017, new Class[]{PageInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty page-change payload is ignored, so currentPage and animation stay as they were.
        if (TextUtils.isEmpty(pageChange)) {
            return;
        }
        // Each target resets the animation and updates currentPage. If both the engine and the
        // listener are set, showCover runs twice. If neither is set, currentPage keeps the old
        // page.
        if (this.docEngine != null) {
            this.animation = null;
            this.currentPage = pageInfo;
            this.docEngine.doPageChange(pageChange);
            showCover(pageInfo);
        }
        if (this.docListener != null) {
            this.animation = null;
            this.currentPage = pageInfo;
            this.docListener.onDocActionInput(DocActionType.PAGE_CHANGE, pageChange);
            showCover(pageInfo);
        }
    }

    /**
     * Posts the mode change to the listener before setRole is attempted, so the listener hears the
     * new mode even if setRole later fails. Nothing more happens when no player exists.
     */
    private void processRoleSetting(final Integer scRole, boolean isMultiVoice, final int viewMode) {
        if (PatchProxy.proxy(new Object[]{scRole, (byte) (isMultiVoice ? (byte) 1 : 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 1014, new Class[]{Integer.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "processRoleSetting", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?scRole=" + scRole + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode);
        boolean authOpen = this.multiVoiceBean != null && this.multiVoiceBean.getAuth() == 1;
        // The same consistency rule as getPlayUrl, checked against isMultiVoice. The null-digest,
        // non-multi-voice path passes false here, so it only gets through when auth is not open.
        if (authOpen == isMultiVoice) {
            this.mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1109, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (CCLiveManager.this.liveListener != null) {
                        // scRole is converted with LiveStreamPlayMode.fromValue, so it must be a
                        // value that mapping accepts.
                        CCLiveManager.this.liveListener.onMediaCallModeDidChange(LiveStreamPlayMode.fromValue(scRole.intValue()));
                    }
                }
            });
            if (this.streamManager != null) {
                ELog.logi("CCLiveManager", "processRoleSetting", new String[]{"tag_new_log", "tag_live_start"}, "2-1//?call setRole");
                this.streamManager.changeRole(scRole.intValue(), new BaseCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onError(String error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1110, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.loge("CCLiveManager", "processRoleSetting", new String[]{"tag_new_log", "tag_live_start"}, "3-2/setRole/onError?error=" + error);
                        if (CCLiveManager.this.liveListener != null) {
                            CCLiveManager.this.liveListener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "setRole failed"));
                        }
                    }

                    public void onSuccess(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1111, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.logi("CCLiveManager", "processRoleSetting", new String[]{"tag_new_log", "tag_live_start"}, "3-1/setRole/onSuccess?o==null?:" + (o == null) + "&scRole=" + scRole + "");
                        // For role 7 the delay is zeroed and onStreamStart is posted here with no
                        // play URL fetched. Every other role goes to getNotRtcUrl and posts no
                        // onStreamStart from this callback.
                        if (scRole.intValue() == 7) {
                            ELog.i("CCLiveManager", "processRoleSetting/setRole/onSuccess?msg=set delay time 0");
                            CCLiveManager.this.delayTime = 0;
                            CCLiveManager.this.mainHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1112, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    if (CCLiveManager.this.liveListener != null) {
                                        CCLiveManager.this.liveListener.onStreamStart();
                                    }
                                }
                            });
                            return;
                        }
                        CCLiveManager.this.getNotRtcUrl(viewMode);
                    }
                });
                return;
            }
            return;
        }
        ELog.loge("CCLiveManager", "processRoleSetting", new String[]{"tag_new_log", "tag_live_start"}, "1-2//?scRole&isMultiVoice&viewMode");
        if (this.liveListener != null) {
            this.liveListener.onException(new DWLiveException(ErrorCode.ROOM_SETTING_CHANGE, "room setting has changed,you need logout"));
        }
    }

    private void changeAnimation(String animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1018, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty animation leaves the stored value unchanged. A non-empty one is stored even
        // when neither target is set.
        if (!TextUtils.isEmpty(animation)) {
            this.animation = animation;
            if (this.docEngine != null) {
                this.docEngine.doAnimation(animation);
            }
            if (this.docListener != null) {
                this.docListener.onDocActionInput(DocActionType.ANIM_CHANGE, animation);
            }
        }
    }

    private void sendMessage(String message, ActionCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, callback}, this, changeQuickRedirect, false, 1037, new Class[]{String.class, ActionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failure is reported when the network is down, no socket exists, or the socket is not
        // connected. Nothing is sent in those cases.
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext()) || this.socketManager == null || !this.socketManager.isConnected()) {
            if (callback != null) {
                callback.onFailure();
            }
        } else if (this.socketManager != null) {
            this.socketManager.sendChatMessage(this.liveListener, this.templateInfo, message);
            // onSuccess fires as soon as sendChatMessage returns. It reports the hand-off to the
            // socket, not any server reply.
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    private boolean isRoomInfoValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1065, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Valid only when token, userId and the room id are all non-empty and roomInfo exists.
        if (TextUtils.isEmpty(this.token) || this.roomInfo == null || TextUtils.isEmpty(this.roomInfo.getId()) || TextUtils.isEmpty(this.userId)) {
            return false;
        } else {
            return true;
        }
    }


    private void disconnectSocket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "disconnectSocketIO", new String[]{"tag_new_log"}, "1-1//?");
        // The socket is disconnected before release and then cleared. Later calls do nothing, and
        // sendMessage reports failure until a new socket is set.
        if (this.socketManager != null) {
            this.socketManager.disconnect();
            this.socketManager.release();
            ELog.i("CCLiveManager", "disconnectSocketIO.");
            this.socketManager = null;
        }
    }

    private void preparePlayer(final int relTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(relTime)}, this, changeQuickRedirect, false, 1004, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "preparePlayerAsync", new String[]{"tag_new_log"}, "1-1//?relTime=" + relTime);
        // Without room info this returns early and the current playback is not stopped.
        if (getRoomInfo() == null) {
            ELog.e("CCLiveManager", "preparePlayerAsync roomInfo is null,please call startLogin() first");
            return;
        }
        if (this.streamManager != null) {
            this.streamManager.stopPlayback();
        }
        this.mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1195, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (CCLiveManager.this.liveListener != null) {
                    // relTime above zero means playback; for example 0 gives false and 30 gives
                    // true.
                    CCLiveManager.this.liveListener.isPlayedBack(relTime > 0);
                }
            }
        });
    }


    private void drawOnDoc(String drawData) {
        if (PatchProxy.proxy(new Object[]{drawData}, this, changeQuickRedirect, false, 1019, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty or null draw data leaves both the document and the pending value unchanged.
        if (!TextUtils.isEmpty(drawData)) {
            // 未锁定画笔时直接绘制，否则暂存
            if (!this.drawLocked) {
                if (this.docEngine != null) {
                    this.docEngine.doDraw(drawData);
                }
                // When unlocked, the data is drawn right away and the pending slot is cleared.
                // When locked, only the latest data is kept: each new call overwrites the previous
                // pending value.
                drawData = null;
            }
            this.pageBaseUrl = drawData;
        }
    }

}

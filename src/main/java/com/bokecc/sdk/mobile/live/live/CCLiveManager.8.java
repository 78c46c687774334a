package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.BaseLiveCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.core.socket.InteractionManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.DebouncingUtils;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.live.qa.QaComponent;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryDrawBean;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryPageAndAnimBean;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.QaSendErrorBean;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryDrawRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryPageRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryRequest;
import com.bokecc.sdk.mobile.live.request2.PracticeInfoRequest;
import com.bokecc.sdk.mobile.live.request2.RedPacketRequest;
import com.bokecc.sdk.mobile.live.request2.DocRequest;
import com.bokecc.sdk.mobile.live.request2.StatisRequest;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

/**
 * Live room entry point built on DWLive. User calls are routed to the socket manager, the stream
 * manager, or a dedicated request object per query kind. Each request field is replaced on every
 * call, so at most one request of each kind is held.
 */
public class CCLiveManager extends DWLive {
    public static ChangeQuickRedirect changeQuickRedirect;

    String userId;
    String roomId;
    String token;

    /**
     * Used to deliver lottery results to the live listener.
     */
    private final Handler mainHandler;

    BaseLiveStream streamManager;
    private InteractionManager socketManager;
    private BaseCallback<PunchAction> punchCallback;
    Viewer viewer;  // 用户信息
    TemplateInfo templateInfo;

    // 播放状态
    private AtomicBoolean isPlaying;

    private Context context;

    /**
     * 文档监听对象
     */
    private DocListener docListener;
    /**
     * 回调监听对象
     */
    private DWLiveListener liveListener;

    private ChatRequest chatManager;
    private QaComponent imageQuestionSender;
    private DataRequest chatRequest;
    private LiveDigestRequest chatRequesterBackup;

    private LiveHistoryPageRequest chatBridge;

    private LiveHistoryDrawRequest customEmojiRequest;
    LiveDigestRequest answerRequest;
    private PracticeInfoRequest lotteryManager;
    private LotteryRequest bigRoomController;
    private StatisRequest authController;
    private DocRequest docRequest2;
    private RedPacketRequest redPacketRequest;

    /**
     * When true, a lottery result equal to lotteryAction is not forwarded again. lotteryAction
     * holds the last result stored under this mode.
     */
    private boolean lotteryRepetition;
    LotteryAction lotteryAction;

    @Override
    public void querySignStatus(String liveSessionId) {
        // When PatchProxy reports the call as supported, the method returns without running its
        // own body. Every guarded method and callback in this class begins with the same check,
        // each anonymous class using its own changeQuickRedirect field.
        if (PatchProxy.proxy(new Object[]{liveSessionId}, this, changeQuickRedirect, false, 1050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?sessionId=" + liveSessionId);
        // A request still held from an earlier call is cancelled and dropped before the new one is
        // created, so this field only ever holds the latest query. The other request fields below
        // are replaced the same way.
        if (this.authController != null) {
            this.authController.cancleRequest();
            this.authController = null;
        }
        // punchCallback is read when the response arrives, so a callback set after the query
        // started still receives the result. Null results are not forwarded.
        this.authController = new StatisRequest(liveSessionId, new ResponseCallback<PunchAction>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onSuccess(PunchAction punchAction) {
                if (PatchProxy.proxy(new Object[]{punchAction}, this, changeQuickRedirect, false, 1169, new Class[]{PunchAction.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCPunchQueryRequest/onSuccess?response");
                if (CCLiveManager.this.punchCallback != null && punchAction != null) {
                    CCLiveManager.this.punchCallback.onSuccess(punchAction);
                }
            }

            @Override
            public void onFailure(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1170, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1/CCPunchQueryRequest/onFailure?errorCode" + "=" + i + "&" + "errorMsg" + "=" + str);
                if (CCLiveManager.this.punchCallback != null) {
                    // The error text joins message and code, e.g. message "busy" with code 500
                    // becomes "busy(500)".
                    CCLiveManager.this.punchCallback.onError(str + "(" + i + ")");
                }
            }
        });
    }

    @Override
    public void queryLotteryStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1054, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // Any pending lottery query is cancelled before it is replaced.
        if (this.lotteryManager != null) {
            this.lotteryManager.cancleRequest();
            this.lotteryManager = null;
        }
        this.lotteryManager = new PracticeInfoRequest(this.userId, this.roomId, this.token, new ResponseCallback<LotteryAction>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onSuccess(final LotteryAction lotteryAction) {
                if (PatchProxy.proxy(new Object[]{lotteryAction}, this, changeQuickRedirect, false, 1173, new Class[]{LotteryAction.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1/CCLotteryStatusRequest/onSuccess?response");
                // When no live listener is set, the result is neither compared nor stored, so
                // results that arrive before a listener is attached are lost.
                if (CCLiveManager.this.liveListener != null) {
                    // With lotteryRepetition on, a result equal to the last stored lotteryAction
                    // is dropped, and only a differing result replaces it. With it off, every
                    // result is forwarded and the stored action is not updated.
                    if (CCLiveManager.this.lotteryRepetition) {
                        if (lotteryAction.equals(CCLiveManager.this.lotteryAction)) {
                            ELog.d("CCLiveManager", "queryLotteryStatus:LotteryAction repeats");
                            return;
                        } else {
                            CCLiveManager.this.lotteryAction = lotteryAction;
                        }
                    }
                    // The listener is called through the main handler, and only when the action
                    // reports that a lottery is present.
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1175, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (lotteryAction.isHaveLottery()) {
                                CCLiveManager.this.liveListener.onLottery(lotteryAction);
                            }
                        }
                    });
                }
            }

            // Failures are only logged; the live listener hears nothing of them.
            @Override
            public void onFailure(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1174, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1/CCLotteryStatusRequest/onFailure?errorCode" + "=" + i + "&" + "errorMsg" + "=" + str);
            }
        });
    }

    /**
     * The surface argument is ignored; this overload only logs and delegates to restartVideo().
     */
    @Override
    @Deprecated
    public void restartVideo(Surface surface) {
        ELog.logi("CCLiveManager", "restartVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface");
        restartVideo();
    }

    @Override
    public void restartVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "restartVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // Restarting goes through preparePlayer(0), while reloadVideo goes through start with the
        // stored context.
        preparePlayer(0);
    }

    @Override
    public void reloadVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "reloadVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        start(this.context);
    }

    @Override
    public void rejectCall() {
        // With no stream manager the call does nothing.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1031, new Class[0], Void.TYPE).isSupported || this.streamManager == null) {
            return;
        }
        this.streamManager.rejectCall();
    }

    @Override
    public void removeRemoteStream(String str, BaseCallback baseCallback) {
        // With no stream manager the call does nothing and the callback is never invoked.
        if (PatchProxy.proxy(new Object[]{str, baseCallback}, this, changeQuickRedirect, false, 1029, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported || this.streamManager == null) {
            return;
        }
        this.streamManager.removeRemoteStream(str, baseCallback);
    }

    @Override
    public void sendQuestionMsg(String question) throws JSONException {
        if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 1040, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendQuestionMsg", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?question=" + question);
        // Without a socket manager the question is dropped and no error reaches the listener. This
        // text-only overload passes null as the last argument.
        if (this.socketManager != null) {
            this.socketManager.sendQuestionMsg(this.liveListener, this.templateInfo, this.viewer, question, null);
        }
    }

    @Override
    public void sendQuestionMsg(String question, List<String> imgPathList, BaseLiveCallback<String, QaSendErrorBean> callback) {
        if (PatchProxy.proxy(new Object[]{question, imgPathList, callback}, this, changeQuickRedirect, false, 1041, new Class[]{String.class, List.class, BaseLiveCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendQuestionMsg", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?question=" + question + "&imgPathList=[" + (imgPathList != null ? imgPathList.toString() : "null") + "]" + "&callback");
        // The previous question component is released before a new one replaces it, so only one
        // image question submission is held at a time.
        if (this.imageQuestionSender != null) {
            this.imageQuestionSender.release();
        }
        // The component takes the socket manager, listener, template and viewer as they are at
        // this call, including a null socket manager.
        this.imageQuestionSender = new QaComponent(this.socketManager, this.liveListener, this.templateInfo, this.viewer);
        // The AtomicBoolean is passed by reference, so the component reads the play state as it
        // changes, not a snapshot from this call.
        this.imageQuestionSender.submitQuestion(this.isPlaying, this.userId, this.roomId, this.token, question, imgPathList, callback);
    }

    @Override
    public void sendPrivateChatMsg(String toUserId, String msg) {
        if (PatchProxy.proxy(new Object[]{toUserId, msg}, this, changeQuickRedirect, false, 1038, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendPrivateChatMsg", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?toUserId=" + toUserId + "&msg=" + msg);
        if (this.socketManager != null) {
            this.socketManager.sendPrivateChatMsg(this.liveListener, this.templateInfo, this.viewer, toUserId, msg);
        }
    }

    @Override
    public void sendPublicChatMsg(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 1036, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendPublicChatMsg", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?publicChatMsg=" + msg);
        if (this.socketManager != null) {
            this.socketManager.sendPublicChatMsg(this.liveListener, this.templateInfo, msg);
        }
    }

    @Override
    public void reloadPageChange(final BaseCallback<String> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1060, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "reloadPageChange", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?callback");
        // Each guard below reports to the callback only when one was given, and returns without
        // starting any request.
        if (this.docListener == null) {
            ELog.e("CCLiveManager", "reloadPageChange?mDocSDKListener==null");
            if (callback != null) {
                callback.onError("live has not started");
                return;
            }
            return;
        } else if (this.isPlaying == null || !this.isPlaying.get()) {
            ELog.e("CCLiveManager", "reloadPageChange?callback error:play status is not playing");
            if (callback != null) {
                callback.onError("live has not started");
                return;
            }
            return;
        } else if (!DebouncingUtils.isValid("reloadPageChange", 2000L)) {
            ELog.e("CCLiveManager", "reloadPageChange?DebouncingUtils invalid");
            if (callback != null) {
                callback.onError("too busy");
                return;
            }
            return;
        } else {
            ELog.logi("CCLiveManager", "reloadPageChange", new String[]{"tag_new_log", "tag_user_call"}, "2-1//?run request");
            // Any pending page request is cancelled before it is replaced. A draw request started
            // by an earlier reload stays in its own field until the new page request succeeds.
            if (this.chatBridge != null) {
                this.chatBridge.cancleRequest();
                this.chatBridge = null;
            }
            this.chatBridge = new LiveHistoryPageRequest(this.userId, this.roomId, this.token, new ResponseCallback<LiveHistoryPageAndAnimBean>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(final LiveHistoryPageAndAnimBean ccDocPageAndAnimInfoBean) {
                    if (PatchProxy.proxy(new Object[]{ccDocPageAndAnimInfoBean}, this, changeQuickRedirect, false, 1189, new Class[]{LiveHistoryPageAndAnimBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response");
                    // The draw request starts only after the page request succeeds, so draw data
                    // is never replayed without page data from the same reload. An earlier draw
                    // request is cancelled first, so the field holds only the newest one.
                    if (CCLiveManager.this.customEmojiRequest != null) {
                        CCLiveManager.this.customEmojiRequest.cancleRequest();
                        CCLiveManager.this.customEmojiRequest = null;
                    }
                    CCLiveManager.this.customEmojiRequest = new LiveHistoryDrawRequest(CCLiveManager.this.userId, CCLiveManager.this.roomId, CCLiveManager.this.token, new ResponseCallback<LiveHistoryDrawBean>() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        @Override
                        public void onSuccess(LiveHistoryDrawBean ccDocDrawInfoBean) {
                            if (PatchProxy.proxy(new Object[]{ccDocDrawInfoBean}, this, changeQuickRedirect, false, 1191, new Class[]{LiveHistoryDrawBean.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.i("CCLiveManager", "reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
                            // The page result is applied only when it is non-null and a document
                            // listener is still set. The web view is reset before the page change
                            // is fed in. Animation and draw data are replayed only after a
                            // non-empty page change.
                            if (ccDocPageAndAnimInfoBean != null && CCLiveManager.this.docListener != null) {
                                if (!TextUtils.isEmpty(ccDocPageAndAnimInfoBean.getPageChange())) {
                                    CCLiveManager.this.docListener.doResetWebView();
                                    CCLiveManager.this.docListener.onDocActionInput(DocActionType.PAGE_CHANGE, ccDocPageAndAnimInfoBean.getPageChange());
                                    if (!TextUtils.isEmpty(ccDocPageAndAnimInfoBean.getAnimation())) {
                                        CCLiveManager.this.docListener.onDocActionInput(DocActionType.ANIM_CHANGE, ccDocPageAndAnimInfoBean.getAnimation());
                                    } else {
                                        ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response.getAnimation is empty");
                                    }
                                    if (ccDocDrawInfoBean != null) {
                                        String drawData = ccDocDrawInfoBean.getDrawData();
                                        if (!TextUtils.isEmpty(drawData)) {
                                            CCLiveManager.this.docListener.doReloadDraw(drawData);
                                        } else {
                                            ELog.i("CCLiveManager", "reloadPageChange/CCDocDrawInfoRequest/onSuccess?response.getDrawData is empty");
                                        }
                                    } else {
                                        ELog.i("CCLiveManager", "reloadPageChange/CCDocDrawInfoRequest/onSuccess?response is null");
                                    }
                                } else {
                                    ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response.getPageChange is empty");
                                }
                            }
                            ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response is null");
                            // The caller's callback gets onSuccess whenever the draw request
                            // succeeds, even when nothing above reached the document listener.
                            if (callback != null) {
                                callback.onSuccess("retrieving paging data succeeded, please wait for the document to load");
                            }
                        }

                        @Override
                        public void onFailure(int i, String str) {
                            if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1192, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.i("CCLiveManager", "reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
                            if (callback != null) {
                                callback.onError("get draw data failed, please try again");
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int i, String str) {
                    if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1190, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onFailure?errorCode" + "=" + i + "&" + "errorMsg" + "=" + str);
                    if (callback != null) {
                        callback.onError("get page data failed, please try again");
                    }
                }
            });
        }
    }

    @Override
    public void sendPracticeAnswer(String practiceId, ArrayList<String> answerList) {
        if (PatchProxy.proxy(new Object[]{practiceId, answerList}, this, changeQuickRedirect, false, 1048, new Class[]{String.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendPracticeAnswer", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId=" + practiceId + "&answerOptions");
        // The answer is sent only when the network is available and a socket manager exists.
        // Otherwise it is dropped with no feedback to the caller.
        if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
            this.socketManager.sendPracticeAnswer(this.viewer, this.liveListener, practiceId, answerList);
        }
    }

    @Override
    public void requestRedPacket(String redPacketId, BaseCallback<RedPacketInfo> callback) {
        if (PatchProxy.proxy(new Object[]{redPacketId, callback}, this, changeQuickRedirect, false, 1057, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "requestRedPacket", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?redPacketId=" + redPacketId + "&callback");
        // When isRoomInfoValid fails, the callback gets "please login first" and no request is
        // made.
        if (!isRoomInfoValid()) {
            if (callback != null) {
                callback.onError("please login first");
            }
            return;
        }
        if (this.redPacketRequest != null) {
            this.redPacketRequest.cancleRequest();
            this.redPacketRequest = null;
        }
        this.redPacketRequest = new RedPacketRequest(redPacketId, this.userId, this.roomId, this.token, new ResponseCallback<RedPacketInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(RedPacketInfo ccRedPacketInfo) {
                if (PatchProxy.proxy(new Object[]{ccRedPacketInfo}, this, changeQuickRedirect, false, 1180, new Class[]{RedPacketInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(ccRedPacketInfo);
                }
            }

            @Override
            public void onFailure(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1181, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the message text is passed on; the numeric error code is not forwarded.
                if (callback != null) {
                    callback.onError(str);
                }
            }
        });
    }

    @Override
    public void requestRedPacketRankList(String markId, BaseCallback<RedPacketRankInfo> callback) {
        if (PatchProxy.proxy(new Object[]{markId, callback}, this, changeQuickRedirect, false, 1059, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isRoomInfoValid()) {
            if (callback != null) {
                callback.onError("please login first");
            }
            return;
        }
        if (this.docRequest2 != null) {
            this.docRequest2.cancleRequest();
            this.docRequest2 = null;
        }
        // Rank list requests live in docRequest2, so a new call cancels only an earlier rank list
        // request, never a pending red packet request.
        this.docRequest2 = new DocRequest(this.userId, this.roomId, this.token, markId, new ResponseCallback<RedPacketRankInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(RedPacketRankInfo ccRedPacketRankInfo) {
                if (PatchProxy.proxy(new Object[]{ccRedPacketRankInfo}, this, changeQuickRedirect, false, 1187, new Class[]{RedPacketRankInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(ccRedPacketRankInfo);
                }
            }

            @Override
            public void onFailure(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1188, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onError(str);
                }
            }
        });
    }
}

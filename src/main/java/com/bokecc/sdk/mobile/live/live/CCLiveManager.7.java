package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.request2.StatisRequest;
import com.bokecc.sdk.mobile.live.request2.ChatTopRequest;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryDrawRequest;
import com.bokecc.sdk.mobile.live.request2.LiveHistoryPageRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryRequest;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryOwnRequest;
import com.bokecc.sdk.mobile.live.request2.PracticeInfoRequest;
import com.bokecc.sdk.mobile.live.request2.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.request2.RedPacketGrabRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request2.RedPacketRequest;
import com.bokecc.sdk.mobile.live.request2.DocRequest;
import com.bokecc.sdk.mobile.live.request2.JoinRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.model.CodeMessageInfo;
import com.bokecc.sdk.mobile.live.core.interact.InteractionManager;
import com.bokecc.sdk.mobile.live.common.chat.ChatEmojiManager;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.common.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import java.util.HashMap;

public class CCLiveManager extends DWLive {
    /**
     * Every non-trivial method first offers its call to PatchProxy with this field. When the
     * result is supported, the method returns at once, with boolean methods returning
     * result.result, and its own body does not run. Each anonymous callback carries its own field
     * for the same check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 开始:以下网络请求
     **/
    private StatisRequest authController;
    RoomInfo roomInfo;// 房间信息
    LiveInfo liveInfo; // 直播信息
    String userId; // 用户Id
    String token; // 用户令牌
    private JoinRequest joinRequest; // 加入请求
    LiveDigestInfo liveDigestInfo;// 直播实例信息
    LiveDigestBean liveDigestBean;// 直播总结信息
    String roomId;// 房间ID
    LiveDigestRequest answerRequest;
    private LiveDigestRequest chatRequesterBackup;
    private PracticeInfoRequest lotteryManager;
    private LiveHistoryPageRequest chatBridge;//获取聊天记录请求
    private LiveHistoryDrawRequest customEmojiRequest;
    private ChatTopRequest chatTopRequest; // 聊天置顶请求

    /** 开始:以下Manager **/
    private ChatRequest chatManager; // 聊天请求管理
    BaseLiveStream streamManager;// 推拉流管理
    private InteractionManager socketManager;
    private DocEngine docEngine; //文档引擎
    /**结束:以下Manager **/

    /** 开始:以下网络请求、定时器请求**/
    private DataRequest chatRequest; // 数据请求
    MultiplevoiceBean multiVoiceBean; // 多人语音信息
    LotteryAction lotteryAction; // 最近的抽奖信息
    /**
     * Epoch milliseconds of the last grab call that passed the 1-second throttle; 0 until the
     * first one.
     */
    private long lastRedPacketTime;// 上次抢红包时间
    private MultiVoiceInfoRequest docRequest;
    private DocRequest docRequest2;
    private LotteryRequest lotteryRequest; // 抽奖请求
    private LotteryCommitRequest bigRoomController; // 抽奖提交请求
    private LotteryOwnRequest lotteryOwnRequest;//获取中将详细信息的请求
    private RedPacketRequest redPacketRequest;//红包请求
    private RedPacketGrabRequest grabRedPacketRequest;//抢红包请求
    /** 结束:以下网络请求、定时器请求**/

    /** 开始：以下回调**/
    private DocListener docListener; // 文档监听
    private BaseCallback<PunchAction> punchCallback; // 打卡回调
    private DWLiveListener liveListener; // 直播监听
    /** 结束：以下回调**/

    /** 开始以下状态信息**/
    boolean destroyed;
    Viewer viewer; // 观看者信息
    private int delayTime;
    private boolean banned;
    private DWLive.PlayStatus playStatus; // 播放状态
    private String pageBaseUrl;
    TemplateInfo templateInfo;//模板属性
    private boolean lotteryRepetition;// 抽奖是否重复
    private HashMap<String, RoomDocInfo> roomDocInfos; // 房间文档信息
    PublishInfo publishInfo;//推流信息
    /** 结束以下状态信息**/

    private Context context;
    private final Handler mainHandler;

    /** 开始:以下全局方法 **/
    /**
     * 获取直播实例信息
     */
    @Override
    public LiveDigestBean getLiveDigestInfo() {
        return liveDigestBean;
    }

    @Override
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    /**
     * 获取已直播时间
     */
    @Override
    public void getLivePlayedTime() {
        // The played time is never returned here; it arrives through liveListener as
        // onLivePlayedTime or onLivePlayedTimeException.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                997, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // A repeated call cancels the pending request, so only the newest request can report back.
        if (chatRequest != null) {
            chatRequest.cancleRequest();
            chatRequest = null;
        }
        chatRequest = new DataRequest(roomId, new ResponseCallback<Integer>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(final Integer response) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false,
                        1184, new Class[]{Integer.class}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "2-1/onSuccess/?response=" + response);
                // Success is posted to the main thread and liveListener is read only when the
                // runnable runs, so a destroy in between drops the result.
                mainHandler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                                1186, new Class[]{}, Void.TYPE);
                        if (result.isSupported) {
                            return;
                        }
                        if (liveListener != null) {
                            liveListener.onLivePlayedTime(response);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, final String errorMsg) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false,
                        1185, new Class[]{int.class, String.class}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "onFailure", new String[]{"tag_new_log", "tag_user_call"}, "2-2//?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                // Failure is delivered on the callback's own thread, not through mainHandler, and
                // the message ends with the code, e.g. "timeout" with code 7 gives
                // "...timeout(7)".
                if (liveListener != null) {
                    liveListener.onLivePlayedTimeException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED,
                            "获取已播放时间失败:" + errorMsg + "(" + errorCode + ")"));
                }
            }
        });
    }

    /**
     * 获取最近的抽奖信息
     */
    @Override
    public LotteryAction getLotteryAction() {
        return lotteryAction;
    }

    /**
     * 判断抽奖是否重复
     */
    @Override
    public boolean getLotteryRepetition() {
        return lotteryRepetition;
    }

    /**
     * 获取播放状态
     */
    @Override
    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /**
     * 获取练习信息
     */
    @Override
    public void getPracticeInformation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                1046, new Class[]{}, void.class);
        if (result.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPracticeInformation", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // Both network and socketManager are needed. Offline calls are only logged, and a missing
        // socketManager drops the call silently.
        if (NetworkUtils.isNetworkAvailable()) {
            if (socketManager != null) {
                socketManager.getPracticeInformation(liveListener, viewer);
            }
        } else {
            Log.e("CCLiveManager", "No NetWork, Can't getPracticeInformation");
        }
    }

    /**
     * 获取练习排名
     */
    @Override
    public void getPracticeRanking(String lottery) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lottery}, this, changeQuickRedirect, false,
                1047, new Class[]{String.class}, void.class);
        if (result.isSupported) {
            return;
        }

        ELog.logi("CCLiveManager", "getPracticeRanking", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId=" + lottery);
        if (NetworkUtils.isNetworkAvailable()) {
            if (socketManager != null) {
                socketManager.getPracticeRanking(viewer, liveListener, lottery);
            }
        } else {
            Log.e("CCLiveManager", "No NetWork, Can't getPracticeRanking");
        }
    }

    /**
     * 获取练习统计
     */
    @Override
    public void getPracticeStatis(String practice) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{practice}, this, changeQuickRedirect, false,
                1049, new Class[]{String.class}, void.class);
        if (result.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPracticeStatis", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId");
        // Unlike the two calls above, an offline call here is dropped without any log.
        if (NetworkUtils.isNetworkAvailable()) {
            if (socketManager != null) {
                socketManager.getPracticeStatis(viewer, liveListener, practice);
            }
        }
    }

    @Override
    public PublishInfo getPublishInfo() {
        return publishInfo;
    }

    @Override
    public HashMap<String, RoomDocInfo> getRoomDocInfos() {
        // Returns the field itself, not a copy, so changes made by the caller are seen here too;
        // null until set.
        return roomDocInfos;
    }

    @Override
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public SceneType getSceneType() {
        // This manager always reports the live scene, whatever the room state.
        return SceneType.LIVE;
    }

    @Override
    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    @Override
    public Viewer getViewer() {
        return viewer;

    }

    @Override
    public void getLotteryOwn(String id, final BaseCallback<LotteryWinInfo> baseCallback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id, baseCallback}, this, changeQuickRedirect, false,
                1056, new Class[]{String.class, BaseCallback.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // baseCallback is invoked without a null check on both outcomes, so it must not be null.
        ELog.logi("CCLiveManager", "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&baseCallback");
        // A new call cancels the previous request, so only the latest lottery id gets an answer.
        if (lotteryOwnRequest != null) {
            lotteryOwnRequest.cancleRequest();
            lotteryOwnRequest = null;
        }
        lotteryOwnRequest = new LotteryOwnRequest(userId, roomId, id, token, new ResponseCallback<LotteryWinInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(LotteryWinInfo response) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false,
                        1178, new Class[]{LotteryWinInfo.class}, void.class);
                if (result.isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCLotteryOwnRequest/onSuccess?response");
                baseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{errorCode, msg}, this, changeQuickRedirect, false,
                        1179, new Class[]{int.class, String.class}, void.class);
                if (result.isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "2-2/CCLotteryOwnRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + msg);
                // Errors reach the caller as message then code in parentheses, e.g. "fail" with
                // code 7 becomes "fail(7)".
                baseCallback.onError(msg + "(" + errorCode + ")");
            }
        });
    }

    /**
     * 抢红包
     */
    @Override
    public void grabRedPacket(String sessionId, String captcha, final BaseCallback<Object> resultCallback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sessionId, captcha, resultCallback}, this, changeQuickRedirect, false,
                1058, new Class[]{String.class, String.class, BaseCallback.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // A call less than 1000 ms after the last one that passed is rejected without touching
        // lastRedPacketTime. For example, after a pass at 5000 ms, a call at 5999 is refused and
        // the next can pass at 6000. Since the field starts at 0, the first call always passes.
        if (System.currentTimeMillis() - lastRedPacketTime < 1000) {
            if (resultCallback != null) {
                resultCallback.onError("It's too frequent");
            }
            return;
        }
        // The timestamp is taken before the room check, so a call rejected with "please login
        // first" still starts a new 1-second window.
        lastRedPacketTime = System.currentTimeMillis();
        if (!isRoomInfoValid()) {
            if (resultCallback != null) {
                resultCallback.onError("please login first");
            }
            return;
        }
        // Only one grab is kept in flight; a new grab cancels the one still pending.
        if (grabRedPacketRequest != null) {
            grabRedPacketRequest.cancleRequest();
            grabRedPacketRequest = null;
        }
        grabRedPacketRequest = new RedPacketGrabRequest(sessionId, userId, roomId, token, captcha, new ResponseCallback<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(int i, String s) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{i, s}, this, changeQuickRedirect, false,
                        1183, new Class[]{int.class, String.class}, void.class);
                if (result.isSupported) {
                    return;
                }
                ELog.e("CCLiveManager", "onFailure " + s);
                if (resultCallback != null) {
                    resultCallback.onError(s);
                }
            }

            @Override
            public void onSuccess(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false,
                        1182, new Class[]{Object.class}, void.class);
                if (result.isSupported) {
                    return;
                }
                ELog.e("CCLiveManager", "grabRedPacket " + o.toString());
                if (resultCallback != null) {
                    // The response o is only logged; callers always receive null on success.
                    resultCallback.onSuccess(null);
                }
            }
        });
    }

    /**
     * 挂断
     */
    @Override
    public void hangup(BaseCallback baseCallback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false,
                1030, new Class[]{BaseCallback.class}, void.class);
        if (result.isSupported) {
            return;
        }

        // Does nothing when streamManager is null, as it is after onDestroy.
        if (streamManager != null) {
            streamManager.hangup(baseCallback);
        }

    }

    @Override
    public boolean isCustomEmojiDownloadComplete() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                1062, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ChatEmojiManager.getInstance().isCustomEmojiDownloadComplete();
    }

    @Override
    public boolean isDocFitWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                1022, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Without room info the answer is false; only display mode 2 yields true.
        if (roomInfo == null) {
            return false;
        }
        return roomInfo.getDocumentDisplayMode() == 2;
    }

    /**
     * 获取是否开启了x5内核
     */
    @Override
    public boolean isEnableX5() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                1067, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return DWLiveEngine.getInstance().isEnableX5();
    }

    @Override
    public boolean isMultiMediaCall() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                1023, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only an auth value of 1 counts; with no multi-voice info the answer is false.
        return multiVoiceBean != null && multiVoiceBean.getAuth() == 1;
    }

    @Override
    public boolean isOpenCustomEmoji() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                1061, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ChatEmojiManager.getInstance().isOpenCustomEmoji();
    }

    @Override
    public boolean loadDpAuto() {
        return true;
    }

    /**
     * Teardown order matters. The event-bus subscription is dropped first so onNetWorkChange
     * cannot restart the socket during teardown. Playback stops before the stream manager is
     * released, and each pending request is cancelled and nulled. Afterwards destroyed is true and
     * the stream, document and request fields are null, so pause, hangup and pullRemoteStream do
     * nothing.
     */
    @Override
    public void onDestroy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                987, new Class[]{}, void.class);
        if (result.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "onDestroy", new String[]{"tag_new_log", "tag_user_call", "tag_lifecycle"}, "1-1//?");
        // Logs are uploaded, and LiveLogUtil released, only when user, room and viewer ids are all
        // known; otherwise both are skipped.
        if (userId != null && roomId != null && viewer != null && viewer.getId() != null) {
            ELog.uploadLogFile(userId, roomId, viewer.getId());
            LiveLogUtil.release();
        }
        /** 解注册 */
        CCEventBus.getDefault().unregister(this);
        /** 线程池关闭 */
        ThreadPoolManager.getInstance().destroy();
        /** 停止播放**/
        stop();
        /** 关闭聊天网络请求**/
        if (chatManager != null) {
            chatManager.cancleRequest();
            chatManager = null;
        }
        /** 关闭直播实例信息网络请求**/
        if (answerRequest != null) {
            answerRequest.cancleRequest();
            answerRequest = null;
        }
        /** 关闭已直播时间网络请求**/
        if (chatRequest != null) {
            chatRequest.cancleRequest();
            chatRequest = null;
        }
        /** 关闭统计网络请求**/
        if (authController != null) {
            authController.cancleRequest();
            authController = null;
        }
        /** 关闭加入网络请求**/
        if (joinRequest != null) {
            joinRequest.cancleRequest();
            joinRequest = null;
        }
        /** 关闭练习信息网络请求**/
        if (lotteryManager != null) {
            lotteryManager.cancleRequest();
            lotteryManager = null;
        }
        /** 关闭抽奖提交网络请求**/
        if (bigRoomController != null) {
            bigRoomController.cancleRequest();
            bigRoomController = null;
        }
        /** 关闭获取中将信息网络请求**/
        if (lotteryOwnRequest != null) {
            lotteryOwnRequest.cancleRequest();
            lotteryOwnRequest = null;
        }
        /** 关闭获取红包网络请求**/
        if (redPacketRequest != null) {
            redPacketRequest.cancleRequest();
            redPacketRequest = null;
        }
        /** 关闭抓红包网络请求**/
        if (grabRedPacketRequest != null) {
            grabRedPacketRequest.cancleRequest();
            grabRedPacketRequest = null;
        }
        /** 关闭文档网络请求**/
        if (docRequest2 != null) {
            docRequest2.cancleRequest();
            docRequest2 = null;
        }
        /** 关闭获取聊天记录网络请求**/
        if (chatBridge != null) {
            chatBridge.cancleRequest();
            chatBridge = null;
        }
        /** 关闭历史画笔网络请求**/
        if (customEmojiRequest != null) {
            customEmojiRequest.cancleRequest();
            customEmojiRequest = null;
        }
        /** 释放文档 */
        if (docEngine != null) {
            docEngine.release();
            docEngine = null;
        }
        /** 释放打卡 */
        if (punchCallback != null) {
            punchCallback = null;
        }
        /** 释放推拉流 */
        if (streamManager != null) {
            streamManager.release();
            streamManager = null;
        }
        /** 通知文档监听销毁 */
        if (docListener != null) {
            // The listener is notified after docEngine has been released and is not cleared, so it
            // may be called again by a later destroy.
            docListener.onClientDestroy();
        }
        // Clearing liveListener here means results still on their way, such as the runnable posted
        // by getLivePlayedTime, reach no listener. roomId, userId, token, viewer and roomInfo stay
        // set, so their getters still return them after destroy.
        delayTime = 3;
        context = null;
        liveDigestInfo = null;
        liveDigestBean = null;
        liveListener = null;
        lotteryAction = null;
        pageBaseUrl = null;
        banned = false;
        destroyed = true;
        ELog.logi("CCLiveManager", "onDestroy", new String[]{"tag_new_log", "tag_user_call", "tag_lifecycle"}, "2-1//?destroy end");
        ChatEmojiManager.getInstance().release();
    }

    /**
     * 文档翻页
     */
    @Override
    public void onDocPageChange(String documentId, String docTitle, int pageNoX, int pageCount, int pageNoY, int pageCountY) {
    }

    /**
     * Delivered on the main thread by CCEventBus until onDestroy unregisters this manager.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChange(CodeMessageInfo msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false,
                1021, new Class[]{CodeMessageInfo.class}, void.class);
        if (result.isSupported) {
            return;
        }
        ELog.i("CCLiveManager", "receive network connect");
        // msg may be null; it only affects logging, and the socket init and WebView reset run for
        // every event.
        if (msg != null) {
            ELog.logi("CCLiveManager", "onNetWorkChange", new String[]{"tag_new_log"}, "1-1//?msg.type=" + msg.getCode() + "&msg.msg=" + msg.getMessage());
        }
        this.executeInitSocketTask();
        if (docEngine != null) {
            docEngine.doResetWebView();
        }
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                985, new Class[]{}, void.class);
        if (result.isSupported) {
            return;
        }
        // Does nothing when streamManager is null, as it is after onDestroy.
        if (streamManager != null) {
            streamManager.pause();
        }

    }

    /**
     * 拉取远端流远程接口
     */
    @Override
    public void pullRemoteStream(final String remoteSteamUserId, final PullRemoteStreamCallBack stream) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{remoteSteamUserId, stream}, this, changeQuickRedirect, false,
                1028, new Class[]{String.class, PullRemoteStreamCallBack.class}, void.class);
        if (result.isSupported) {
            return;
        }
        ELog.e("CCLiveManager", "pullRemoteStream userId = " + remoteSteamUserId);
        // Does nothing when streamManager is null; the request is then lost and the callback is
        // never called.
        if (streamManager != null) {
            streamManager.pullRemoteStream(remoteSteamUserId, stream);
        }

    }
    /** 结束:以上全局方法 **/
}

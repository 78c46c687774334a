package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.request2.StatisRequest;
import com.bokecc.sdk.mobile.live.request2.DigestRequest;
import com.bokecc.sdk.mobile.live.request2.ChatTopRequest;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryRequest;
import com.bokecc.sdk.mobile.live.request2.ChatRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.RoomDocsRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.LiveStreamCallback;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.common.network.model.CCHistoryInfo;
import com.bokecc.sdk.mobile.live.common.network.model.CCQaHistoryInfo;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.stream.ali.CCBasePlayer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live-room manager built on DWLive. It requests play URLs, history, room docs, Q&A history and
 * pinned chat, and forwards the results to liveListener and docListener. Each method first offers
 * its call to the Robust PatchProxy; if a patch handles it, the body is skipped. The numeric index
 * ties the patch to the method, so keep it unchanged.
 */
public class CCLiveManager extends DWLive {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChatRequest chatRequest;
    private DigestRequest digestRequest;
    private LiveDigestRequest chatRequesterBackup;
    private StatisRequest authController;
    private int delayTime;
    private DWLiveListener liveListener;
    Viewer viewer;
    VideoLogo videoLogo;
    private DocListener docListener;

    private DWLive.PlayStatus playStatus;
    private CountDownLatch dataLatch;
    BaseLiveStream streamManager;

    String userId;
    String roomId;
    String token;
    private Context context;
    private LotteryRequest bigRoomController;
    private LotteryCommitRequest chatRequest2;
    private DataRequest chatRequest3;
    private RoomDocsRequest pageController;
    private boolean errorNotified = false;
    private ChatTopRequest chatController;
    TemplateInfo templateInfo;
    private final Handler mainHandler;
    private AtomicBoolean isPlaying;
    private HashMap<String, RoomDocInfo> roomDocInfos;

    /**
     * Asks streamManager for the non-RTC play URL for viewMode. When streamManager is null,
     * nothing happens at all: no callback and no exception reach the listener.
     */
    private void getNotRtcUrl(int viewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewMode)}, this, changeQuickRedirect, false, 1015, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "getNotRtcUrl"
                , new String[]{"tag_new_log", "tag_live_start"}
                , "1-1//" + "?viewMode" + "");
        if (streamManager != null) {
            ELog.logi("CCLiveManager", "getNotRtcUrl"
                    , new String[]{"tag_new_log", "tag_live_start"}
                    , "2-1//" + "?getPlayUrl" + "");
            streamManager.getPlayUrl(userId, roomId, token, viewMode, new LiveStreamCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(LivePlayUrlInfo livePlayUrlInfo, CCBasePlayer player) {
                    if (PatchProxy.proxy(new Object[]{livePlayUrlInfo, player}, this, changeQuickRedirect, false, 1114, new Class[]{LivePlayUrlInfo.class, CCBasePlayer.class}, Void.TYPE).isSupported)
                        return;
                    ELog.logi("CCLiveManager", "getNotRtcUrl"
                            , new String[]{"tag_new_log", "tag_live_start"}
                            , "3-1/" + "getPlayUrl" + "/" + "onSuccess" + "?livePlayUrlInfo==null?:" + (livePlayUrlInfo == null) + "&player==null?:" + (player == null) + "");
                    // Copied into a final local so the posted Runnable can assign it to delayTime
                    // later.
                    final int docDelayTime = livePlayUrlInfo.getDocDelayTime();
                    // Creating the view and reparenting the texture view go through mainHandler
                    // rather than running inside this callback.
                    mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1115, new Class[0], Void.TYPE).isSupported)
                                return;
                            // With no context, no view is built, delayTime is left as it was, and
                            // onLiveStreamViewPrepared is never called.
                            if (context == null) {
                                ELog.i("CCLiveManager", "getNotRtcUrl/" + "getPlayUrl" + "/" + "onSuccess" + "/" + "run" + "?context==null");
                                return;
                            }
                            ELog.i("CCLiveManager", "getNotRtcUrl/" + "getPlayUrl" + "/" + "onSuccess" + "/" + "run" + "?" + "msg" + "=" + "set delay time" + ":" + docDelayTime);
                            delayTime = docDelayTime;
                            HDMediaView hdMediaView = new HDMediaView(context);
                            // A View may have only one parent, and addView throws
                            // IllegalStateException if the texture view is still attached
                            // elsewhere. A player reused from an earlier session must therefore be
                            // detached first.
                            if (player.getTextureView().getParent() != null) {
                                if (player.getTextureView().getParent() instanceof ViewGroup) {
                                    ViewGroup parent = (ViewGroup) player.getTextureView().getParent();
                                    parent.removeView(player.getTextureView());
                                }
                            }
                            hdMediaView.addView(player.getTextureView());
                            if (videoLogo != null) {
                                hdMediaView.addLogo(videoLogo.getImg(), videoLogo.getPosition());
                            }
                            if (liveListener != null) {
                                ELog.i("CCLiveManager", "getNotRtcUrl" + "/" + "onSuccess" + "/" + "run" + "" + "?" + "onLiveStreamViewPrepared" + " call");
                                liveListener.onLiveStreamViewPrepared(hdMediaView);
                            }
                        }
                    });
                    // These listener calls run in the callback itself, while the view is delivered
                    // later through the handler. Listeners must not assume
                    // onLiveStreamViewPrepared has already arrived.
                    if (liveListener != null) {
                        liveListener.onStreamStart();

                        List<LiveLineInfo> audioLines = livePlayUrlInfo.getAudioLineList();
                        // With qualities present, the first entry is the default quality.
                        // audioLines is then reused to hold that quality's video lines, which are
                        // reported with index 0. Without qualities, the audio lines are reported
                        // only when some exist, so with neither list onHDReceivedVideoAudioLines
                        // is not called.
                        if (livePlayUrlInfo.getQualityList().size() > 0) {
                            liveListener.onHDAudioMode(audioLines.size() > 0 ? LiveAudio.HAVE_AUDIO_LINE_TRUE : LiveAudio.HAVE_AUDIO_LINE_FALSE);
                            LiveQualityInfo qualityInfo = livePlayUrlInfo.getQualityList().get(0);
                            liveListener.onHDReceivedVideoQuality(livePlayUrlInfo.getQualityList(), qualityInfo);
                            audioLines = livePlayUrlInfo.getVideoLineList(qualityInfo.getQuality());
                            liveListener.onHDReceivedVideoAudioLines(audioLines, 0);
                        } else {
                            if (audioLines.size() > 0) {
                                liveListener.onHDReceivedVideoAudioLines(audioLines, 0);
                            }
                        }
                        // The older two-list callback fires on every success, whichever branch ran
                        // above.
                        List<LiveLineVideoParams> videoLines = livePlayUrlInfo.getOldVideoLineList();
                        liveListener.HDReceivedVideoAudioLines(videoLines, livePlayUrlInfo.getOldAudioLineList());
                    }
                }

                @Override
                public void onError(String error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1113, new Class[]{String.class}, Void.TYPE).isSupported)
                        return;
                    ELog.loge("CCLiveManager", "getNotRtcUrl"
                            , new String[]{"tag_new_log", "tag_live_start"}
                            , "3-2/" + "getPlayUrl" + "/" + "onError" + "?" + "error" + "=" + error);
                    // The error text is only logged. The listener always gets GET_PLAY_URL_FAILED
                    // with a fixed message.
                    if (liveListener != null) {
                        liveListener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "getPlayUrl failed"));
                    }
                }
            });
        }
    }

    /**
     * Maps the room status code to listener events: 0 stops the stream and reports a non-normal
     * end, 1 starts playback, 2 reports a normal end. Any other code is ignored and playStatus
     * keeps its old value.
     */
    private void processPlayStatus(final int status, final DigestInfo digestInfo, final boolean requestChatMsgList, final int viewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(status), digestInfo, new Byte(requestChatMsgList ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 1003, new Class[]{int.class, DigestInfo.class, boolean.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "processPLayStatus"
                , new String[]{"tag_new_log", "tag_live_start"}
                , "1-1//" + "?" + "status" + "=" + status + "&" + "digestInfo" + "==null?:" + (digestInfo == null) + "&" + "isMultiVoice" + "=" + requestChatMsgList + "&" + "viewMode" + "=" + viewMode + "");

        switch (status) {
            case 0:
                // Status is reported before the stream is stopped, and onStreamEnd/onLiveStop come
                // last.
                playStatus = DWLive.PlayStatus.PREPARING;
                if (liveListener != null) {
                    liveListener.onLiveStatus(playStatus);
                }
                if (streamManager != null) {
                    streamManager.stop();
                }

                if (liveListener != null) {
                    liveListener.onStreamEnd(false);
                    liveListener.onLiveStop(false, "");
                }
                break;
            case 1:
                // isPlaying is set before any listener call or URL request, so code reacting to
                // onLiveStatus already sees it as true.
                isPlaying.set(true);
                playStatus = DWLive.PlayStatus.PLAYING;
                if (liveListener != null) {
                    liveListener.onLiveStatus(playStatus);
                }
                LiveStatisticsManager.getInstance().onLiveStart();
                getPlayUrl(digestInfo, requestChatMsgList, viewMode);
                // viewer must be non-null here, or this case throws after playback has already
                // been requested.
                querySignStatus(viewer.getKey());
                break;
            case 2:
                // Unlike case 0, this case does not stop streamManager and does not call
                // onLiveStatus.
                playStatus = DWLive.PlayStatus.PREPARING;
                if (liveListener != null) {
                    liveListener.onStreamEnd(true);
                    liveListener.onLiveStop(true, "");
                }
                break;
        }
    }

    /**
     * Loads history and Q&A history in parallel and calls callback.onSuccess once both have
     * counted down the latch. The argument is whatever the last finisher held: a HashMap of docs,
     * a CCHistoryInfo, a CCQaHistoryInfo, or a failure message string. The latch is never awaited;
     * it only counts.
     */
    private void getHistoryInfoData(final BaseCallback<Object> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1016, new Class[]{BaseCallback.class}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "getHistoryInfoData"
                , new String[]{"tag_new_log", "tag_live_start"}
                , "1-1//" + "?" + "ccRequestCallback" + "");
        // The callback fires once both the history branch and the Q&A history request have finished
        dataLatch = new CountDownLatch(2);
        // Any earlier history request is cancelled before it is replaced, so its callbacks do not
        // count down the new latch.
        if (bigRoomController != null) {
            bigRoomController.cancleRequest();
            bigRoomController = null;
        }
        bigRoomController = new LotteryRequest(userId, roomId, viewer, new ResponseCallback<CCHistoryInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(CCHistoryInfo response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1116, new Class[]{CCHistoryInfo.class}, Void.TYPE).isSupported)
                    return;
                ELog.logi("CCLiveManager", "getHistoryInfoData"
                        , new String[]{"tag_new_log", "tag_live_start"}
                        , "2-1/" + "CCHistoryInfoRequest" + "/" + "onSuccess" + "?" + "response" + "");
                if (response != null) {
                    if (liveListener != null) {
                        if (response.getMsgList().size() > 0) {
                            liveListener.onHistoryBroadcastMsg(response.getMsgList());
                        }
                    }

                    // templateInfo must already be set when the response arrives; it is
                    // dereferenced without a check.
                    if (templateInfo.hasChat()) {
                        if (liveListener != null) {
                            liveListener.onHistoryChatMessage(response.getHistoryChatLogs());
                        }
                    }
                    ELog.i("CCLiveManager", "getHistoryInfoData success");

                    PageInfo pageInfo = response.getPageChangeInfo();
                    if (pageInfo != null) {
                        // The page is applied to the document before the listener hears of the
                        // change.
                        changePage(pageInfo, pageInfo.getJsonString());
                        if (liveListener != null) {
                            liveListener.onPageChange(pageInfo.getDocId(), pageInfo.getDocName(), pageInfo.getWidth(), pageInfo.getHeight(), pageInfo.getPageIndex(), pageInfo.getTotalPage());
                        }
                    }
                    ReplayStaticPageAnimation replayStaticPageAnimation = response.getAnimation();
                    if (replayStaticPageAnimation != null) {
                        changeAnimation(replayStaticPageAnimation.getPageAnimation());
                    }
                    // drawOnDoc gets the draw string even when it is empty; docListener is told
                    // only about non-empty strings.
                    drawOnDoc(response.getDrawString());
                    if (docListener != null) {
                        if (!TextUtils.isEmpty(response.getDrawString())) {
                            docListener.onDocActionInput(DocActionType.DRAW_CHANGE, response.getDrawString());
                        }
                    }
                }

                // The history branch counts down only after the doc list request finishes, or
                // immediately when the template has no doc. A null history response still reaches
                // this step.
                if (templateInfo.hasDoc()) {
                    if (pageController != null) {
                        pageController.cancleRequest();
                        pageController = null;
                    }
                    pageController = new RoomDocsRequest(userId, roomId, new ResponseCallback<HashMap<String, RoomDocInfo>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(HashMap<String, RoomDocInfo> response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1118, new Class[]{HashMap.class}, Void.TYPE).isSupported)
                                return;
                            ELog.logi("CCLiveManager", "getHistoryInfoData"
                                    , new String[]{"tag_new_log", "tag_live_start"}
                                    , "1-1/" + "CCRoomDocRequest" + "/" + "onSuccess" + "?" + "response" + "==null?:" + (response == null) + "");

                            roomDocInfos = response;
                            dataLatch.countDown();
                            if (dataLatch.getCount() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(response);
                                }
                            }

                            if (docListener != null) {
                            }
                        }

                        @Override
                        public void onFailure(int error, String msg) {
                            if (PatchProxy.proxy(new Object[]{new Integer(error), msg}, this, changeQuickRedirect, false, 1119, new Class[]{int.class, String.class}, Void.TYPE).isSupported)
                                return;
                            ELog.loge("CCLiveManager", "getHistoryInfoData"
                                    , new String[]{"tag_new_log", "tag_live_start"}
                                    , "1-1/" + "CCRoomDocRequest" + "/" + "onFailure" + "?" + "errorCode" + "=" + error + "&" + "errorMsg" + "=" + msg + "");
                            // A failed doc request still counts down, so the combined callback
                            // reports onSuccess with the failure message.
                            dataLatch.countDown();
                            if (dataLatch.getCount() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(msg);
                                }
                            }
                        }
                    });
                } else {
                    dataLatch.countDown();
                    if (dataLatch.getCount() == 0) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(error), msg}, this, changeQuickRedirect, false, 1117, new Class[]{int.class, String.class}, Void.TYPE).isSupported)
                    return;
                ELog.loge("CCLiveManager", "getHistoryInfoData"
                        , new String[]{"tag_new_log", "tag_live_start"}
                        , "2-2/" + "CCHistoryInfoRequest" + "/" + "onFailure" + "?" + "errorCode" + "=" + error + "&" + "errorMsg" + "=" + msg + "");
                // This path does not count down, so callback.onSuccess cannot follow a history
                // failure. The listener is always told, but callback.onError fires only if no
                // earlier failure set errorNotified.
                if (liveListener != null) {
                    liveListener.onException(new DWLiveException(ErrorCode.GET_HISTORY_FAILED, "getHistoryInfoData failed"));
                }
                if (!errorNotified) {
                    if (callback != null) {
                        // The flag is set before onError is called. Once set, failures from either
                        // request skip the callback.
                        errorNotified = true;
                        callback.onError(msg + "(" + error + ")");
                    }
                }
            }
        });

        // The previous Q&A request is cancelled so its late reply cannot count down the new latch.
        if (digestRequest != null) {
            digestRequest.cancleRequest();
        }
        digestRequest = new DigestRequest(userId, roomId, token, viewer,
                new ResponseCallback<CCQaHistoryInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(CCQaHistoryInfo response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1120, new Class[]{CCQaHistoryInfo.class}, Void.TYPE).isSupported)
                            return;
                        if (liveListener != null) {
                            // response must be non-null here. Questions and answers are passed on
                            // only when at least one question exists.
                            if (response.getQuestions().size() > 0) {
                                liveListener.onHistoryQuestionAnswer(response.getQuestions(), response.getAnswers());
                            }
                        }
                        dataLatch.countDown();
                        if (dataLatch.getCount() == 0) {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(error), msg}, this, changeQuickRedirect, false, 1121, new Class[]{int.class, String.class}, Void.TYPE).isSupported)
                            return;
                        // Like the history failure, this does not count down, so
                        // callback.onSuccess will not fire afterwards.
                        if (!errorNotified) {
                            if (callback != null) {
                                errorNotified = true;
                                callback.onError(msg + "(" + error + ")");
                            }
                        }
                    }
                });
    }

    /**
     * Cancels any pending pinned-chat request and passes callback straight to the new one, so only
     * the latest caller gets an answer.
     */
    private void getChatTop(ResponseCallback<ArrayList<CCChatTopBean>> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1051, new Class[]{ResponseCallback.class}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "getChatTop"
                , new String[]{"tag_new_log"}
                , "1-1//" + "?" + "callback" + "");
        if (chatController != null)
            chatController.cancleRequest();
        chatController = new ChatTopRequest(userId, roomId, token, callback);
    }

    /**
     * With digest info, the live id is pushed to the stream manager and to statistics before
     * playback starts as status 1, with requestChatMsgList false. Without it, the digest is
     * fetched again instead.
     */
    private void getPlayRtmpStatus(DigestInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 1012, new Class[]{DigestInfo.class}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "getPlayRtmpStatus"
                , new String[]{"tag_new_log", "tag_live_start"}
                , "1-1//" + "?" + "digestInfo" + "==null?:" + (info == null) + "");

        if (info != null) {
            if (streamManager != null) {
                streamManager.setLiveId(info.getLiveId());
            }
            int viewMode = info.getViewMode();
            LiveStatisticsManager.getInstance().setLiveId(info.getLiveId());
            processPlayStatus(1, info, false, viewMode);
        } else {
            getDigestInfo();
        }
    }

}

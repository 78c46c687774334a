package com.bokecc.sdk.mobile.live.live;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.LiveDigestRequest;
import com.bokecc.sdk.mobile.live.request2.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.request2.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.request2.InteractiveOngoingRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request2.InteractiveTokenRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.PunchCommitRequest;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.common.chat.ChatEmojiManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CustomEmoji;
import com.bokecc.sdk.mobile.live.common.other.LiveLineSwitchListener;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.pojo.LiveLineParams;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * DWLive implementation that manages the live room: documents, playback, lines and interactions.
 */
public class CCLiveManager extends DWLive {
    /**
     * Each method first asks PatchProxy using this field. When the result reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until the first successful ongoing-interaction fetch. It is volatile because it
     * is written from the request callback and read by callers.
     */
    private volatile List<InteractionOngoing> interactionOngoingList;
    private String accessToken;
    private InteractiveTokenRequest interactiveTokenRequest;
    private InteractiveOngoingRequest interactiveOngoingRequest;
    InteractionConfigure interactionConfigure;
    private InteractionManager socketManager;
    String roomId;
    String userId;
    String token;
    private DocListener docListener;
    String announcement;
    Viewer viewer;
    private HashMap<String, RoomDocInfo> roomDocInfos;
    String docPath;
    int liveType;
    private DWLiveListener liveListener;
    LiveDigestRequest digestRequest;
    private LiveDigestRequest extraDigestRequest;
    private MultiVoiceInfoRequest multiVoiceInfoRequest;
    private DocEngine docEngine;
    private DataRequest dataRequest;
    private PunchCommitRequest punchCommitRequest;
    BaseLiveStream streamManager;
    private LotteryCommitRequest lotteryCommitRequest;
    /**
     * Stays empty until a token request succeeds. It is written from the request callback, hence
     * volatile.
     */
    private volatile String interactiveToken;
    /**
     * Callers waiting for the interactive token. It is filled while a request is pending and
     * cleared once that request succeeds or fails.
     */
    private List<BaseCallback<String>> stringCallbacks;
    /**
     * Callers waiting for the ongoing-interaction list, queued and cleared the same way as
     * stringCallbacks.
     */
    private List<BaseCallback<List<InteractionOngoing>>> ongoingCallbacks;

    @Override
    public void changeNickName(final String nickName) {
        if (PatchProxy.proxy(new Object[]{nickName}, this, changeQuickRedirect, false, 1039, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeNickName", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?nickName=" + nickName);
        // Without a socket or with an empty nickname, nothing is sent and the caller is not told.
        if (socketManager == null || TextUtils.isEmpty(nickName)) {
            return;
        }
        socketManager.emit("change_nickname", new Object[]{nickName});
    }

    @Override
    public boolean changePageTo(String docId, int docPageIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{docId, new Integer(docPageIndex)}, this, changeQuickRedirect, false, 995, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "changePageTo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docId=" + docId + "&pageIndex=" + docPageIndex);
        // A null roomDocInfos means the room's documents are not loaded yet. An unknown docId, a
        // document without pages, or a missing page index all return false without touching the
        // engine or the listener.
        if (this.roomDocInfos != null) {
            RoomDocInfo docInfo = this.roomDocInfos.get(docId);
            if (docInfo == null) {
                return false;
            }
            SparseArray<RoomDocInfo.Page> pages = docInfo.getPages();
            if (pages == null) {
                return false;
            }
            RoomDocInfo.Page page = pages.get(docPageIndex);
            if (page == null) {
                return false;
            }
            // The page index is used both as the SparseArray key and inside the payload. A
            // document whose pages are keyed from 1 therefore needs 1 for its first page.
            JSONObject jsonObject = PageInfo.createPageJsonObject(docId, docInfo.getDocName(), page.getSrc(), docPageIndex, docInfo.getMode(), docInfo.getSign(), docInfo.getDocTotalPage());
            int sign = docInfo.getSign();
            if (this.docEngine != null) {
                String url = page.getSrc();
                // The watermark URL replaces the plain page source only when sign is nonzero and
                // liveType is nonzero. The page JSON above is still built from the plain source,
                // so the cover and the page-change payload can carry different URLs.
                if (sign != 0 && this.liveType != 0) {
                    url = DocUtils.getLiveImageWaterUrl(sign, this.token, this.userId, docInfo.getDocId(), page.getPageIndex(), this.roomId);
                    // The second argument is true only when the document mode is 0.
                    this.docEngine.doShowCover(url, docInfo.getMode() == 0);
                } else {
                    this.docEngine.doShowCover(url, docInfo.getMode() == 0);
                }
            }
            // A present docListener always turns the result true, even if docEngine is absent or
            // its page change returned false. With neither present the result is false.
            boolean changed = false;
            if (jsonObject != null) {
                if (this.docEngine != null) {
                    changed = this.docEngine.doPageFreeChange(jsonObject.toString());
                }
                if (this.docListener != null) {
                    this.docListener.onDocActionInput(DocActionType.FREE_PAGE_CHANGE, jsonObject.toString());
                    changed = true;
                }
            }
            return changed;
        }
        ELog.e(CCLiveManager.class.getSimpleName(), "docInfos is null please call login start");
        return false;
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlayMode(Surface surf, DWLive.PlayMode playMode) {
        ELog.loge(CCLiveManager.class.getSimpleName(), "changePlayMode", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface&playMode");
        DWBasePlayer.PlayMode newMode = DWBasePlayer.PlayMode.VIDEO;
        // Only SOUND selects sound mode. Any other value, including null, falls back to VIDEO.
        if (playMode == DWLive.PlayMode.SOUND) {
            newMode = DWBasePlayer.PlayMode.SOUND;
        }
        if (this.streamManager != null) {
            this.streamManager.setPlayMode(newMode);
        }
        // The video is restarted even when there is no stream manager to receive the new mode.
        restartVideo();
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void changePlayMode(final DWLive.LivePlayMode livePlayMode, final LiveChangeSourceListener changeSourceListener) {
        if (PatchProxy.proxy(new Object[]{livePlayMode, changeSourceListener}, this, changeQuickRedirect, false, 1000, new Class[]{DWLive.LivePlayMode.class, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "changePlayMode", new String[]{"tag_new_log"}, "1-1//?playMode=" + livePlayMode + "&changeCallBack");
        // Without a stream manager the mode change is dropped and the listener is never called.
        // changeQuality below behaves the same way.
        if (this.streamManager != null) {
            this.streamManager.changePlayMode(livePlayMode, changeSourceListener);
        }
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlayMode(DWLive.PlayMode playMode) {
        // This overload passes a null surface. The surface-taking overload ignores its surface
        // anyway.
        changePlayMode(null, playMode);
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlaySource(int playSourceIndex) {
        ELog.loge(CCLiveManager.class.getSimpleName(), "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?playSourceIndex=" + playSourceIndex);
        // Only the line index is set. Quality and disableVideo keep whatever LiveLineConfig and
        // LiveLineParams default to, and no listener is passed.
        LiveLineParams lineParams = new LiveLineParams(playSourceIndex);
        LiveLineConfig liveLineConfig = new LiveLineConfig();
        liveLineConfig.setLiveLineParams(lineParams);
        changePlaySource(liveLineConfig, null);
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlaySource(LiveLineConfig liveLineConfig, LiveLineSwitchListener liveLineSwitchListener) {
        ELog.loge(CCLiveManager.class.getSimpleName(), "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?liveLineConfig&changeLineCallback");
        // A missing config or missing line params is reported as (-1, 0, 0) and nothing else
        // happens. Without a listener the call is silently ignored.
        if (liveLineConfig == null) {
            if (liveLineSwitchListener != null) {
                liveLineSwitchListener.onChangeLine(-1, 0, 0);
                return;
            }
            return;
        }
        LiveLineParams lineParams = liveLineConfig.getLiveLineParams();
        if (lineParams == null) {
            if (liveLineSwitchListener != null) {
                liveLineSwitchListener.onChangeLine(-1, 0, 0);
                return;
            }
            return;
        }
        if (this.streamManager != null) {
            int targetLineNum = lineParams.getLineNum();
            int rate = lineParams.getQuality();
            // The first argument enables video, so a config with disableVideo set switches the
            // line in audio-only form.
            this.streamManager.changeLine(!liveLineConfig.isDisableVideo(), rate, targetLineNum, null);
        }
        // preparePlayer runs even when there is no stream manager. The listener is told (0, line,
        // quality) as soon as it returns, because changeLine is given no callback to wait on.
        preparePlayer(0);
        if (liveLineSwitchListener != null) {
            liveLineSwitchListener.onChangeLine(0, lineParams.getLineNum(), lineParams.getQuality());
        }
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void changeQuality(final int bitrate, final LiveChangeSourceListener liveChangeSourceListener) {
        if (PatchProxy.proxy(new Object[]{new Integer(bitrate), liveChangeSourceListener}, this, changeQuickRedirect, false, 998, new Class[]{Integer.TYPE, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "changeQuality", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?quality=" + bitrate + "&changeCallBack");
        if (this.streamManager != null) {
            this.streamManager.changeQuality(bitrate, liveChangeSourceListener);
        }
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void commitLottery(String lotteryId, List<LotteryCommitInfo> answers, final BaseCallback<String> callback) {
        if (PatchProxy.proxy(new Object[]{lotteryId, answers, callback}, this, changeQuickRedirect, false, 1055, new Class[]{String.class, List.class, BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&commitInfos&callback");
        // Any earlier lottery commit is cancelled and dropped before the new one is created, so
        // only the newest request is kept by this manager.
        if (this.lotteryCommitRequest != null) {
            this.lotteryCommitRequest.cancleRequest();
            this.lotteryCommitRequest = null;
        }
        this.lotteryCommitRequest = new LotteryCommitRequest(this.userId, this.roomId, lotteryId, this.token, answers, new ResponseCallback<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
            public void onSuccess(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1176, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi(CCLiveManager.class.getSimpleName(), "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCLotteryCommitRequest/onSuccess?response");
                if (callback != null) {
                    callback.onSuccess("提交成功");
                }
            }

            @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
            public void onFailure(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1177, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge(CCLiveManager.class.getSimpleName(), "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "2-2/CCLotteryCommitRequest/onFailure?errorCode=" + code + "&errorMsg=" + msg);
                if (callback != null) {
                    // Errors are reported as message plus code in brackets. For example, message
                    // "busy" with code 500 gives "busy(500)". commitPunch uses the same format.
                    callback.onError(msg + "(" + code + ")");
                }
            }
        });
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void commitPunch(String punchId, final BaseCallback<PunchCommitRespone> callback) {
        if (PatchProxy.proxy(new Object[]{punchId, callback}, this, changeQuickRedirect, false, 1053, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "commitPunch", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?punchId=" + punchId + "&callback");
        // Without a logged-in viewer there is no key to send. The call returns without invoking
        // the callback at all.
        if (this.viewer == null) {
            return;
        }
        if (this.punchCommitRequest != null) {
            this.punchCommitRequest.cancleRequest();
            this.punchCommitRequest = null;
        }
        this.punchCommitRequest = new PunchCommitRequest(this.viewer.getKey(), punchId, new ResponseCallback<PunchCommitRespone>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
            public void onSuccess(PunchCommitRespone punchCommitRespone) {
                if (PatchProxy.proxy(new Object[]{punchCommitRespone}, this, changeQuickRedirect, false, 1171, new Class[]{PunchCommitRespone.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null response is dropped. The callback then receives neither success nor
                // error.
                if (callback != null && punchCommitRespone != null) {
                    callback.onSuccess(punchCommitRespone);
                }
            }

            @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1172, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onError(errorMsg + "(" + errorCode + ")");
                }
            }
        });
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void docLoadingReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "docLoadingReset", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        if (this.docEngine != null) {
            this.docEngine.doResetDPLoading();
        }
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void fetchQuestionnaire() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1045, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "fetchQuestionnaire", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // Without a network connection the request is only logged and never sent. With a network
        // but no socket manager, the call is silently skipped.
        if (NetworkUtils.isNetworkAvailable()) {
            if (this.socketManager != null) {
                this.socketManager.requestQuestionnaire(this.liveListener, true, this.viewer);
                return;
            }
            return;
        }
        Log.e(CCLiveManager.class.getSimpleName(), "No NetWork, Can't fetch questionnaire");
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public String getAnnouncement() {
        return this.announcement;
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public ArrayList<CustomEmoji> getCustomEmojis() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1064, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        return ChatEmojiManager.getInstance().getCustomEmojis();
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public DocBusinessInfo getDocUrlInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1066, new Class[0], DocBusinessInfo.class);
        if (result.isSupported) {
            return (DocBusinessInfo) result.result;
        }
        // With no viewer or no viewer id, the viewer id becomes an empty string rather than null.
        String viewerId = (getViewer() == null || getViewer().getId() == null) ? "" : getViewer().getId();
        // Fit-to-width is encoded as "2" and the other layout as "1". liveType is passed as its
        // decimal string, so 0 becomes "0".
        String isFitWidth = isDocFitWidth() ? "2" : "1";
        return new DocBusinessInfo(this.userId, this.roomId, "", viewerId, "", "" + this.liveType, this.docPath, this.token, isFitWidth);
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public String getEmojiByName(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 1063, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ChatEmojiManager.getInstance().getEmojiByName(name);
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public InteractionConfigure getInteractionConfigure() {
        return this.interactionConfigure;
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void getInteractiveOngoing(final BaseCallback<List<InteractionOngoing>> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1025, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback]");
        // A null callback makes the call a no-op, since there would be no one to deliver the
        // result to.
        if (callback == null) {
            return;
        }
        if (this.viewer == null || this.interactionConfigure == null) {
            callback.onError("please login first");
            return;
        }
        ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback] check passed");
        // Interaction counts as enabled when any one switch is above zero. Gift and questionnaire
        // switches count only when their sub-configuration is present. If every switch is zero or
        // below, the caller gets an error and no request is made.
        if (this.interactionConfigure.getLikeSwitch() > 0 || (this.interactionConfigure.getGiftConfigure() != null && this.interactionConfigure.getGiftConfigure().getGiftSwitch() > 0) || this.interactionConfigure.getVoteSwitch() > 0 || this.interactionConfigure.getRedEnvelopesSwitch() > 0 || this.interactionConfigure.getInviteSwitch() > 0 || ((this.interactionConfigure.getQuestionnaire() != null && this.interactionConfigure.getQuestionnaire().getSwitch() > 0) || this.interactionConfigure.getLiveCommerce() > 0)) {
            ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback] has switch");
            // The list is cached after the first successful fetch and stays null after a failure,
            // so a later call either gets the cached list at once or starts a new request. Each
            // caller is queued first, and the completing request answers every queued callback in
            // order and then clears the queue.
            if (this.interactionOngoingList == null) {
                this.ongoingCallbacks.add(callback);
                // A request already in flight will answer the queued callbacks
                if (this.interactiveOngoingRequest == null || !this.interactiveOngoingRequest.isRequesting()) {
                    ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback] request token");
                    this.interactiveOngoingRequest = new InteractiveOngoingRequest(getViewer().getKey(), this.userId, this.roomId, new ResponseCallback<List<InteractionOngoing>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
                        public void onSuccess(List<InteractionOngoing> response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1128, new Class[]{List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.i("CCLiveManager", "[onSuccess]  [response.size()=" + response.size() + "]");
                            CCLiveManager.this.interactionOngoingList = response;
                            if (CCLiveManager.this.ongoingCallbacks != null && CCLiveManager.this.ongoingCallbacks.size() > 0) {
                                Iterator it = CCLiveManager.this.ongoingCallbacks.iterator();
                                while (it.hasNext()) {
                                    BaseCallback<List<InteractionOngoing>> basecallback = (BaseCallback) it.next();
                                    basecallback.onSuccess(CCLiveManager.this.interactionOngoingList);
                                }
                                CCLiveManager.this.ongoingCallbacks.clear();
                            }
                        }

                        @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
                        public void onFailure(int errorCode, String errorMsg) {
                            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1129, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.i("CCLiveManager", "[onFailure]  [errorCode=" + errorCode + ", errorMsg=" + errorMsg + "]");
                            Iterator it = CCLiveManager.this.ongoingCallbacks.iterator();
                            while (it.hasNext()) {
                                BaseCallback<List<InteractionOngoing>> basecallback = (BaseCallback) it.next();
                                basecallback.onError(errorMsg);
                            }
                            CCLiveManager.this.ongoingCallbacks.clear();
                        }
                    });
                    return;
                }
                return;
            }
            callback.onSuccess(this.interactionOngoingList);
        } else {
            callback.onError("The interactive permission is disabled");
        }
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void getInteractiveToken(final BaseCallback<String> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1024, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.e("CCLiveManager", "getInteractiveToken 1");
        if (callback == null) {
            return;
        }
        // Both the viewer and the interaction configuration come from login. Until both exist the
        // caller is told to log in first.
        if (this.viewer == null || this.interactionConfigure == null) {
            callback.onError("please login first");
            return;
        }
        ELog.e("CCLiveManager", "getInteractiveToken 2");
        // This check is the same enable test as in getInteractiveOngoing: any switch above zero,
        // with gift and questionnaire switches counted only when their sub-configuration exists.
        if (this.interactionConfigure.getLikeSwitch() > 0 || (this.interactionConfigure.getGiftConfigure() != null && this.interactionConfigure.getGiftConfigure().getGiftSwitch() > 0) || this.interactionConfigure.getVoteSwitch() > 0 || this.interactionConfigure.getRedEnvelopesSwitch() > 0 || this.interactionConfigure.getInviteSwitch() > 0 || ((this.interactionConfigure.getQuestionnaire() != null && this.interactionConfigure.getQuestionnaire().getSwitch() > 0) || this.interactionConfigure.getLiveCommerce() > 0)) {
            ELog.e("CCLiveManager", "getInteractiveToken 3");
            // An empty token is treated as not yet fetched. A successful response is cached here,
            // so later calls are answered at once without a request. A failure leaves the token
            // empty, so the next call tries again.
            if (TextUtils.isEmpty(this.interactiveToken)) {
                this.stringCallbacks.add(callback);
                // A request already in flight will answer the queued callbacks
                if (this.interactiveTokenRequest == null || !this.interactiveTokenRequest.isRequesting()) {
                    ELog.e("CCLiveManager", "getInteractiveToken 4");
                    this.interactiveTokenRequest = new InteractiveTokenRequest(getViewer().getKey(), this.userId, this.roomId, getViewer().getId(), this.accessToken, new ResponseCallback<String>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
                        public void onSuccess(String response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1126, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.e("CCLiveManager", "getInteractiveToken 5  " + CCLiveManager.this.stringCallbacks.size());
                            CCLiveManager.this.interactiveToken = response;
                            if (CCLiveManager.this.stringCallbacks != null && CCLiveManager.this.stringCallbacks.size() > 0) {
                                Iterator it = CCLiveManager.this.stringCallbacks.iterator();
                                while (it.hasNext()) {
                                    BaseCallback<String> basecallback = (BaseCallback) it.next();
                                    basecallback.onSuccess(CCLiveManager.this.interactiveToken);
                                }
                                CCLiveManager.this.stringCallbacks.clear();
                            }
                        }

                        @Override // com.bokecc.sdk.mobile.live.request.ResponseCallback
                        public void onFailure(int errorCode, String errorMsg) {
                            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1127, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Iterator it = CCLiveManager.this.stringCallbacks.iterator();
                            while (it.hasNext()) {
                                BaseCallback<String> basecallback = (BaseCallback) it.next();
                                basecallback.onError(errorMsg);
                            }
                            CCLiveManager.this.stringCallbacks.clear();
                        }
                    });
                    return;
                }
                return;
            }
            callback.onSuccess(this.interactiveToken);
        } else {
            callback.onError("The interactive permission is disabled");
        }
    }

}

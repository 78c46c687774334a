/*
 * Runs one viewer's session in a live room from a lazily created singleton. startLogin records the
 * room and user ids and hands the LoginInfo to a ChatRequest. start() then stores the context,
 * registers for network events, fetches history before opening the socket, prepares the document,
 * asks whether the live is on air and starts a one-second heartbeat timer. The play path runs from
 * getPlayRtmpStatus, through getDigestInfo or a pushed DigestInfo, into processPlayStatus,
 * getPlayUrl and processRoleSetting, and ends in getNotRtcUrl, which builds the video view. The
 * socket listeners built in the constructor update shared fields such as isPlaying, delayTime,
 * currentPage and animation, while stop() ends a session and onDestroy() also releases the
 * document and stream helpers.
 */
package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.os.Handler;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.request2.StatisRequest;
import com.bokecc.sdk.mobile.live.request2.DigestRequest;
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
import com.bokecc.sdk.mobile.live.request2.RoomDocsRequest;
import com.bokecc.sdk.mobile.live.request2.RedPacketGrabRequest;
import com.bokecc.sdk.mobile.live.request2.InteractiveOngoingRequest;
import com.bokecc.sdk.mobile.live.request2.DataRequest;
import com.bokecc.sdk.mobile.live.request2.InteractiveTokenRequest;
import com.bokecc.sdk.mobile.live.request2.RedPacketRequest;
import com.bokecc.sdk.mobile.live.request2.DocRequest;
import com.bokecc.sdk.mobile.live.request2.JoinRequest;
import com.bokecc.sdk.mobile.live.core.socket.event.ChatEventSource;
import com.bokecc.sdk.mobile.live.core.socket.event.LiveEventSource;
import com.bokecc.sdk.mobile.live.core.socket.event.PageEventSource;
import com.bokecc.sdk.mobile.live.core.socket.event.UserEventSource;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.StreamController;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.Looper;
import android.text.TextUtils;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.core.session.listener.ChatMessageListener;
import com.bokecc.sdk.mobile.live.core.session.listener.ConnectionListener;
import com.bokecc.sdk.mobile.live.core.session.listener.PageEventListener;
import com.bokecc.sdk.mobile.live.core.session.listener.SocketEventListener;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.stream.BaseLiveStream;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.RemoteStreamListener;
import com.bokecc.sdk.mobile.live.stream.playback.RtcSpeakStream;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender;
import java.util.ArrayList;
import android.view.ViewGroup;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.stream.LiveStreamCallback;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.common.network.model.CCHistoryInfo;
import com.bokecc.sdk.mobile.live.common.network.model.CCQaHistoryInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.common.http.BaseRequest;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.common.callback.ActionCallback;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.stream.sskt.ClassStreamLib;
import com.bokecc.sdk.mobile.live.common.other.DWPlayScene;
import com.bokecc.sdk.mobile.live.doc.IDocInitEvent;
import com.bokecc.sdk.mobile.live.doc.SwitchType;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import com.bokecc.sdk.mobile.live.core.net.request.api.PunchCommitRequest;
import com.bokecc.sdk.mobile.live.common.chat.ChatEmojiManager;
import com.bokecc.sdk.mobile.live.common.network.model.CustomEmoji;
import com.bokecc.sdk.mobile.live.common.other.LiveLineSwitchListener;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.pojo.LiveLineParams;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import java.util.Iterator;
import org.json.JSONObject;
import com.bokecc.sdk.mobile.live.model.CodeMessageInfo;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.common.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.BaseLiveCallback;
import com.bokecc.sdk.mobile.live.common.util.DebouncingUtils;
import com.bokecc.sdk.mobile.live.live.qa.QaComponent;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryDrawBean;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryPageAndAnimBean;
import com.bokecc.sdk.mobile.live.pojo.QaSendErrorBean;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import org.json.JSONException;
import android.app.Activity;
import android.view.WindowManager;
import com.bokecc.common.utils.ObjectHelper;
import com.bokecc.sdk.mobile.live.common.util.ObjectUtil;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.widget.DocView;
import java.io.IOException;

/**
 * Live-room session for DWLive. It holds the room, viewer and stream state and turns socket, page
 * and RTC events into callbacks for liveListener, docEngine, docListener and rtcConnectListener.
 * Almost every callback is re-posted to mainHandler, so listeners see events on the main thread.
 *
 * Live-room manager built on DWLive. It requests play URLs, history, room docs, Q&A history and
 * pinned chat, and forwards the results to liveListener and docListener. Each method first offers
 * its call to the Robust PatchProxy; if a patch handles it, the body is skipped. The numeric index
 * ties the patch to the method, so keep it unchanged.
 *
 * Drives one live room session: applies the viewer's stream role before playback starts, forwards
 * page, animation and drawing events to the document engine and listener, and sends chat over the
 * socket.
 *
 * This singleton coordinates one live room: socket session, digest and history requests, document
 * engine, stream manager and a one-second heartbeat timer.
 *
 * DWLive implementation that manages the live room: documents, playback, lines and interactions.
 *
 * Live room entry point built on DWLive. User calls are routed to the socket manager, the stream
 * manager, or a dedicated request object per query kind. Each request field is replaced on every
 * call, so at most one request of each kind is held.
 *
 * Live-room session built on DWLive. Room, user and viewer state is filled in by login and start,
 * and stop() clears most of it. The stream, document and socket helpers are all optional, and
 * calls made while one is null are silently dropped rather than queued.
 */
public class CCLiveManager extends DWLive {
    private static final String LOG_TAG = "CCLiveManager";
    private static CCLiveManager instance;
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final int RETRY_DELAY_MS = 1300;
    /**
     * Passed to every PatchProxy.proxy call this class makes directly. Each anonymous listener
     * that declares its own changeQuickRedirect shadows this field. The anonymous classes without
     * such a field resolve the name to this static field: the history, chat-top, digest,
     * document-init and timer callbacks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Local multi-voice flag: a non-null bean whose getAuth() is 1 counts as multi-voice.
     * onPublishStream, getPlayUrl and processRoleSetting compare this flag with the server's value
     * and apply a role only when both agree. isMultiMediaCall reports the same flag.
     */
    MultiplevoiceBean multiVoiceBean;
    /**
     * Cached result of the ongoing-interaction request. Null means it has not been fetched, so
     * getInteractiveOngoing queues callers and starts a request. Any non-null list, even an empty
     * one, is returned at once. Being volatile, a list written in the request callback is visible
     * to later callers on other threads. stop() sets it back to null.
     */
    private volatile List<InteractionOngoing> interactionOngoingList;
    /**
     * Set from LoginInfo in startLogin and used to address every room request, document URL and
     * log entry.
     */
    String roomId;
    /**
     * Kept so that a second getInteractiveToken call can see through isRequesting() that a fetch
     * is already running and only queue its callback. stop() cancels it with onRequestCancel and
     * drops it.
     */
    private InteractiveTokenRequest interactiveTokenRequest;
    /**
     * Plays the same single-flight role as interactiveTokenRequest, for getInteractiveOngoing.
     */
    private InteractiveOngoingRequest interactiveOngoingRequest;
    /**
     * One-shot callback for the current call-in attempt, set by agreeCallInPreview or
     * callInPreviewWithType. Each RTC outcome fires it once and clears it: onSuccess with the
     * media view, or onFail with -1 for init failure, -2 for join failure, -3 for a connect error,
     * -4 for a disconnect, -5 for a publish failure, -6 when the live stream ends and -8 for an
     * apply failure. Once it is cleared, -3 and -4 go to rtcConnectListener instead.
     */
    private RtcCallBack rtcCallBack;
    /**
     * Gate for getInteractiveToken and getInteractiveOngoing. While it is null both report "please
     * login first". Its switches decide whether interactive features are allowed at all, and
     * stop() clears it.
     */
    InteractionConfigure interactionConfigure;
    LiveDigestInfo liveDigestInfo;
    /**
     * Receives every punch event. The start and stop socket events and a successful
     * querySignStatus result all arrive through onSuccess, so only the PunchAction content tells
     * them apart. onDestroy drops it.
     */
    private BaseCallback<PunchAction> punchCallback;
    LiveDigestBean liveDigestBean;
    /**
     * The live socket session. executeInitSocketTask sets it from InteractionManager.getInstance()
     * and disconnectSocket nulls it. Chat, practice, vote, questionnaire and nickname calls are
     * silently dropped whenever it is null.
     */
    private InteractionManager socketManager;
    LotteryAction lotteryAction;
    /**
     * grabRedPacket allows one attempt per 1000 ms, measured from this value. It stays 0 until the
     * first call, so the first attempt is never throttled.
     */
    private long lastRedPacketTime;// 上次抢红包时间
    /**
     * Room token sent with most HTTP requests, document URLs and socket logs. isRoomInfoValid also
     * requires it to be non-empty.
     */
    String token;
    /**
     * Default socket address. initSockIO connects to it when currentUrl is empty, and
     * onReconnectFailed falls back to it when there is no usable backup.
     */
    String liveToken;
    /**
     * Alternative socket address tried by onReconnectFailed. A null or empty value keeps every
     * retry on liveToken.
     */
    String backupUrl;
    private DocListener docListener;
    /**
     * Address initSockIO connects to when it is non-empty. onReconnectFailed moves it between
     * liveToken and backupUrl before each retry.
     */
    String currentUrl;
    RoomInfo roomInfo;
    LiveInfo liveInfo;
    Viewer viewer;
    VideoLogo videoLogo;
    TemplateInfo templateInfo;
    PublishInfo publishInfo;
    /**
     * Document path fed into DocUtils.getLiveDocUrl in loadDoc and into the DocBusinessInfo built
     * by getDocUrlInfo.
     */
    String docPath;
    /**
     * Latest announcement text from the socket, returned by getAnnouncement. A removal event still
     * stores the text that came with it, and stop() resets it to null.
     */
    String announcement;
    String userId;
    /**
     * Room documents keyed by document id, filled by the RoomDocsRequest inside
     * getHistoryInfoData. changePageTo reads pages from it and returns false while it is null.
     */
    private HashMap<String, RoomDocInfo> roomDocInfos;
    /**
     * Drawing that is waiting for the document. While drawLocked is true, drawOnDoc stores the
     * newest drawing here, and the document-init callback replays it. Null means nothing is
     * pending, and onDestroy clears it.
     */
    String pageBaseUrl;
    /**
     * A non-zero value, together with a non-zero page sign, makes showCover and changePageTo use a
     * watermarked image URL instead of the page's own URL.
     */
    int liveType;
    private ChatTopRequest chatTopRequest;
    private DWLiveListener liveListener;
    private ChatRequest chatRequest;
    /**
     * Timer thread that runs heartbeatTask. startRoomCountTimer creates a fresh one each time,
     * because a cancelled java.util.Timer cannot schedule again.
     */
    private Timer heartbeatTimer;
    LiveDigestRequest liveDigestRequest;
    /**
     * The once-a-second task. It is cancelled and replaced together with heartbeatTimer.
     */
    private TimerTask heartbeatTask;
    private LiveDigestRequest secondaryDigestRequest;
    private MultiVoiceInfoRequest multiVoiceInfoRequest;
    private DocEngine docEngine;
    private RoomDocsRequest roomDocsRequest;
    /**
     * True from the moment loadDoc starts preparing the document until prepare reports init
     * success, page load success, load failure or timeout. While it is true, loadDoc refuses to
     * start another prepare, and drawOnDoc buffers drawings in pageBaseUrl instead of drawing
     * them.
     */
    private boolean drawLocked;
    private DataRequest dataRequest;
    /**
     * Passed to InteractiveTokenRequest together with the viewer key, the user and room ids and
     * the viewer id.
     */
    private String accessToken;
    private LotteryRequest lotteryRequest;
    /**
     * Last page applied by a page event or by history. changeDocModeType replays it, with its
     * cover, when the mode goes back to NORMAL_MODE.
     */
    private PageInfo currentPage;
    private StatisRequest statisRequest;
    /**
     * Animation JSON for the current page. Every page change sets it to null, so changeDocModeType
     * only replays an animation received after the latest page.
     */
    private String animation;
    private JoinRequest joinRequest;
    /**
     * Stream helper for playback, line and quality changes and RTC calls. Every call through it is
     * skipped while it is null. start() refuses to run without it, and onDestroy releases and
     * nulls it.
     */
    BaseLiveStream streamManager;
    private PracticeInfoRequest practiceInfoRequest;
    private LotteryCommitRequest lotteryCommitRequest;
    private LotteryOwnRequest lotteryOwnRequest;
    private RedPacketRequest redPacketRequest;
    /**
     * Set by initSockIO just before connecting. onConnect logs the time since then as the connect
     * duration.
     */
    long initTime;
    private RedPacketGrabRequest redPacketGrabRequest;
    private DWLiveLoginListener loginListener;
    private DocRequest docRequest;
    private LoginInfo loginInfo;
    private LiveHistoryPageRequest liveHistoryPageRequest;
    private LiveHistoryDrawRequest liveHistoryDrawRequest;
    private InteractionManager interactionManager;
    /**
     * Counts heartbeat ticks, one per second, starting at 0. The timer methods never reset it, so
     * after a restart the 15-tick heartbeat phase and the statistics phase continue from the old
     * count.
     */
    private long lastEventTime;
    /**
     * Replaced by each getHistoryInfoData call with a count of two. It is used only as a shared
     * counter between the two branches and is never awaited.
     */
    private CountDownLatch dataLatch;
    private DigestRequest digestRequest;
    private Context context;
    private RTCConnectListener rtcConnectListener;
    /**
     * Cached interactive token; a null or empty value means it must be fetched. Being volatile, a
     * token written from the request callback is visible to later callers. stop() clears it.
     */
    private volatile String interactionToken;
    /**
     * Once true, failures in getHistoryInfoData no longer reach any callback's onError. This class
     * never sets it back to false.
     */
    private boolean errorNotified = false;
    private final boolean enableLog;
    /**
     * Reported through getPlayStatus. It starts as PREPARING, and only processPlayStatus with
     * status 1 sets PLAYING. The socket listeners log it as 1 for PLAYING and 0 otherwise.
     */
    private DWLive.PlayStatus playStatus;
    /**
     * Number of successful reconnects since the last initSockIO, which resets it. onConnect logs
     * it.
     */
    private int reconnectCount;
    /**
     * Tells onAuthorized whether this is the session's first authorization. The first one calls
     * onInitFinished; later ones re-query the play status instead. stop() resets it.
     */
    private boolean initFinished;
    /**
     * Bound to the main Looper in the constructor, so every posted listener call runs on the main
     * thread, whichever thread first called getInstance.
     */
    private final Handler mainHandler;
    /**
     * Last ban state reported by onBanStateChange. onDestroy resets it to false.
     */
    private boolean banned;
    /**
     * Set to true at the end of onDestroy.
     */
    boolean destroyed;
    /**
     * Whether this session sees the live as on air. onPublishStream and processPlayStatus(1) set
     * it; onEndStream and onBanStateChange clear it. The same AtomicBoolean is handed to
     * QaComponent.submitQuestion and gates reloadPageChange.
     */
    private AtomicBoolean isPlaying;
    long connectStartTime;
    /**
     * Seconds that page, animation and draw events wait before they reach the document. It is 3 by
     * default, replaced by the play URL's document delay, set to 0 for role 7 and reset to 3 in
     * onDestroy. With 3, an event received at time t is applied at t + 3000 ms.
     */
    private int delayTime;
    private ChatEventSource chatEventSource;
    private LiveEventSource liveEventSource;
    private UserEventSource userEventSource;
    private PageEventSource pageEventSource;
    /**
     * Callbacks waiting for the interactive token. getInteractiveToken fills it; it is emptied
     * when the request finishes either way, or by stop().
     */
    private List<BaseCallback<String>> stringCallbacks;
    /**
     * Callbacks waiting for the ongoing-interaction list, handled the same way as stringCallbacks.
     */
    private List<BaseCallback<List<InteractionOngoing>>> ongoingCallbacks;
    StreamController streamController;
    /**
     * When true, the default, queryLotteryStatus drops a lottery action equal to the one already
     * stored in lotteryAction.
     */
    private boolean lotteryRepetition;
    /**
     * Logs background and foreground transitions. start() adds it to ForegroundCallback and stop()
     * removes it.
     */
    private ForegroundCallback.Listener foregroundListener;
    /**
     * Socket connection lifecycle: logs each state, counts reconnects and picks the next address
     * when reconnecting fails.
     */
    private final ConnectionListener connectionListener;
    /**
     * Chat-side socket events: ban broadcasts and allow-speak updates.
     */
    private final ChatMessageListener chatMessageListener;
    /**
     * Room-level socket events: authorization, kick-out, stream publish and end, punch, nickname,
     * ban, announcement and big-room changes.
     */
    private final SocketEventListener connectionListener2;
    /**
     * Document events from the socket; each one is applied after delayTime seconds.
     */
    private final PageEventListener pageEventListener;
    /**
     * RTC and stream events, routed to rtcCallBack, rtcConnectListener or liveListener depending
     * on the event.
     */
    final RemoteStreamListener remoteStreamListener;
    /**
     * Copied from LoginInfo in startLogin.
     */
    private String viewerName;
    private PunchCommitRequest punchCommitRequest;
    /**
     * QaComponent of the latest sendQuestionMsg call with images. It is released and replaced on
     * each such call, and released by stop().
     */
    private QaComponent imageQuestionSender;
    /**
     * Set at login from the room's lag-retry setting and handed to the stream on join.
     */
    boolean playerLagRetry;
    CCRTCRender rtcRenderer;

    /**
     * Private, so instances only come from getInstance. Sets the starting state and builds every
     * listener object once. The same listener instances are added to the socket manager on each
     * executeInitSocketTask, and they read the manager's fields when an event arrives, not when
     * they were built.
     */
    private CCLiveManager() {
        lotteryRepetition = true;
        playStatus = DWLive.PlayStatus.PREPARING;
        // Document events wait 3 seconds until a play URL or role 7 supplies another value.
        delayTime = 3;
        banned = false;
        mainHandler = new Handler(Looper.getMainLooper());
        initFinished = false;
        enableLog = true;
        // Created once and never replaced, so QaComponent, which receives this object itself, sees
        // later play-state changes.
        isPlaying = new AtomicBoolean(false);
        lastEventTime = 0L;
        reconnectCount = 0;
        connectionListener = new ConnectionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onConnect() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1201, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onConnect", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?");
                    // Connect duration in milliseconds: with initTime at 10 000 and now at 12 500,
                    // the logged value is 2 500.
                    long currentTimeMillis = System.currentTimeMillis() - CCLiveManager.this.initTime;
                    int viewingMode = LiveStatisticsManager.getInstance().getViewingMode();
                    int speakingMode = LiveStatisticsManager.getInstance().getSpeakingMode();
                    int roomViewingMode = LiveStatisticsManager.getInstance().getRoomViewingMode();
                    int delayWithServer = LiveStatisticsManager.getInstance().getDelayWithServer();
                    // Reads viewer.getId(), so viewer must be set before the socket reports a
                    // connection. The played-time argument is the milliseconds since the live
                    // start recorded by LiveStatisticsManager, or 0 while that start time is 0.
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
                    // Counts only successful reconnects. initSockIO resets the count for every new
                    // connect.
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
                    // The retry is posted to the main thread and runs only when NetworkUtils
                    // reports a network. When offline, nothing retries from here; onNetWorkChange
                    // is the other path that runs executeInitSocketTask.
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1207, new Class[0], Void.TYPE).isSupported && NetworkUtils.isNetworkAvailable()) {
                                // Reruns the whole start-up sequence: the listeners are added
                                // again, history is fetched again, and the socket connects only
                                // after that history succeeds.
                                CCLiveManager.this.executeInitSocketTask();
                            }
                        }
                    });
                    int viewingMode = LiveStatisticsManager.getInstance().getViewingMode();
                    int speakingMode = LiveStatisticsManager.getInstance().getSpeakingMode();
                    int roomViewingMode = LiveStatisticsManager.getInstance().getRoomViewingMode();
                    int delayWithServer = LiveStatisticsManager.getInstance().getDelayWithServer();
                    long j = 0L;
                    if (LiveStatisticsManager.getInstance().getLiveStartTime() != 0L) {
                        j = System.currentTimeMillis() - LiveStatisticsManager.getInstance().getLiveStartTime();
                    }
                    LiveLogUtil.logReconnectFailed(0, CCLiveManager.this.roomId, CCLiveManager.this.userId, CCLiveManager.this.viewer.getId(), CCLiveManager.this.currentUrl, CCLiveManager.this.token, CCLiveManager.this.playStatus == DWLive.PlayStatus.PLAYING ? 1 : 0, roomViewingMode, viewingMode, speakingMode, j, delayWithServer, CCLiveManager.this.liveToken);
                }
            }
        };
        chatMessageListener = new ChatMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBanChatBroadcast(final BanChatBroadcast banChatBroadcast) {
                if (!PatchProxy.proxy(new Object[]{banChatBroadcast}, this, changeQuickRedirect, false, 1209, new Class[]{BanChatBroadcast.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "HDBanChatBroadcastWithData", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?finalBanChatBroadcast==null?:" + (banChatBroadcast == null) + "");
                    // The listener call is posted to the main thread.
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1211, new Class[0], Void.TYPE).isSupported) {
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
                            // Only an RtcSpeakStream receives the allow-speak change; other stream
                            // types, or a missing helper, leave it unapplied.
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1210, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.streamManager != null && (CCLiveManager.this.streamManager instanceof RtcSpeakStream)) {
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
                    // Skips the whole block while the stream helper reports a connection, so a
                    // repeated authorization during a running stream does not restart it.
                    if (CCLiveManager.this.streamManager == null || !CCLiveManager.this.streamManager.isConnected()) {
                        ELog.i("CCLiveManager", "socket onAuthorized success");
                        ELog.logi("CCLiveManager", "onAuthorized", new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "2-1//?socket onAuthorized success");
                        CCLiveManager.this.mainHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1085, new Class[0], Void.TYPE).isSupported) {
                                    if (CCLiveManager.this.streamManager != null) {
                                        // Uses the no-argument start; start(Context) has already
                                        // passed the context to the helper.
                                        CCLiveManager.this.streamManager.start();
                                    }
                                    // First authorization: liveListener.onInitFinished(). Later
                                    // ones, after a reconnect or a new executeInitSocketTask, call
                                    // getPlayRtmpStatus(null), which fetches the digest again and
                                    // can restart playback. The flag is set after this choice,
                                    // even when no listener was there to be told.
                                    if (CCLiveManager.this.initFinished) {
                                        CCLiveManager.this.getPlayRtmpStatus(null);
                                    } else if (CCLiveManager.this.liveListener != null) {
                                        CCLiveManager.this.liveListener.onInitFinished();
                                    }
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
                    // Runs on the thread that delivered the event, not through mainHandler. The
                    // listener hears about the kick-out first; then stop() cancels requests, stops
                    // the stream and disconnects the socket.
                    ELog.logi("CCLiveManager", "kickOut", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?type=" + type);
                    if (CCLiveManager.this.liveListener != null) {
                        CCLiveManager.this.liveListener.onKickOut(type);
                    }
                    CCLiveManager.this.stop();
                }
            }

            @Override
            public void onPublishStream(final DigestInfo digestInfo) {
                if (!PatchProxy.proxy(new Object[]{digestInfo}, this, changeQuickRedirect, false, 1075, new Class[]{DigestInfo.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onPublishStream", new String[]{"tag_new_log", "tag_live_start", "tag_live_pusher"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "");
                    // Marks the live as on air and restamps liveInfo with the current time before
                    // any delayed work.
                    CCLiveManager.this.isPlaying.set(true);
                    CCLiveManager.this.updateLiveInfo();
                    // The new role is applied only when the local multi-voice flag equals
                    // digestInfo.isAuthOpen(). With no multiVoiceBean (false) and a digest with
                    // auth closed (false), the mode change is posted and setRole is called. When
                    // the server says open and there is no local auth, nothing happens here, and
                    // getPlayUrl later raises ROOM_SETTING_CHANGE for the same mismatch.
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
                            // The setRole result is only logged; a failure reaches no listener.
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
                    // One second later the pushed digest goes through getPlayRtmpStatus, which
                    // runs processPlayStatus(1) with it. Both document targets are reset, and
                    // history is fetched again with no callback.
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
                                // With a null callback the history results only reach the
                                // listeners, and no socket connect follows. The call still
                                // replaces dataLatch and any pending history requests.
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
                            // punchCallback receives the start action through onSuccess, on the
                            // main thread; onStopPunch uses the same callback and method.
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
                    if (!TextUtils.isEmpty(nickname)) {
                        // Updates the locally held viewer only for a non-empty name, so viewer
                        // must already be set.
                        CCLiveManager.this.viewer.setName(nickname);
                    }
                }
            }

            @Override
            public void onBanStateChange(boolean isBan) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isBan ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1084, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onBanStateChange", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?isBan=" + isBan);
                    CCLiveManager.this.isPlaying.set(false);
                    // banned keeps the last reported state for the rest of the session.
                    CCLiveManager.this.banned = isBan;
                }
            }

            @Override
            public void onAnnouncement(final boolean isRemove, final String ac) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isRemove ? (byte) 1 : 0), ac}, this, changeQuickRedirect, false, 1077, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onAnnouncement", new String[]{"tag_new_log", "tag_live_pusher"}, "1-1//?isRemove&ac");
                    // Stored before the post, so getAnnouncement already returns the new text
                    // while the listener call is still queued.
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
                    // Leaving the big room restamps liveInfo. One second later it re-queries the
                    // play status from the digest, resets both document targets and fetches
                    // history again.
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
                    // Cleared at once, so reloadPageChange and image questions see the stop
                    // immediately; the rest of the teardown waits 500 ms.
                    CCLiveManager.this.isPlaying.set(false);
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1091, new Class[0], Void.TYPE).isSupported) {
                                // After 500 ms: both document targets are cleared, statistics
                                // record the end, the stream stops, and the listener gets
                                // onStreamEnd and then onLiveStop with the same isNormal flag. A
                                // pending call-in then fails with -6.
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
                                    CCLiveManager.this.liveListener.onStreamEnd(isNormal);
                                    CCLiveManager.this.liveListener.onLiveStop(isNormal, stopMsg);
                                }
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
                    // Same sequence as onExitBigRoom: restamp liveInfo, then one second later
                    // re-query the play status, reset both document targets and reload history.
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
                    // Page events are ignored until roomInfo is set, so events before login
                    // finishes are lost rather than queued.
                    if (CCLiveManager.this.roomInfo == null) {
                        return;
                    }
                    ELog.i("CCLiveManager", "onChangePage?delayTime=" + CCLiveManager.this.delayTime);
                    if (pageInfo != null) {
                        ELog.logi("CCLiveManager", "onChangePage", new String[]{"tag_new_log", "tag_live_pusher"}, "2-1//?pageInfo=" + pageInfo.toString());
                    }
                    // Applied delayTime seconds later. With the default 3, a page change reaches
                    // the document 3000 ms after the socket delivers it; with a delay of 0 it is
                    // applied on a following main-loop turn.
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1099, new Class[0], Void.TYPE).isSupported) {
                                if (CCLiveManager.this.docEngine != null) {
                                    // animation is cleared before the page changes, so
                                    // changeDocModeType will not replay the previous page's
                                    // animation on the new page.
                                    CCLiveManager.this.animation = null;
                                    CCLiveManager.this.docEngine.doPageChange(pageInfo.getJsonString());
                                    CCLiveManager.this.currentPage = pageInfo;
                                    // showCover picks the cover URL from the page mode, the page
                                    // sign and liveType.
                                    CCLiveManager.this.showCover(CCLiveManager.this.currentPage);
                                }
                                if (CCLiveManager.this.docListener != null) {
                                    CCLiveManager.this.animation = null;
                                    CCLiveManager.this.docListener.onDocActionInput(DocActionType.PAGE_CHANGE, pageInfo.getJsonString());
                                    CCLiveManager.this.currentPage = pageInfo;
                                    CCLiveManager.this.showCover(CCLiveManager.this.currentPage);
                                }
                                if (CCLiveManager.this.liveListener != null) {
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
                    if (CCLiveManager.this.roomInfo == null) {
                        return;
                    }
                    CCLiveManager.this.mainHandler.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1101, new Class[0], Void.TYPE).isSupported) {
                                if (CCLiveManager.this.docEngine != null) {
                                    // Live drawings go straight to doLiveDraw and are not buffered
                                    // by drawLocked, unlike the history drawing, which passes
                                    // through drawOnDoc.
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
                    // Stored at once, before the delay, so a switch back to NORMAL_MODE within the
                    // delay window replays it ahead of the document's own delayed update.
                    CCLiveManager.this.animation = json;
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
        // Both queues are created once and only ever cleared, never replaced.
        stringCallbacks = new ArrayList<>();
        ongoingCallbacks = new ArrayList<>();
        // Call-in outcomes (init, join, connect error, disconnect, publish, apply) settle
        // rtcCallBack. Audio and video status, invitations, hang-up, quality and remote-stream
        // changes go to rtcConnectListener. Line and quality lists go to liveListener. Each event
        // is dropped when its target is null.
        remoteStreamListener = new RemoteStreamListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRtcJoinFailed() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1137, new Class[0], Void.TYPE).isSupported) {
                    CCLiveManager.this.mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1167, new Class[0], Void.TYPE).isSupported && CCLiveManager.this.rtcCallBack != null) {
                                // -2 tells the waiting caller that joining failed; clearing
                                // rtcCallBack ensures the caller is told only once.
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
                                // The media view is handed over once and the callback dropped, so
                                // a later disconnect goes to rtcConnectListener instead.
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
                                // While a call-in is pending, a disconnect fails it with -4.
                                // Otherwise the disconnect is reported to rtcConnectListener as a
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
                                // -1 marks an init failure. With no pending call-in the event is
                                // dropped.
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
                                // Same split as onRtcDisconnected, with code -3.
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
                                // -5 marks a publish failure. There is no fallback to
                                // rtcConnectListener.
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
                                // Reported to liveListener as STREAM_ERROR on the main thread.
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
                    // Unlike the other outcomes, this one is not posted to mainHandler, so the
                    // callback runs on the thread that delivered the event.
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
        foregroundListener = new ForegroundCallback.Listener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBecameBackground() {
                // Lifecycle logging only. The viewer id is "" until a viewer exists, and any
                // exception from the logger is caught and printed.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1194, new Class[0], Void.TYPE).isSupported) {
                    ELog.logi("CCLiveManager", "onBecameBackground", new String[]{"tag_new_log", "tag_lifecycle"}, "1-2//?");
                    try {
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


    /**
     * Asks the stream helper for the play URL using the room ids, the token and the view mode. On
     * success the view work is posted to the main thread, while stream-start and line-list calls
     * to the listener run on the callback's own thread. On failure the listener gets
     * GET_PLAY_URL_FAILED, and the raw error is only logged.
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
                    // Read outside the post, so the Runnable captures a final local.
                    final int docDelayTime = livePlayUrlInfo.getDocDelayTime();
                    mainHandler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1115, new Class[0], Void.TYPE).isSupported)
                                return;
                            // Without a context none of the view step runs, including the
                            // delayTime update, so document events keep the previous delay.
                            if (context == null) {
                                ELog.i("CCLiveManager", "getNotRtcUrl/" + "getPlayUrl" + "/" + "onSuccess" + "/" + "run" + "?context==null");
                                return;
                            }
                            ELog.i("CCLiveManager", "getNotRtcUrl/" + "getPlayUrl" + "/" + "onSuccess" + "/" + "run" + "?" + "msg" + "=" + "set delay time" + ":" + docDelayTime);
                            delayTime = docDelayTime;
                            HDMediaView hdMediaView = new HDMediaView(context);
                            // An Android View can have only one parent, and addView throws
                            // IllegalStateException for a child that still has one. The texture
                            // view is therefore detached from any ViewGroup parent first, which
                            // lets the same player view move into a new HDMediaView on each call.
                            if (player.getTextureView().getParent() != null) {
                                if (player.getTextureView().getParent() instanceof ViewGroup) {
                                    ViewGroup parent = (ViewGroup) player.getTextureView().getParent();
                                    parent.removeView(player.getTextureView());
                                }
                            }
                            hdMediaView.addView(player.getTextureView());
                            // The logo image and position come from videoLogo, which stop()
                            // clears.
                            if (videoLogo != null) {
                                hdMediaView.addLogo(videoLogo.getImg(), videoLogo.getPosition());
                            }
                            if (liveListener != null) {
                                ELog.i("CCLiveManager", "getNotRtcUrl" + "/" + "onSuccess" + "/" + "run" + "" + "?" + "onLiveStreamViewPrepared" + " call");
                                liveListener.onLiveStreamViewPrepared(hdMediaView);
                            }
                        }
                    });
                    // Not posted: these listener calls run on the thread that delivered onSuccess,
                    // so they may reach the listener before onLiveStreamViewPrepared.
                    if (liveListener != null) {
                        liveListener.onStreamStart();

                        List<LiveLineInfo> audioLines = livePlayUrlInfo.getAudioLineList();
                        // With a quality list, for example [q0, q1], the listener gets the audio
                        // mode, q0 as the current quality and q0's video lines at index 0. Without
                        // qualities, only a non-empty audio line list is reported. The old-style
                        // line lists are always reported last.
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
                    if (liveListener != null) {
                        liveListener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "getPlayUrl failed"));
                    }
                }
            });
        }
    }

    /**
     * Maps a play status to listener calls. 0 sets PREPARING, reports it, stops the stream and
     * reports an abnormal end. 1 sets PLAYING, starts statistics, requests the play URL and
     * queries the punch state. 2 sets PREPARING and reports a normal end, without onLiveStatus and
     * without stopping the stream. Any other value does nothing.
     */
    private void processPlayStatus(final int status, final DigestInfo digestInfo, final boolean requestChatMsgList, final int viewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(status), digestInfo, new Byte(requestChatMsgList ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 1003, new Class[]{int.class, DigestInfo.class, boolean.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "processPLayStatus"
                , new String[]{"tag_new_log", "tag_live_start"}
                , "1-1//" + "?" + "status" + "=" + status + "&" + "digestInfo" + "==null?:" + (digestInfo == null) + "&" + "isMultiVoice" + "=" + requestChatMsgList + "&" + "viewMode" + "=" + viewMode + "");

        switch (status) {
            case 0:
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
                isPlaying.set(true);
                playStatus = DWLive.PlayStatus.PLAYING;
                if (liveListener != null) {
                    liveListener.onLiveStatus(playStatus);
                }
                LiveStatisticsManager.getInstance().onLiveStart();
                getPlayUrl(digestInfo, requestChatMsgList, viewMode);
                // Needs viewer to be non-null; the viewer key is passed as the session id of the
                // punch query.
                querySignStatus(viewer.getKey());
                break;
            case 2:
                playStatus = DWLive.PlayStatus.PREPARING;
                if (liveListener != null) {
                    liveListener.onStreamEnd(true);
                    liveListener.onLiveStop(true, "");
                }
                break;
        }
    }

    /**
     * Runs two branches at once: the history request, followed by the room-docs request when the
     * template has documents, and the Q&A history request. The callback's onSuccess fires when the
     * second branch to finish counts dataLatch down to zero, and it receives that branch's
     * response. A history or Q&A failure never counts down; it reports onError instead, only while
     * errorNotified is false.
     */
    private void getHistoryInfoData(final BaseCallback<Object> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1016, new Class[]{BaseCallback.class}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "getHistoryInfoData"
                , new String[]{"tag_new_log", "tag_live_start"}
                , "1-1//" + "?" + "ccRequestCallback" + "");
        // The callback fires once both the history branch and the Q&A history request have finished
        dataLatch = new CountDownLatch(2);
        if (lotteryRequest != null) {
            lotteryRequest.cancleRequest();
            lotteryRequest = null;
        }
        lotteryRequest = new LotteryRequest(userId, roomId, viewer, new ResponseCallback<CCHistoryInfo>() {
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
                        // Broadcast history reaches the listener only when it is non-empty. Chat
                        // history is sent whenever the template has chat, even when it is empty.
                        if (response.getMsgList().size() > 0) {
                            liveListener.onHistoryBroadcastMsg(response.getMsgList());
                        }
                    }

                    // templateInfo must be non-null here; start() checks this before its first
                    // call.
                    if (templateInfo.hasChat()) {
                        if (liveListener != null) {
                            liveListener.onHistoryChatMessage(response.getHistoryChatLogs());
                        }
                    }
                    ELog.i("CCLiveManager", "getHistoryInfoData success");

                    PageInfo pageInfo = response.getPageChangeInfo();
                    if (pageInfo != null) {
                        // changePage ignores an empty JSON, so a history page without JSON only
                        // reaches liveListener.onPageChange.
                        changePage(pageInfo, pageInfo.getJsonString());
                        if (liveListener != null) {
                            liveListener.onPageChange(pageInfo.getDocId(), pageInfo.getDocName(), pageInfo.getWidth(), pageInfo.getHeight(), pageInfo.getPageIndex(), pageInfo.getTotalPage());
                        }
                    }
                    ReplayStaticPageAnimation replayStaticPageAnimation = response.getAnimation();
                    if (replayStaticPageAnimation != null) {
                        changeAnimation(replayStaticPageAnimation.getPageAnimation());
                    }
                    // drawOnDoc holds the drawing in pageBaseUrl while the document is still
                    // preparing, whereas docListener always gets a non-empty drawing at once.
                    drawOnDoc(response.getDrawString());
                    if (docListener != null) {
                        if (!TextUtils.isEmpty(response.getDrawString())) {
                            docListener.onDocActionInput(DocActionType.DRAW_CHANGE, response.getDrawString());
                        }
                    }
                }

                // When the template has documents, this branch counts down only after the
                // room-docs request answers. Otherwise it counts down right away and passes the
                // history response.
                if (templateInfo.hasDoc()) {
                    if (roomDocsRequest != null) {
                        roomDocsRequest.cancleRequest();
                        roomDocsRequest = null;
                    }
                    roomDocsRequest = new RoomDocsRequest(userId, roomId, new ResponseCallback<HashMap<String, RoomDocInfo>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(HashMap<String, RoomDocInfo> response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1118, new Class[]{HashMap.class}, Void.TYPE).isSupported)
                                return;
                            ELog.logi("CCLiveManager", "getHistoryInfoData"
                                    , new String[]{"tag_new_log", "tag_live_start"}
                                    , "1-1/" + "CCRoomDocRequest" + "/" + "onSuccess" + "?" + "response" + "==null?:" + (response == null) + "");

                            // Stored even when the response is null, in which case changePageTo
                            // returns false.
                            roomDocInfos = response;
                            dataLatch.countDown();
                            // Example: if Q&A answered first, the count went from 2 to 1 with no
                            // call; this countdown reaches 0, and the callback receives the
                            // room-docs map.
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
                            dataLatch.countDown();
                            if (dataLatch.getCount() == 0) {
                                if (callback != null) {
                                    // A room-docs failure still completes the latch and reports
                                    // onSuccess with the error text, so the socket connect in
                                    // executeInitSocketTask still goes ahead.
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
                if (liveListener != null) {
                    liveListener.onException(new DWLiveException(ErrorCode.GET_HISTORY_FAILED, "getHistoryInfoData failed"));
                }
                // The history failure reaches the listener every time, but the callback's onError
                // only once. The latch stays above zero, so no onSuccess follows.
                if (!errorNotified) {
                    if (callback != null) {
                        errorNotified = true;
                        callback.onError(msg + "(" + error + ")");
                    }
                }
            }
        });

        if (digestRequest != null) {
            digestRequest.cancleRequest();
        }
        // Second branch: Q&A history for this viewer, running alongside the history request and
        // counting down the same latch.
        digestRequest = new DigestRequest(userId, roomId, token, viewer,
                new ResponseCallback<CCQaHistoryInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(CCQaHistoryInfo response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1120, new Class[]{CCQaHistoryInfo.class}, Void.TYPE).isSupported)
                            return;
                        if (liveListener != null) {
                            // Q&A history reaches the listener only when at least one question
                            // exists.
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
                        // A Q&A failure leaves the latch above zero, so executeInitSocketTask does
                        // not connect on this attempt; no listener exception is raised for it.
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
     * Cancels and replaces any running pinned-chat request; the result goes only to callback.
     */
    private void getChatTop(ResponseCallback<ArrayList<CCChatTopBean>> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1051, new Class[]{ResponseCallback.class}, Void.TYPE).isSupported)
            return;
        ELog.logi("CCLiveManager", "getChatTop"
                , new String[]{"tag_new_log"}
                , "1-1//" + "?" + "callback" + "");
        if (chatTopRequest != null)
            chatTopRequest.cancleRequest();
        chatTopRequest = new ChatTopRequest(userId, roomId, token, callback);
    }

    /**
     * With a pushed DigestInfo, the live id is recorded and processPlayStatus(1) runs with it
     * straight away. With null, getDigestInfo fetches the live state first.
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


    /**
     * Three paths. A pushed digest applies its role through changeRole after the multi-voice flag
     * check. With no digest but a multi-voice room, a MultiVoiceInfoRequest supplies the role.
     * Otherwise processRoleSetting runs with role 0. Role 7 ends with delayTime 0 and no play URL;
     * any other role continues into getNotRtcUrl.
     */
    private void getPlayUrl(DigestInfo digestInfo, boolean isMultiVoice, int viewMode) {
        if (PatchProxy.proxy(new Object[]{digestInfo, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 1013, new Class[]{DigestInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode + "");
        if (digestInfo != null) {
            if (this.streamManager == null) {
                return;
            }
            // A ClassStreamLib is reset to no speaking rights and no interlocutors, then given the
            // digest's resolution and whether the device is in portrait;
            // Configuration.ORIENTATION_PORTRAIT is 1.
            if (this.streamManager instanceof ClassStreamLib) {
                this.streamManager.onAllowSpeakUpdated(false, 0, false);
                this.streamManager.updateInterlocutors((ArrayList) null);
                this.streamManager.updatePlayState(digestInfo.getResolution(), this.context.getResources().getConfiguration().orientation == 1);
            }
            LiveStatisticsManager.getInstance().setRoomViewingMode(digestInfo.getViewMode());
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
                        // Role 7 skips the play URL request and sets delayTime to 0, so document
                        // events apply without delay. Other roles go on to getNotRtcUrl with the
                        // given view mode.
                        if (digestInfo.getScRole() == 7) {
                            ELog.i("CCLiveManager", "getPlayUrl/setRole/onSuccess?msg=set delay time 0");
                            CCLiveManager.this.delayTime = 0;
                        } else {
                            CCLiveManager.this.getNotRtcUrl(viewMode);
                        }

                        // onStreamStart is posted after either branch, once the role change has
                        // succeeded.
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
            // multiVoiceInfoRequest tracks at most one request at a time.
            BaseRequest baseRequest = this.multiVoiceInfoRequest;
            if (baseRequest != null) {
                baseRequest.cancleRequest();
                this.multiVoiceInfoRequest = null;
            }
            // viewMode is sent as decimal text; for example, 2 becomes "2".
            this.multiVoiceInfoRequest = new MultiVoiceInfoRequest(this.token, this.userId, this.roomId, viewMode + "", new ResponseCallback<LiveDigestInfo.MultiplevoiceDTO>() {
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
                        // A flag of 1 grants speaking and a type of 1 turns on the third argument.
                        // These are the same reset-then-apply steps as the pushed-digest path,
                        // with values taken from the response.
                        CCLiveManager.this.streamManager.onAllowSpeakUpdated(1 == response.getFlag().intValue(), 0, response.getType().intValue() == 1);
                        CCLiveManager.this.streamManager.updateInterlocutors(response.getInterlocutors());
                        CCLiveManager.this.streamManager.updatePlayState(response.getResolution().intValue(), CCLiveManager.this.context.getResources().getConfiguration().orientation == 1);
                    }
                    if (response != null) {
                        // When the order status is the string "40", hangup(null) runs before the
                        // role is applied.
                        if (response.getOrder() != null && response.getOrder().getStatus() != null && "40".equals(response.getOrder().getStatus())) {
                            ELog.d("CCLiveManager", "already on line, execute hang up");
                            CCLiveManager.this.hangup((BaseCallback) null);
                        }
                        // isMultiVoice is true on this path, so processRoleSetting proceeds only
                        // when the local multi-voice flag is also true.
                        CCLiveManager.this.processRoleSetting(response.getScRole(), isMultiVoice, viewMode);
                    }
                }

                public void onFailure(int errorCode, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1108, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-2/CCMultiVoiceInfoRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                    if (CCLiveManager.this.liveListener != null) {
                        // The failure reaches the listener as GET_DIGEST_INFO_FAILED.
                        CCLiveManager.this.liveListener.onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get multivoice info failed"));
                    }
                }
            });
        } else {
            // Rooms without multi-voice use role 0, which still goes through processRoleSetting's
            // flag check with isMultiVoice false.
            processRoleSetting(Integer.valueOf(0), isMultiVoice, viewMode);
        }
    }

    /**
     * Cover selection: mode 0 with a non-zero sign and a non-zero liveType uses the watermark URL,
     * and mode 0 otherwise uses the page URL, both with true as the second argument. Any other
     * mode uses the page URL with false. Both document targets get the same URL.
     */
    private void showCover(PageInfo pageInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 1020, new Class[]{PageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (pageInfo.getMode() == 0) {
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
        // An empty JSON leaves the page, cover and animation untouched.
        if (TextUtils.isEmpty(pageChange)) {
            return;
        }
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
     * A server role is applied only when the local multi-voice flag equals isMultiVoice: local
     * auth 1 in a multi-voice room passes, as does no auth in a plain room; any mismatch raises
     * ROOM_SETTING_CHANGE. On a match the mode change is posted and changeRole runs. Role 7 ends
     * with delayTime 0 and onStreamStart; any other role goes on to getNotRtcUrl.
     */
    private void processRoleSetting(final Integer scRole, boolean isMultiVoice, final int viewMode) {
        if (PatchProxy.proxy(new Object[]{scRole, (byte) (isMultiVoice ? (byte) 1 : 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 1014, new Class[]{Integer.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "processRoleSetting", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?scRole=" + scRole + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode);
        boolean authOpen = this.multiVoiceBean != null && this.multiVoiceBean.getAuth() == 1;
        if (authOpen == isMultiVoice) {
            this.mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1109, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (CCLiveManager.this.liveListener != null) {
                        // Uses LiveStreamPlayMode.fromValue, while onPublishStream maps its role
                        // with fromRole.
                        CCLiveManager.this.liveListener.onMediaCallModeDidChange(LiveStreamPlayMode.fromValue(scRole.intValue()));
                    }
                }
            });
            // With no stream helper, the mode change is still posted, but no role is set and no
            // URL is requested.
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

    /**
     * Empty input is ignored and keeps the previous animation. Otherwise the animation is stored
     * for replay and sent to both document targets.
     */
    private void changeAnimation(String animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1018, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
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
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext()) || this.socketManager == null || !this.socketManager.isConnected()) {
            if (callback != null) {
                callback.onFailure();
            }
        } else if (this.socketManager != null) {
            this.socketManager.sendChatMessage(this.liveListener, this.templateInfo, message);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * True only when the token, roomInfo with its id and the userId are all present; the
     * red-packet calls use it as their login check.
     */
    private boolean isRoomInfoValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1065, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(this.token) || this.roomInfo == null || TextUtils.isEmpty(this.roomInfo.getId()) || TextUtils.isEmpty(this.userId)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Disconnects and releases the socket manager, then drops the reference; this makes later
     * socket-bound calls no-ops.
     */
    private void disconnectSocket() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "disconnectSocketIO", new String[]{"tag_new_log"}, "1-1//?");
        if (this.socketManager != null) {
            this.socketManager.disconnect();
            this.socketManager.release();
            ELog.i("CCLiveManager", "disconnectSocketIO.");
            this.socketManager = null;
        }
    }

    /**
     * Stops current playback and tells the listener, on the main thread, whether this is a
     * played-back start: a relTime of 0 reports false, 120 reports true. relTime is used only for
     * that flag. Nothing happens before login has set roomInfo.
     */
    private void preparePlayer(final int relTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(relTime)}, this, changeQuickRedirect, false, 1004, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "preparePlayerAsync", new String[]{"tag_new_log"}, "1-1//?relTime=" + relTime);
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
                    CCLiveManager.this.liveListener.isPlayedBack(relTime > 0);
                }
            }
        });
    }


    private void drawOnDoc(String drawData) {
        if (PatchProxy.proxy(new Object[]{drawData}, this, changeQuickRedirect, false, 1019, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty data changes nothing. When unlocked, the drawing goes to docEngine and the pending
        // slot is cleared. When locked, the drawing replaces any earlier pending one, so only the
        // newest survives until the document is ready.
        if (!TextUtils.isEmpty(drawData)) {
            // 未锁定画笔时直接绘制，否则暂存
            if (!this.drawLocked) {
                if (this.docEngine != null) {
                    this.docEngine.doDraw(drawData);
                }
                drawData = null;
            }
            this.pageBaseUrl = drawData;
        }
    }


    /**
     * Attaches the four socket listeners, fetches history, and only then connects in initSockIO. A
     * history error leaves the socket unconnected and is only recorded. The pinned-chat request
     * runs in parallel and does not wait for the socket.
     */
    private void executeInitSocketTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"}, "1-1//?");
        socketManager = InteractionManager.getInstance();
        socketManager.addConnectionListener(connectionListener);
        socketManager.addConnectionStateListener(connectionListener2);
        socketManager.addChatMessageListener(chatMessageListener);
        socketManager.addPageEventListener(pageEventListener);
        getHistoryInfoData(new BaseCallback<Object>() {

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1197, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"},
                        "2-1/getHistoryInfoData/onSuccess?response");
                // A successful history load is recorded before the connect starts.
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

        getChatTop(new ResponseCallback<ArrayList<CCChatTopBean>>() {
            @Override
            public void onSuccess(ArrayList<CCChatTopBean> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1199, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "executeInitSocketTask", new String[]{"tag_new_log"},
                        "3-1/getChatTop/onSuccess?response");
                if (liveListener != null) {
                    try {
                        // Exceptions from the listener are caught and logged, so they do not
                        // escape into the request callback.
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

    /**
     * Fetches the live digest: records the server delay and the live id, and reads the room view
     * mode (0 when absent) and the multi-voice setting. It calls processPlayStatus with 1 when the
     * live status is 1 and with 0 otherwise, always without a DigestInfo. A failure reaches the
     * listener only as GET_DIGEST_INFO_FAILED.
     */
    private void getDigestInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?");
        if (liveDigestRequest != null) {
            liveDigestRequest.cancleRequest();
            liveDigestRequest = null;
        }
        liveDigestRequest = new LiveDigestRequest(token, userId, roomId, new ResponseCallback<LiveDigestInfo>() {
            @Override
            public void onSuccess(LiveDigestInfo response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1102, new Class[]{LiveDigestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getDigestInfo", new String[]{"tag_new_log", "tag_live_start"},
                        "2-1/CCDigestRequest/onSuccess?response==null?:" + (response == null) + "");
                LiveStatisticsManager.getInstance().setDelayWithServer(response.getDelayWithServer());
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
                // multiVoice is true only when the room settings carry a multi-voice value of
                // exactly 1; a missing level anywhere gives false.
                boolean multiVoice = response.getRoom() != null && response.getRoom().getSettings() != null &&
                        response.getRoom().getSettings().getMultiVoice() != null &&
                        response.getRoom().getSettings().getMultiVoice().intValue() == 1;
                // Example: live status 1 in a multi-voice room becomes processPlayStatus(1, null,
                // true, viewMode), which goes through MultiVoiceInfoRequest. A missing live or a
                // status of 0 or 2 gives processPlayStatus(0, ...), which reports a stop.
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

    /**
     * Connects the socket manager set by executeInitSocketTask, which must not be null, to
     * currentUrl, or to liveToken when currentUrl is empty. It then hands the socket to the stream
     * helper. Any exception becomes CONNECT_SERVICE_FAILED on the listener.
     */
    private void initSockIO() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "initSockIO", new String[]{"tag_new_log"}, "1-1//?");
        try {
            reconnectCount = 0;
            initTime = System.currentTimeMillis();
            socketManager.connect(TextUtils.isEmpty(currentUrl) ? liveToken : currentUrl, liveListener, roomInfo, templateInfo, viewer, true, liveType, token, roomId, userId);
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

    /**
     * Starts the document only when the template has documents, a DocEngine exists and no prepare
     * is in flight. The URL is built from liveType, docPath, the token, the ids and the display
     * mode.
     */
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
        if (this.drawLocked) {
            ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "4-1?isDocPreparing");
            return;
        }
        String docUrl = DocUtils.getLiveDocUrl(liveType, docPath, token, userId, roomId, roomInfo.getDocumentDisplayMode());
        ELog.logi("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "5-1?url=" + docUrl);
        // Set before prepare, so a second loadDoc, such as start() running after
        // setDWLivePlayDocView, returns early instead of preparing twice.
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
                    // Display mode 2 means fit to width, matching isDocFitWidth.
                    docEngine.setDocFitWidth(roomInfo.getDocumentDisplayMode() == 2);
                }
                drawLocked = false;
                // Replays the drawing buffered while the document was preparing. With nothing
                // pending, TextUtils.isEmpty(null) is true and drawOnDoc does nothing.
                drawOnDoc(pageBaseUrl);
            }

            @Override
            public void onDpLoadSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1123, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-2/prepare/onDpLoadSuccess?");
                // Unlocks without replaying a pending drawing; only onInitSuccess replays it.
                drawLocked = false;
            }

            @Override
            public void onDpLoadFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1125, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "loadDoc", new String[]{"tag_new_log", "tag_doc"}, "6-3/prepare/onDpLoadFailed?");
                // Failure and timeout both unlock and reset the web view; any buffered drawing
                // stays in pageBaseUrl.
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

    /**
     * Cancels any earlier task and timer, then schedules a new task every 1000 ms starting at
     * once. The task runs on the Timer's own background thread, not the main thread.
     */
    private void startRoomCountTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "startRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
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
                // Statistics are reported when the tick count is a multiple of the interval: an
                // interval of 60 reports at ticks 0, 60 and 120. The interval must not be 0,
                // because a zero modulus throws ArithmeticException on the timer thread.
                if (lastEventTime % LiveStatisticsManager.getInstance().getDurationInterval() == 0) {
                    LiveStatisticsManager.getInstance().reportStatistics();
                }
                lastEventTime++;
            }
        };
        heartbeatTimer.schedule(heartbeatTask, 0, 1000);
    }

    /**
     * Creates the single instance on the first call and returns the same object afterwards,
     * including after onDestroy, which leaves the instance in place.
     */
    public static CCLiveManager getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 976, new Class[0], CCLiveManager.class);
        if (proxyResult.isSupported) {
            return (CCLiveManager) proxyResult.result;
        }
        if (instance == null) {
            instance = new CCLiveManager();
        }
        return instance;
    }

    /**
     * Cancels both but keeps the references; startRoomCountTimer creates new ones next time.
     */
    private void stopRoomCountTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "stopRoomCountTimer", new String[]{"tag_new_log"}, "1-1//?");
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
    }

    /**
     * Resets the live's start time to now, formatted as yyyy-MM-dd HH:mm:ss in the device's
     * default time zone, and its duration to 0. Without liveInfo it only logs and returns.
     */
    private void updateLiveInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "updateLiveInfo", new String[]{"tag_new_log", "tag_live_start"},
                "1-1//?liveInfo==null?:" + (liveInfo == null) + "");
        if (liveInfo == null) {
            ELog.e("CCLiveManager", "updateLiveInfo liveInfo is null please call start first");
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatTime = format.format(date);

        liveInfo.setLiveStartTime(formatTime);
        liveInfo.setLiveDuration(0);
    }

    /**
     * Stores the callback before asking the stream helper, so the RTC outcome handlers find it. A
     * callback still pending from an earlier attempt is overwritten without being notified.
     * Without a stream helper, the callback is kept but never fired.
     */
    @Override
    public void agreeCallInPreview(RtcCallBack callBack, BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{callBack, connectType}, this, changeQuickRedirect, false, 1032, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
            return;
        }
        this.rtcCallBack = callBack;
        if (streamManager != null) {
            streamManager.agreeCallInPreview(connectType);
        }
    }

    /**
     * Same storing rule as agreeCallInPreview, but this starts the call-in with the chosen connect
     * type.
     */
    @Override
    public void callInPreviewWithType(RtcCallBack callBack, BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{callBack, connectType}, this, changeQuickRedirect, false, 1027, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
            return;
        }
        this.rtcCallBack = callBack;
        if (streamManager != null) {
            streamManager.callInPreviewWithType(connectType);
        }
    }

    /**
     * Sends the colour string unchanged to both document targets.
     */
    @Override
    public void changeDocBackgroundColor(String docBackgroundColor) {
        if (PatchProxy.proxy(new Object[]{docBackgroundColor}, this, changeQuickRedirect, false, 996, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeDocBackgroundColor", new String[]{"tag_new_log", "tag_user_call"},
                "1-1//?color=" + docBackgroundColor);
        if (this.docEngine != null) {
            this.docEngine.doSetWebViewBackground(docBackgroundColor);
        }
        if (docListener != null) {
            docListener.doSetWebViewBackground(docBackgroundColor);
        }

    }

    /**
     * Switching to NORMAL_MODE replays the current page, its cover and the stored animation on
     * each document target; FREE_MODE only changes the mode.
     */
    @Override
    public void changeDocModeType(DocModeType docModeType) {
        if (PatchProxy.proxy(new Object[]{docModeType}, this, changeQuickRedirect, false, 994, new Class[]{DocModeType.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeDocModeType", new String[]{"tag_new_log", "tag_user_call"},
                "1-1//?docModeType=" + docModeType);
        if (this.docEngine != null) {
            docEngine.setPageChangeMode(docModeType);
            if (docModeType == DocModeType.NORMAL_MODE && currentPage != null) {
                docEngine.doPageChange(currentPage.getJsonString());
                showCover(currentPage);
                if (!TextUtils.isEmpty(animation)) {
                    docEngine.doAnimation(animation);
                }
            }
        }

        if (docListener != null) {
            // FREE_MODE maps to SwitchType.FREE_MODE, and every other mode to NORMAL_MODE.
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
        // Forwarded as is; without a stream helper the callback is never called.
        if (streamManager != null) {
            streamManager.changeLine(index, callBack);
        }
    }


    /**
     * Only emits change_nickname on the socket; the viewer's name changes when onNickNameChange
     * reports a non-empty nickname. A null socket or an empty name does nothing.
     */
    @Override
    public void changeNickName(final String nickName) {
        if (PatchProxy.proxy(new Object[]{nickName}, this, changeQuickRedirect, false, 1039, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "changeNickName", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?nickName=" + nickName);
        if (socketManager == null || TextUtils.isEmpty(nickName)) {
            return;
        }
        socketManager.emit("change_nickname", new Object[]{nickName});
    }

    /**
     * Moves the document to a page of a known room document. It returns false when the doc id, its
     * page list or the page index is unknown. Otherwise docEngine shows the cover and performs a
     * free page change, whose result is returned. When docListener is set, it gets
     * FREE_PAGE_CHANGE, and the result is true whatever the engine returned.
     */
    @Override
    public boolean changePageTo(String docId, int docPageIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{docId, new Integer(docPageIndex)}, this, changeQuickRedirect, false, 995, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "changePageTo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docId=" + docId + "&pageIndex=" + docPageIndex);
        if (this.roomDocInfos != null) {
            RoomDocInfo docInfo = this.roomDocInfos.get(docId);
            if (docInfo == null) {
                return false;
            }
            SparseArray<RoomDocInfo.Page> pages = docInfo.getPages();
            if (pages == null) {
                return false;
            }
            // SparseArray lookup by page index; an index beyond the document gives null, so the
            // method returns false.
            RoomDocInfo.Page page = pages.get(docPageIndex);
            if (page == null) {
                return false;
            }
            JSONObject jsonObject = PageInfo.createPageJsonObject(docId, docInfo.getDocName(), page.getSrc(), docPageIndex, docInfo.getMode(), docInfo.getSign(), docInfo.getDocTotalPage());
            int sign = docInfo.getSign();
            if (this.docEngine != null) {
                String url = page.getSrc();
                // The watermark URL is used only when both sign and liveType are non-zero.
                // docListener gets no cover call here.
                if (sign != 0 && this.liveType != 0) {
                    url = DocUtils.getLiveImageWaterUrl(sign, this.token, this.userId, docInfo.getDocId(), page.getPageIndex(), this.roomId);
                    this.docEngine.doShowCover(url, docInfo.getMode() == 0);
                } else {
                    this.docEngine.doShowCover(url, docInfo.getMode() == 0);
                }
            }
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
        // The surface is ignored. SOUND selects the sound player mode and anything else VIDEO;
        // then restartVideo prepares the player again.
        ELog.loge(CCLiveManager.class.getSimpleName(), "changePlayMode", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface&playMode");
        DWBasePlayer.PlayMode newMode = DWBasePlayer.PlayMode.VIDEO;
        if (playMode == DWLive.PlayMode.SOUND) {
            newMode = DWBasePlayer.PlayMode.SOUND;
        }
        if (this.streamManager != null) {
            this.streamManager.setPlayMode(newMode);
        }
        restartVideo();
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void changePlayMode(final DWLive.LivePlayMode livePlayMode, final LiveChangeSourceListener changeSourceListener) {
        if (PatchProxy.proxy(new Object[]{livePlayMode, changeSourceListener}, this, changeQuickRedirect, false, 1000, new Class[]{DWLive.LivePlayMode.class, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "changePlayMode", new String[]{"tag_new_log"}, "1-1//?playMode=" + livePlayMode + "&changeCallBack");
        if (this.streamManager != null) {
            this.streamManager.changePlayMode(livePlayMode, changeSourceListener);
        }
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlayMode(DWLive.PlayMode playMode) {
        // Same as the two-argument form, with no surface.
        changePlayMode(null, playMode);
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlaySource(int playSourceIndex) {
        // Wraps the index in LiveLineParams, so the call ends up in changePlaySource with no
        // listener.
        ELog.loge(CCLiveManager.class.getSimpleName(), "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?playSourceIndex=" + playSourceIndex);
        LiveLineParams lineParams = new LiveLineParams(playSourceIndex);
        LiveLineConfig liveLineConfig = new LiveLineConfig();
        liveLineConfig.setLiveLineParams(lineParams);
        changePlaySource(liveLineConfig, null);
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    @Deprecated
    public void changePlaySource(LiveLineConfig liveLineConfig, LiveLineSwitchListener liveLineSwitchListener) {
        ELog.loge(CCLiveManager.class.getSimpleName(), "changePlaySource", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?liveLineConfig&changeLineCallback");
        // A missing config or missing line parameters report -1 with zeros to the listener and
        // change nothing.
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
            // Video is kept unless the config disables it; the quality and line number come from
            // the params.
            this.streamManager.changeLine(!liveLineConfig.isDisableVideo(), rate, targetLineNum, null);
        }
        // The player is prepared again, and success (0) with the requested line and quality is
        // reported right away, not when the line change finishes.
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
            // Forwarded as is; without a stream helper the listener is never called.
            this.streamManager.changeQuality(bitrate, liveChangeSourceListener);
        }
    }

    /**
     * Cancels any earlier commit and sends the answers for lotteryId. Success returns a fixed
     * message; failure returns the message with the code in brackets, so "busy" and 500 give
     * "busy(500)".
     */
    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void commitLottery(String lotteryId, List<LotteryCommitInfo> answers, final BaseCallback<String> callback) {
        if (PatchProxy.proxy(new Object[]{lotteryId, answers, callback}, this, changeQuickRedirect, false, 1055, new Class[]{String.class, List.class, BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&commitInfos&callback");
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
                    callback.onError(msg + "(" + code + ")");
                }
            }
        });
    }

    /**
     * Without a viewer nothing is sent and the callback is never called. A null success response
     * is not passed on either, so callers cannot count on a reply in every case.
     */
    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void commitPunch(String punchId, final BaseCallback<PunchCommitRespone> callback) {
        if (PatchProxy.proxy(new Object[]{punchId, callback}, this, changeQuickRedirect, false, 1053, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi(CCLiveManager.class.getSimpleName(), "commitPunch", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?punchId=" + punchId + "&callback");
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
        // Resets the loading state on docEngine only; docListener is not told.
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
        // Offline, the call only logs; without a socket the request is dropped silently.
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
        // Delegates to the ChatEmojiManager singleton, which onDestroy releases.
        return ChatEmojiManager.getInstance().getCustomEmojis();
    }

    @Override // com.bokecc.sdk.mobile.live.DWLive
    public DocBusinessInfo getDocUrlInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1066, new Class[0], DocBusinessInfo.class);
        if (result.isSupported) {
            return (DocBusinessInfo) result.result;
        }
        // An absent viewer or viewer id becomes "".
        String viewerId = (getViewer() == null || getViewer().getId() == null) ? "" : getViewer().getId();
        // "2" for fit-width display and "1" otherwise; liveType goes in as decimal text.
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

    /**
     * Returns the ongoing interactions. It needs a viewer, interactionConfigure and at least one
     * interactive switch turned on. A cached list is returned at once; otherwise the callback is
     * queued and one request serves every queued caller, so three calls before the reply get three
     * onSuccess calls with the same list. On failure every queued caller gets the message and the
     * cache stays null, so the next call requests again.
     */
    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void getInteractiveOngoing(final BaseCallback<List<InteractionOngoing>> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1025, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback]");
        if (callback == null) {
            return;
        }
        if (this.viewer == null || this.interactionConfigure == null) {
            callback.onError("please login first");
            return;
        }
        ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback] check passed");
        // Any one of like, gift, vote, red envelope, invite, questionnaire or live commerce above
        // 0 enables the feature. A null gift configure or questionnaire counts as off.
        if (this.interactionConfigure.getLikeSwitch() > 0 || (this.interactionConfigure.getGiftConfigure() != null && this.interactionConfigure.getGiftConfigure().getGiftSwitch() > 0) || this.interactionConfigure.getVoteSwitch() > 0 || this.interactionConfigure.getRedEnvelopesSwitch() > 0 || this.interactionConfigure.getInviteSwitch() > 0 || ((this.interactionConfigure.getQuestionnaire() != null && this.interactionConfigure.getQuestionnaire().getSwitch() > 0) || this.interactionConfigure.getLiveCommerce() > 0)) {
            ELog.i("CCLiveManager", "[getInteractiveOngoing]  [callback] has switch");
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
            // Served from the cache without a request; stop() is what empties the cache.
            callback.onSuccess(this.interactionOngoingList);
        } else {
            callback.onError("The interactive permission is disabled");
        }
    }

    /**
     * Same queue-and-cache scheme as getInteractiveOngoing, for the interactive token. An empty
     * cached token triggers one request for all queued callers, a non-empty one is returned at
     * once, and stop() clears the cache.
     */
    @Override // com.bokecc.sdk.mobile.live.DWLive
    public void getInteractiveToken(final BaseCallback<String> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1024, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.e("CCLiveManager", "getInteractiveToken 1");
        if (callback == null) {
            return;
        }
        if (this.viewer == null || this.interactionConfigure == null) {
            callback.onError("please login first");
            return;
        }
        ELog.e("CCLiveManager", "getInteractiveToken 2");
        if (this.interactionConfigure.getLikeSwitch() > 0 || (this.interactionConfigure.getGiftConfigure() != null && this.interactionConfigure.getGiftConfigure().getGiftSwitch() > 0) || this.interactionConfigure.getVoteSwitch() > 0 || this.interactionConfigure.getRedEnvelopesSwitch() > 0 || this.interactionConfigure.getInviteSwitch() > 0 || ((this.interactionConfigure.getQuestionnaire() != null && this.interactionConfigure.getQuestionnaire().getSwitch() > 0) || this.interactionConfigure.getLiveCommerce() > 0)) {
            ELog.e("CCLiveManager", "getInteractiveToken 3");
            if (TextUtils.isEmpty(this.interactionToken)) {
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
                            // Cached before the queue is drained, so later calls skip the request.
                            CCLiveManager.this.interactionToken = response;
                            if (CCLiveManager.this.stringCallbacks != null && CCLiveManager.this.stringCallbacks.size() > 0) {
                                Iterator it = CCLiveManager.this.stringCallbacks.iterator();
                                while (it.hasNext()) {
                                    BaseCallback<String> basecallback = (BaseCallback) it.next();
                                    basecallback.onSuccess(CCLiveManager.this.interactionToken);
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
            callback.onSuccess(this.interactionToken);
        } else {
            callback.onError("The interactive permission is disabled");
        }
    }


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
        // void.class and Void.TYPE are the same Class object, so this matches the form the other
        // methods use.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                997, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        if (dataRequest != null) {
            dataRequest.cancleRequest();
            dataRequest = null;
        }
        // Asks for the played time of roomId. Success is posted to the listener on the main
        // thread. A failure reaches the listener on the request's callback thread, as
        // GET_PLAY_URL_FAILED with the message and the code appended.
        dataRequest = new DataRequest(roomId, new ResponseCallback<Integer>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(final Integer response) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false,
                        1184, new Class[]{Integer.class}, Void.TYPE);
                if (result.isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "2-1/onSuccess/?response=" + response);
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
                            // liveListener is checked when the Runnable runs, so a listener
                            // cleared by onDestroy in between gets nothing.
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
        // Offline, the call only logs; without a socket it is dropped.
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
        // Offline or without a socket, the request is dropped without any log.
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
        return roomDocInfos;
    }

    @Override
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public SceneType getSceneType() {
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

    /**
     * baseCallback is called without a null check, so it must be non-null. Any earlier request is
     * cancelled and replaced.
     */
    @Override
    public void getLotteryOwn(String id, final BaseCallback<LotteryWinInfo> baseCallback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id, baseCallback}, this, changeQuickRedirect, false,
                1056, new Class[]{String.class, BaseCallback.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&baseCallback");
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
        // Throttle example: after a grab at 10 000 ms, a call at 10 600 ms is rejected with "It's
        // too frequent", and a call at 11 000 ms goes through.
        if (System.currentTimeMillis() - lastRedPacketTime < 1000) {
            if (resultCallback != null) {
                resultCallback.onError("It's too frequent");
            }
            return;
        }
        // Updated before the login check, so even a call rejected for missing login starts a new
        // one-second window.
        lastRedPacketTime = System.currentTimeMillis();
        if (!isRoomInfoValid()) {
            if (resultCallback != null) {
                resultCallback.onError("please login first");
            }
            return;
        }
        if (redPacketGrabRequest != null) {
            redPacketGrabRequest.cancleRequest();
            redPacketGrabRequest = null;
        }
        redPacketGrabRequest = new RedPacketGrabRequest(sessionId, userId, roomId, token, captcha, new ResponseCallback<Object>() {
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
                    // The grab result is only logged; on success the callback always gets null.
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

        if (streamManager != null) {
            // Delegated to the stream helper; without one the callback is never called.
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
        if (roomInfo == null) {
            return false;
        }
        // Display mode 2 means fit to width; before login the answer is false.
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
        // The same local flag that the role checks compare with the server's auth flag.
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
     * Teardown order: logs are uploaded, the event-bus registration and the thread pool are shut
     * down, stop() ends the session, the remaining requests are cancelled, the document and stream
     * helpers are released and nulled, docListener is told, and session fields are reset. roomId,
     * userId, roomInfo and viewer are kept, and the singleton itself is not cleared.
     */
    @Override
    public void onDestroy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                987, new Class[]{}, void.class);
        if (result.isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "onDestroy", new String[]{"tag_new_log", "tag_user_call", "tag_lifecycle"}, "1-1//?");
        if (userId != null && roomId != null && viewer != null && viewer.getId() != null) {
            // Logs are uploaded only when the user, room and viewer ids are all known; LiveLogUtil
            // is released only in the same case.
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
        if (chatRequest != null) {
            chatRequest.cancleRequest();
            chatRequest = null;
        }
        /** 关闭直播实例信息网络请求**/
        if (liveDigestRequest != null) {
            liveDigestRequest.cancleRequest();
            liveDigestRequest = null;
        }
        /** 关闭已直播时间网络请求**/
        if (dataRequest != null) {
            dataRequest.cancleRequest();
            dataRequest = null;
        }
        /** 关闭统计网络请求**/
        if (statisRequest != null) {
            statisRequest.cancleRequest();
            statisRequest = null;
        }
        /** 关闭加入网络请求**/
        if (joinRequest != null) {
            joinRequest.cancleRequest();
            joinRequest = null;
        }
        /** 关闭练习信息网络请求**/
        if (practiceInfoRequest != null) {
            practiceInfoRequest.cancleRequest();
            practiceInfoRequest = null;
        }
        /** 关闭抽奖提交网络请求**/
        if (lotteryCommitRequest != null) {
            lotteryCommitRequest.cancleRequest();
            lotteryCommitRequest = null;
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
        if (redPacketGrabRequest != null) {
            redPacketGrabRequest.cancleRequest();
            redPacketGrabRequest = null;
        }
        /** 关闭文档网络请求**/
        if (docRequest != null) {
            docRequest.cancleRequest();
            docRequest = null;
        }
        /** 关闭获取聊天记录网络请求**/
        if (liveHistoryPageRequest != null) {
            liveHistoryPageRequest.cancleRequest();
            liveHistoryPageRequest = null;
        }
        /** 关闭历史画笔网络请求**/
        if (liveHistoryDrawRequest != null) {
            liveHistoryDrawRequest.cancleRequest();
            liveHistoryDrawRequest = null;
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
            docListener.onClientDestroy();
        }
        // delayTime returns to its 3-second default for the next session.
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
     * CCEventBus calls this on the main thread for every network message while this object is
     * registered, which start() arranges. Whatever the code, it reruns executeInitSocketTask, so
     * history is fetched and the socket connected again, and it resets docEngine's web view.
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
        // Pauses through the stream helper; without one nothing happens.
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
        if (streamManager != null) {
            streamManager.pullRemoteStream(remoteSteamUserId, stream);
        }

    }
    /** 结束:以上全局方法 **/


    @Override
    public void querySignStatus(String liveSessionId) {
        if (PatchProxy.proxy(new Object[]{liveSessionId}, this, changeQuickRedirect, false, 1050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?sessionId=" + liveSessionId);
        // Cancels any earlier query. A non-null punch action goes to punchCallback, and a failure
        // arrives as "message(code)". Without punchCallback the result is dropped.
        if (this.statisRequest != null) {
            this.statisRequest.cancleRequest();
            this.statisRequest = null;
        }
        this.statisRequest = new StatisRequest(liveSessionId, new ResponseCallback<PunchAction>() {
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
                    CCLiveManager.this.punchCallback.onError(str + "(" + i + ")");
                }
            }
        });
    }

    /**
     * Fetches the latest lottery and posts it to onLottery only when it contains a lottery. With
     * lotteryRepetition on, an action equal to the stored lotteryAction is dropped and a new one
     * is stored; with it off, nothing is stored and every action is posted. Without liveListener,
     * nothing is stored or posted.
     */
    @Override
    public void queryLotteryStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1054, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        if (this.practiceInfoRequest != null) {
            this.practiceInfoRequest.cancleRequest();
            this.practiceInfoRequest = null;
        }
        this.practiceInfoRequest = new PracticeInfoRequest(this.userId, this.roomId, this.token, new ResponseCallback<LotteryAction>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onSuccess(final LotteryAction lotteryAction) {
                if (PatchProxy.proxy(new Object[]{lotteryAction}, this, changeQuickRedirect, false, 1173, new Class[]{LotteryAction.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1/CCLotteryStatusRequest/onSuccess?response");
                if (CCLiveManager.this.liveListener != null) {
                    if (CCLiveManager.this.lotteryRepetition) {
                        // Two identical replies in a row: the first is stored and posted, the
                        // second returns here.
                        if (lotteryAction.equals(CCLiveManager.this.lotteryAction)) {
                            ELog.d("CCLiveManager", "queryLotteryStatus:LotteryAction repeats");
                            return;
                        } else {
                            CCLiveManager.this.lotteryAction = lotteryAction;
                        }
                    }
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

            @Override
            public void onFailure(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1174, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures are only logged.
                ELog.loge("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1/CCLotteryStatusRequest/onFailure?errorCode" + "=" + i + "&" + "errorMsg" + "=" + str);
            }
        });
    }

    @Override
    @Deprecated
    public void restartVideo(Surface surface) {
        // The surface is ignored.
        ELog.logi("CCLiveManager", "restartVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?surface");
        restartVideo();
    }

    @Override
    public void restartVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "restartVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // preparePlayer(0) reports a live start, not a played-back one, to the listener.
        preparePlayer(0);
    }

    @Override
    public void reloadVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "reloadVideo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
        // Reruns start with the stored context; before start() has stored one, start returns right
        // after logging.
        start(this.context);
    }

    @Override
    public void rejectCall() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1031, new Class[0], Void.TYPE).isSupported || this.streamManager == null) {
            return;
        }
        this.streamManager.rejectCall();
    }

    @Override
    public void removeRemoteStream(String str, BaseCallback baseCallback) {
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
        // Text-only question; dropped without a socket.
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
        // Each call releases the previous QaComponent and builds a new one from the current
        // socket, listener, template and viewer, so only the latest image question is kept.
        if (this.imageQuestionSender != null) {
            this.imageQuestionSender.release();
        }
        this.imageQuestionSender = new QaComponent(this.socketManager, this.liveListener, this.templateInfo, this.viewer);
        // isPlaying is passed as the AtomicBoolean itself, so QaComponent sees later play-state
        // changes.
        this.imageQuestionSender.submitQuestion(this.isPlaying, this.userId, this.roomId, this.token, question, imgPathList, callback);
    }

    @Override
    public void sendPrivateChatMsg(String toUserId, String msg) {
        if (PatchProxy.proxy(new Object[]{toUserId, msg}, this, changeQuickRedirect, false, 1038, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendPrivateChatMsg", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?toUserId=" + toUserId + "&msg=" + msg);
        if (this.socketManager != null) {
            // Dropped without a socket.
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

    /**
     * Reloads the current page, animation and drawing into docListener only. It needs docListener,
     * a live on air, and DebouncingUtils accepting the key within 2000 ms. Page and animation are
     * fetched first, then the drawing; the web view is reset and each non-empty part is replayed
     * in that order. Success is reported whenever the drawing request succeeds, even when nothing
     * was replayed.
     */
    @Override
    public void reloadPageChange(final BaseCallback<String> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1060, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "reloadPageChange", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?callback");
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
            if (this.liveHistoryPageRequest != null) {
                this.liveHistoryPageRequest.cancleRequest();
                this.liveHistoryPageRequest = null;
            }
            this.liveHistoryPageRequest = new LiveHistoryPageRequest(this.userId, this.roomId, this.token, new ResponseCallback<LiveHistoryPageAndAnimBean>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(final LiveHistoryPageAndAnimBean ccDocPageAndAnimInfoBean) {
                    if (PatchProxy.proxy(new Object[]{ccDocPageAndAnimInfoBean}, this, changeQuickRedirect, false, 1189, new Class[]{LiveHistoryPageAndAnimBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response");
                    // The drawing request starts only after the page request has succeeded; any
                    // earlier drawing request is cancelled.
                    if (CCLiveManager.this.liveHistoryDrawRequest != null) {
                        CCLiveManager.this.liveHistoryDrawRequest.cancleRequest();
                        CCLiveManager.this.liveHistoryDrawRequest = null;
                    }
                    CCLiveManager.this.liveHistoryDrawRequest = new LiveHistoryDrawRequest(CCLiveManager.this.userId, CCLiveManager.this.roomId, CCLiveManager.this.token, new ResponseCallback<LiveHistoryDrawBean>() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        @Override
                        public void onSuccess(LiveHistoryDrawBean ccDocDrawInfoBean) {
                            if (PatchProxy.proxy(new Object[]{ccDocDrawInfoBean}, this, changeQuickRedirect, false, 1191, new Class[]{LiveHistoryDrawBean.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.i("CCLiveManager", "reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
                            if (ccDocPageAndAnimInfoBean != null && CCLiveManager.this.docListener != null) {
                                if (!TextUtils.isEmpty(ccDocPageAndAnimInfoBean.getPageChange())) {
                                    // The web view is reset and the page replayed only when the
                                    // page is non-empty; the animation and the drawing are
                                    // replayed only together with the page.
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
        // Dropped silently when offline or without a socket.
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
        // Needs a valid room session, otherwise the callback gets "please login first". Any
        // earlier red-packet request is cancelled.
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
        if (this.docRequest != null) {
            this.docRequest.cancleRequest();
            this.docRequest = null;
        }
        // Rank list requests live in docRequest, so a new call cancels only an earlier rank list
        // request, never a pending red packet request.
        this.docRequest = new DocRequest(this.userId, this.roomId, this.token, markId, new ResponseCallback<RedPacketRankInfo>() {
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


    @Override
    public void sendQuestionnaireAnswer(QuestionnaireListener listener, String questionId, String answer) {
        if(PatchProxy.proxy(new Object[]{listener, questionId, answer}, this, changeQuickRedirect, false, 1044, new Class[]{QuestionnaireListener.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "sendQuestionnaireAnswer", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?listener&questionId=" + questionId + "&answer=" + answer);
        // roomInfo and userId go along with the answer; dropped without a socket.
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
            // Needs viewer to be set, because its id and name are sent.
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
        ELog.logi("CCLiveManager", "setAntiRecordScreen", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?activity");
        if (activity != null) {
            // FLAG_SECURE makes Android treat the window as secure, keeping its content out of
            // screenshots and screen recordings. A null activity is ignored.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void setChannel(int channel) {
        if(PatchProxy.proxy(new Object[]{new Integer(channel)}, this, changeQuickRedirect, false, 978, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setChannel", new String[]{"tag_new_log"}, "1-1?tpl=" + channel);
        // The channel is persisted under the key "tpl" through SPUtil.
        SPUtil.getInstance().put("tpl", channel);
    }

    @Deprecated
    @Override
    public void setDWLivePlayDocView(DocView docView) {
        ELog.logi("CCLiveManager", "setDWLivePlayDocView", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docView==null?:" + (docView == null) + "");

        // loadDoc is skipped while templateInfo is null; in that case start() loads the document
        // later.
        docEngine = new DocEngine(docView);
        loadDoc();
    }

    @Override
    public void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context) {
        if(PatchProxy.proxy(new Object[]{dwLiveListener, context}, this, changeQuickRedirect, false, 982, new Class[]{DWLiveListener.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?dwLiveListener&context==null?:" + (context == null) + "");

        if (context == null) {
            ELog.i("CCLiveManager", "setDWLivePlayParams:context is null");
        }

        // The context argument is only logged; start(Context) is where the context is kept.
        this.liveListener = dwLiveListener;
    }

    @Override
    public void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context, DocView docView) {
        if(PatchProxy.proxy(new Object[]{dwLiveListener, context, docView}, this, changeQuickRedirect, false, 980, new Class[]{DWLiveListener.class, Context.class, DocView.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "setDWLivePlayParams", new String[]{"tag_new_log", "tag_user_call"}, "1-1/path/onSuccess?dwLiveListener&context&docView");

        setDWLivePlayParams(dwLiveListener, context);

        // Without a DocView no document engine is created; docListener can still receive document
        // events.
        if (null != docView) {
            setDWLivePlayDocView(docView);
        }
    }

    @Override
    @Deprecated
    public void setDefaultPlayMode(PlayMode playMode) {
        ELog.loge("CCLiveManager", "setDefaultPlayMode", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?playMode");
        if (streamManager != null) {
            DWBasePlayer.PlayMode newPlayMode;
            // SOUND selects the sound mode and anything else VIDEO; ignored without a stream
            // helper.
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
        if (docEngine != null) {
            docEngine.setDocScaleType(scaleType);
        }

        if (docListener != null) {
            // Mapping: FIT_XY and CROP_CENTER keep their meaning, and any other value becomes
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
        // Dropped when no stream helper exists yet, so this must be called after the helper is
        // set.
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
        if (streamManager != null) {
            streamManager.setVolume(volume);
        }
    }

    /**
     * Begins the session: it stores the context, checks login state, starts the stream helper and
     * registers for network events. It then fetches history and connects the socket, prepares the
     * document, queries the play status, starts the heartbeat and adds the foreground listener.
     * The socket, document and play-status steps run asynchronously and in parallel.
     */
    @Override
    public void start(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 984, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "start", new String[]{"tag_new_log", "tag_lifecycle", "tag_user_call", "tag_live_start"}, "1-1//?context");

        // A null context returns before anything is stored.
        if (context == null) {
            ELog.loge("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"}, "1-2//?context==null?:true");
            return;
        }

        this.context = context;

        // roomInfo, templateInfo and streamManager must all be set before this point; calling
        // start earlier only logs.
        if (roomInfo == null || templateInfo == null || streamManager == null) {
            ELog.loge("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"},
                    "1-3//?roomInfo==null?:" + (roomInfo == null) + "&templateInfo==null?:" + (templateInfo == null) +
                            "&streamLib==null?:" + (streamManager == null) + "");
            return;
        }

        streamManager.start(context);
        if (liveListener == null) {
            ELog.loge("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"}, "1-4//?dwLiveListener==null?:" + true);
        }
        // Registered only once, so calling start again does not duplicate onNetWorkChange
        // deliveries; onDestroy unregisters.
        if (!CCEventBus.getDefault().isRegistered(this)) {
            CCEventBus.getDefault().register(this);
        }
        ELog.logi("CCLiveManager", "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"}, "2-1//?context");

        executeInitSocketTask();
        loadDoc();
        getPlayRtmpStatus(null);
        startRoomCountTimer();
        // viewer.getId() runs inside the try, so a missing viewer is caught and only printed.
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
        // Recorded before the argument checks.
        connectStartTime = System.currentTimeMillis();
        ObjectHelper.requireNonNull(loginInfo,"loginInfo can't be null");
        ObjectHelper.requireNonNull(dwLiveLoginListener,"dwLiveLoginListener can't be null");
        roomId = loginInfo.getRoomId();
        userId = loginInfo.getUserId();
        viewerName = loginInfo.getViewerName();

        ObjectUtil.logNull("CCLiveManager", roomId, "roomId is null");
        ObjectUtil.logNull("CCLiveManager", userId, "userId is null");

        // A running login is cancelled before a new ChatRequest takes over, with a
        // LoginRequestCallback bound to this manager and the listener.
        if (chatRequest != null) {
            chatRequest.cancleRequest();
        }

        chatRequest = new ChatRequest(loginInfo, new LoginRequestCallback(this, dwLiveLoginListener));
    }

    @Override
    public void startPlayedBackPlay(int time) throws IOException, DWLiveException {
        if(PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 990, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        ELog.logi("CCLiveManager", "startPlayedBackPlay", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?time=" + time);
        // clamp the start time to the DVR window, which is given in hours
        int temp = roomInfo.getDvr();
        // Example: a DVR of 2 hours gives 7200 s, so a request for 9000 s starts at 7200 and one
        // for 100 s starts at 100. With no DVR (0) nothing happens. roomInfo must be set.
        if (temp > 0) {
            preparePlayer(Math.min(time, temp * 60 * 60));
        }
    }

    /**
     * Ends the session but keeps login state. Caches, queued interactive callbacks, the
     * interaction config and the video logo are cleared; requests are cancelled; the QA sender and
     * statistics are released; the stream is stopped; the socket is disconnected; and the
     * heartbeat stops. roomInfo, templateInfo, viewer and the stream helper remain, so start() can
     * run again.
     */
    @Override
    public void stop() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "stop", new String[]{"tag_new_log", "tag_lifecycle"}, "1-1//?");
        announcement = null;
        initFinished = false;
        interactionToken = null;
        interactionOngoingList = null;
        // Queued callbacks are dropped without being told.
        stringCallbacks.clear();
        ongoingCallbacks.clear();
        interactionConfigure = null;
        videoLogo = null;

        if (interactiveTokenRequest != null) {
            interactiveTokenRequest.onRequestCancel();
            interactiveTokenRequest = null;
        }
        if (interactiveOngoingRequest != null) {
            interactiveOngoingRequest.onRequestCancel();
            interactiveOngoingRequest = null;
        }
        if (chatTopRequest != null) {
            chatTopRequest.cancleRequest();
            chatTopRequest = null;
        }
        if (liveDigestRequest != null) {
            liveDigestRequest.cancleRequest();
            liveDigestRequest = null;
        }
        if (multiVoiceInfoRequest != null) {
            multiVoiceInfoRequest.cancleRequest();
            multiVoiceInfoRequest = null;
        }
        if (roomDocsRequest != null) {
            roomDocsRequest.cancleRequest();
            roomDocsRequest = null;
        }
        if (lotteryRequest != null) {
            lotteryRequest.cancleRequest();
            lotteryRequest = null;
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

        if (streamManager != null) {
            streamManager.stop();
        }
        disconnectSocket();
        stopRoomCountTimer();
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
        // Without a stream helper nothing happens.
        if (streamManager != null) {
            streamManager.switchCamera();
        }
    }
}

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
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
import com.bokecc.sdk.mobile.live.core.socket.event.ChatEventSource;
import com.bokecc.sdk.mobile.live.core.socket.event.LiveEventSource;
import com.bokecc.sdk.mobile.live.core.socket.event.PageEventSource;
import com.bokecc.sdk.mobile.live.core.socket.event.UserEventSource;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.live.interaction.InteractionManager;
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
import com.bokecc.sdk.mobile.live.stream.LiveStreamManager;
import com.bokecc.sdk.mobile.live.stream.StreamController;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class CCLiveManager extends DWLive {
    private static final String LOG_TAG = "CCLiveManager";
    private static CCLiveManager instance;
    /**
     * 3000 ms is three seconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 3000;
    /**
     * 1300 ms is 1.3 seconds.
     */
    private static final int RETRY_DELAY_MS = 1300;
    public static ChangeQuickRedirect changeQuickRedirect;
    MultiplevoiceBean multiVoiceBean;
    /**
     * Only the list reference is volatile. Replacing the list is seen by other threads, but
     * changes made inside an existing list get no such guarantee.
     */
    private volatile List<InteractionOngoing> interactionOngoingList;
    private String roomId;
    private InteractiveTokenRequest interactiveTokenRequest;
    private InteractiveOngoingRequest interactiveOngoingRequest;
    private RtcCallBack rtcCallBack;
    InteractionConfigure interactionConfigure;
    LiveDigestInfo liveDigestInfo;
    private BaseCallback<PunchAction> punchCallback;
    LiveDigestBean liveDigestBean;
    private SocketManager socketManager;
    LotteryAction lotteryAction;
    private long lastRedPacketTime;
    String token;
    String liveToken;
    String backupUrl;
    private DocListener docListener;
    String currentUrl;
    RoomInfo roomInfo;
    LiveInfo liveInfo;
    Viewer viewer;
    VideoLogo videoLogo;
    TemplateInfo templateInfo;
    PublishInfo publishInfo;
    String docPath;
    String announcement;
    String userId;
    private HashMap<String, RoomDocInfo> roomDocInfos;
    String pageBaseUrl;
    int liveType;
    private ChatTopRequest chatTopRequest;
    private DWLiveListener liveListener;
    private ChatRequest chatRequest;
    /**
     * A cancelled Timer accepts no more tasks, so a new heartbeat cycle after cancel needs a new
     * Timer.
     */
    private Timer heartbeatTimer;
    LiveDigestRequest liveDigestRequest;
    /**
     * A TimerTask can be scheduled only once. After it is cancelled or has run, rescheduling it
     * throws, so every new schedule needs a new task.
     */
    private TimerTask heartbeatTask;
    private LiveDigestRequest secondaryDigestRequest;
    private MultiVoiceInfoRequest multiVoiceInfoRequest;
    private DocEngine docEngine;
    private RoomDocsRequest roomDocsRequest;
    private boolean drawLocked;
    private DataRequest dataRequest;
    private String accessToken;
    private LotteryRequest lotteryRequest;
    private PageInfo currentPage;
    private StatisRequest statisRequest;
    private String animation;
    private JoinRequest joinRequest;
    LiveStreamManager streamManager;
    private PracticeInfoRequest practiceInfoRequest;
    private LotteryCommitRequest lotteryCommitRequest;
    private LotteryOwnRequest lotteryOwnRequest;
    private RedPacketRequest redPacketRequest;
    long initTime;
    private RedPacketGrabRequest redPacketGrabRequest;
    private DWLiveLoginListener loginListener;
    private DocRequest docRequest;
    private LoginInfo loginInfo;
    private LiveHistoryPageRequest liveHistoryPageRequest;
    private LiveHistoryDrawRequest liveHistoryDrawRequest;
    private InteractionManager interactionManager;
    private long lastEventTime;
    /**
     * A CountDownLatch cannot be reset. Once its count reaches zero, await returns at once, so a
     * later wait needs a new latch.
     */
    private CountDownLatch dataLatch;
    private DigestRequest digestRequest;
    private Context context;
    private RTCConnectListener rtcConnectListener;
    /**
     * Volatile makes a newly assigned token visible to other threads without a lock.
     */
    private volatile String interactionToken;
    /**
     * Starts false, the same value a boolean field would get without an initializer.
     */
    private boolean errorNotified = false;
    /**
     * Final, so every constructor must assign it exactly once, and it cannot change for the life
     * of the object.
     */
    private final boolean enableLog;
    private DWLive.PlayStatus playStatus;
    private int reconnectCount;
    private boolean initFinished;
    private final Handler mainHandler;
    private boolean banned;
    boolean destroyed;
    /**
     * The field is not final, so atomic updates hold only while all threads read and write the
     * same AtomicBoolean instance.
     */
    private AtomicBoolean isPlaying;
    private long connectStartTime;
    private int delayTime;
    /**
     * These four sources are final, so each is bound once at construction and never swapped.
     */
    private final ChatEventSource chatEventSource;
    private final LiveEventSource liveEventSource;
    private final UserEventSource userEventSource;
    private final PageEventSource pageEventSource;
    private List<BaseCallback<String>> stringCallbacks;
    private List<BaseCallback<List<InteractionOngoing>>> ongoingCallbacks;
    /**
     * Final, so this controller reference is fixed at construction.
     */
    final StreamController streamController;
    private boolean lotteryRepetition;
    private ForegroundCallback.Listener foregroundListener;
}

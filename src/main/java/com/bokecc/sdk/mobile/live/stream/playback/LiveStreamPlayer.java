/*
 * Wraps one CCBasePlayer for live viewing: it creates the playback engine, feeds it the current
 * address taken from a LivePlayUrlInfo, and passes player events to the registered
 * BaseInterpolator listeners right away and to the LiveRtmpPlayerCallBack through the object's
 * Handler. Playback runs through start(), which resets the player, applies the URL and mode, arms
 * a 15-second prepare timeout, then prepares and starts. Player errors, prepare timeouts,
 * buffering that lasts 15 s, and five buffering starts within a minute can each post a RetryTask
 * one second later. That task moves to the next source index, pushes the new URL to the listeners,
 * logs a failure and asks DWLive to restart the video. The status, the retry counters and the
 * pending-task references are shared by these callbacks and tasks, and each method first lets
 * PatchProxy answer the call if a patched version handles it.
 */
package com.bokecc.sdk.mobile.live.stream.playback;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.player.interpolator.BaseInterpolator;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.common.util.stats.ReportHelper;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.stream.ali.CCAliPlayer;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.ali.CCIjkPlayer;
import com.bokecc.stream.ali.CCPlayerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播播放器
 */
public class LiveStreamPlayer {

    public static final String TAG = "a";
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class; each nested and
     * anonymous class declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 播放器回掉*/
    private LiveRtmpPlayerCallBack callback;
    /** 监听者集合*/
    private List<BaseInterpolator> listeners = new ArrayList<>();
    /** 重新播放是否可用*/
    private boolean retryEnabled = true;
    /** handler*/
    private Handler handler = new Handler();
    /** 播放地址*/
    private String playUrl;
    /** 播放地址信息*/
    private LivePlayUrlInfo playUrlInfo;
    /** 重新播放次数*/
    private int retryCount = 0;
    /** 当前播放时清晰度*/
    private int quality;
    /** 当前视频帧播放模式*/
    private CCBasePlayer.VideoType videoType = CCBasePlayer.VideoType.CENTER;
    /** 播放器*/
    private CCBasePlayer player;
    /** 播放模式*/
    private DWBasePlayer.PlayMode playMode = DWBasePlayer.PlayMode.VIDEO;
    /** 互动直播间ID*/
    private String roomId;
    /** 频道Id*/
    private String channelId;
    /** 当前播放地址索引*/
    private int playSourceIndex = 0;
    /** 开始时间*/
    private long startTime;
    /** 结束时间*/
    private long endTime;
    /** 缓冲开始时间记录*/
    private ArrayList<Long> bufferedStartTimes = new ArrayList<>();
    /** 播放状态*/
    private CCBasePlayer.CCPlayerStatus status;
    /** 缓冲超时任务*/
    private final BufferTimeoutTask bufferTimeoutTask = new BufferTimeoutTask();
    /** 缓冲超时时长*/
    private int bufferTimeoutMs = 15 * 1000;
    /** 流类型*/
    private String streamType = "";
    /**  客户Id*/
    private String partnerId;
    /** 播放准备超时*/
    private PrepareTimeoutTask prepareTimeoutTask;
    /** 直播类型*/
    private String liveType;
    /** 模式*/
    private int audioMode;
    /** 是否准备超时*/
    private boolean prepareTimedOut = false;
    /** 超时重试次数*/
    private int timeoutRetryCount = 0;
    /** 用户Id*/
    private String viewerId;
    /** 用户昵称*/
    private String viewerName;
    /** 播放重试*/
    private RetryTask retryTask;
    /** 是否允许缓冲重试*/
    private boolean isAllowBufferRetry = true;
    /** 播放器监听*/
    private CCPlayerListener playerListener = new CCPlayerListener() {
        // This listener is the only path by which engine events reach this class; stop() and
        // PrepareTimeoutTask also call it directly to inject STOP and TIMEOUT.
        public static ChangeQuickRedirect changeQuickRedirect;

        // Errors while IDLE are ignored. Otherwise the error is logged and the pending prepare
        // timeout and retry are cancelled before a path is chosen. With no network, playback stops
        // and only listeners hear of it. A prepare timeout allows two retries; other errors allow
        // three while retries are enabled. When the budget runs out, listeners are told, playback
        // stops, both counters are zeroed and callback.onError is posted.
        @Override
        public void onPlayerError(CCBasePlayer.CCPlayerError ccPlayerError, final String msg) {
            if (PatchProxy.proxy(new Object[]{ccPlayerError, msg}, this, changeQuickRedirect, false, 1739, new Class[]{CCBasePlayer.CCPlayerError.class, String.class}, Void.TYPE).isSupported) return;
            // 空闲状态不处理错误
            if (status == CCBasePlayer.CCPlayerStatus.IDLE) {
                return;
            }
            ELog.d(TAG, "player error(" + ccPlayerError + ")");
            // 记录状态
            LiveLogUtil.onPlayerError(ccPlayerError, msg);
            // 清理任务
            cancelPrepareTimeout();
            // Cancelling here means any retry scheduled below is the only one pending.
            cancelRetry();
            // Retrying without a network is pointless, so this path gives up at once and does not
            // post to the callback, unlike the paths below.
            if (!hasNetwork()) {
                stop();
                // 通知失败
                for (BaseInterpolator item: listeners) {
                    item.onPlayerError(ccPlayerError);
                }
                return;
            }
            // The flag is consumed here, so a later ordinary error is charged to retryCount rather
            // than to the timeout budget.
            if (prepareTimedOut) {
                prepareTimedOut = false;
                // The check comes before the increment: a count of 0 or 1 still retries (becoming
                // 1 or 2), and the third timeout in a row reaches the failure branch.
                if (timeoutRetryCount <= 1) {
                    timeoutRetryCount++;
                    scheduleRetry();
                } else {
                    // 通知失败
                    for (BaseInterpolator item: listeners) {
                        item.onPlayerError(ccPlayerError);
                    }
                    // stop() injects STOP through this listener, so listeners receive the error
                    // first and then the STOP status.
                    stop();
                    // 清空次数
                    retryCount = 0;
                    timeoutRetryCount = 0;
                    if (null == callback) {
                        return;
                    }
                    // 通知直播页面播放失败
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1742, new Class[0], Void.TYPE).isSupported) return;
                            if (null != callback) {
                                callback.onError(ccPlayerError, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                            }
                        }
                    });
                }
            } else {
                // With retryEnabled false the first error fails at once; otherwise counts 0, 1 and
                // 2 retry, and the fourth consecutive error fails.
                if (retryEnabled && retryCount < 3) {
                    retryCount++;
                    scheduleRetry();
                } else {
                    // 通知失败
                    for (BaseInterpolator item: listeners) {
                        item.onPlayerError(ccPlayerError);
                    }
                    stop();
                    // 清空次数
                    retryCount = 0;
                    timeoutRetryCount = 0;
                    if (null == callback) {
                        return;
                    }
                    // 通知直播页面播放失败
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1743, new Class[0], Void.TYPE).isSupported) return;
                            if (null != callback) {
                                callback.onError(ccPlayerError, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                            }
                        }
                    });
                }
            }
        }

        // Stores the status first, so stop(), handleBufferTimeout and onPlayerError read the
        // newest value. Listeners are notified synchronously and the callback through a post, so
        // the callback sees each change later. PLAYING marks success; PREPARED, BUFFERRING and
        // BUFFERRED drive logging and the buffering watchdog.
        @Override
        public void onPlayerStatusChange(final CCBasePlayer.CCPlayerStatus ccPlayerStatus) {
            if (PatchProxy.proxy(new Object[]{ccPlayerStatus}, this, changeQuickRedirect, false, 1738, new Class[]{CCBasePlayer.CCPlayerStatus.class}, Void.TYPE).isSupported) return;
            ELog.i(TAG, "onPlayerStatusChange?ccPlayerStatus=" + ccPlayerStatus + "&playMode=" + playMode);
            status = ccPlayerStatus;
            // 1.通知 listener
            for (BaseInterpolator item: listeners) {
                item.onPlayerStatusChange(ccPlayerStatus);
            }
            // 2.通知直播页面
            if (null != callback) {
                handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1741, new Class[0], Void.TYPE).isSupported) return;
                        if (null != callback) {
                            callback.onPlayStateChange(ccPlayerStatus);
                        }
                    }
                });
            }
            // 3.处理播放成功 清理任务
            if (ccPlayerStatus == CCBasePlayer.CCPlayerStatus.PLAYING) {
                // Reaching PLAYING restores the full retry budgets for the next failure. Only
                // PLAYING cancels the prepare timeout; PREPARED alone leaves it armed.
                retryCount = 0;
                timeoutRetryCount = 0;
                cancelPrepareTimeout();

                LiveLogUtil.onPlaying();
            } // 4.准备成功 记录日志
            if (ccPlayerStatus == CCBasePlayer.CCPlayerStatus.PREPARED) {
                LiveLogUtil.onPrepared();
                // Room and viewer details are reported on every PREPARED, including those that
                // follow a retry.
                ReportHelper.reportDetailed(viewerName, viewerId, liveType, channelId, roomId);
            } // 5.记录缓冲
            if (ccPlayerStatus == CCBasePlayer.CCPlayerStatus.BUFFERRING) {
                LiveLogUtil.onBuffering();
                // Arms the 15 s buffering watchdog and records the start time used by the
                // frequency check.
                handleBufferingStart();
            } // 6.缓冲成功
            if (ccPlayerStatus == CCBasePlayer.CCPlayerStatus.BUFFERRED) {
                LiveLogUtil.onBufferingEnd();
                // Cancels the watchdog, so buffering that ends within 15 s never triggers a retry.
                handleBufferingEnd();
            }
        }

        @Override
        public void onVideoSizeChanged(final int width, final int height) {
            // Unlike status and error notices, the size is passed to the callback directly rather
            // than posted through the handler.
            if (PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 1740, new Class[]{int.class, int.class}, Void.TYPE).isSupported) return;
            if (null != callback) {
                callback.onVideoSizeChanged(width, height);
            }
        }
    };

    /**
     * 切换下一个地址并重试
     */
    private void retryWithNextUrl() {
        // Does not pick a new address itself; the RetryTask scheduled here advances
        // playSourceIndex when it runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1722, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "changeNextUrlAndRetry?");
        scheduleRetry();
    }

    /**
     * 检查缓冲频率
     */
    private void checkBufferFrequency() {
        // Only the latest five start times are compared. Example: starts at 0, 10, 20, 30 and 40 s
        // give 40 000 − 0 = 40 000 ms, which is under 60 000, so a retry is scheduled; starts at 0
        // and then every 20 s give 80 000 ms, so nothing happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1720, new Class[0], Void.TYPE).isSupported) return;
        ELog.i(TAG, "checkBufferedList?");
        if (null == bufferedStartTimes || bufferedStartTimes.size() == 0) {
            ELog.i(TAG, "checkBufferedList?bufferedStartTimeList is empty");
        } else {
            ELog.i(TAG, "checkBufferedList?size=" + bufferedStartTimes.size());
            if (bufferedStartTimes.size() >= 5) {
                // 判断最后5次缓冲时间，如果小于1分钟，则需要重试
                long timeDiff = bufferedStartTimes.get(bufferedStartTimes.size() - 1) - bufferedStartTimes.get(bufferedStartTimes.size() - 5);
                if (timeDiff < 1000 * 60) {
                    ELog.e(TAG, "checkBufferedList?run buffer retry");
                    // Clearing the history means the next trigger needs five fresh buffering
                    // starts, not just one more.
                    bufferedStartTimes.clear();
                    retryWithNextUrl();
                }
            }
        }
    }

    /**
     * 是否有网络
     */
    private boolean hasNetwork() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1711, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // Uses the Context held by the DWLiveEngine singleton, so the engine must be initialised
        // before errors arrive.
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
            return false;
        }
        return true;
    }

    /**
     * 缓冲超时
     */
    private void handleBufferTimeout() {
        // Runs bufferTimeoutMs (15 s) after a buffering start unless BUFFERRED or a later start
        // cancelled it. The retry happens only if the status is still BUFFERRING; if, for example,
        // the player has moved to STOP, nothing happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1718, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "handleBufferTimeout?ccPlayerStatus=" + status);
        if (status == CCBasePlayer.CCPlayerStatus.BUFFERRING) {
            retryWithNextUrl();
        }
    }

    /**
     * 缓冲结束
     */
    private void handleBufferingEnd() {
        // Stopping the watchdog here is what keeps a retry from firing after buffering has
        // finished.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1721, new Class[0], Void.TYPE).isSupported) return;
        ELog.i(TAG, "handleBufferingEnd?");
        cancelBufferTimeout();
        // 记录时长
        reportPlayDuration();
    }

    /**
     * 缓冲开始 开启缓冲超时
     */
    private void handleBufferingStart() {
        // When buffer retry is disabled, neither the watchdog nor a start time is recorded, so
        // buffering can never lead to a retry. The single task instance is removed before it is
        // posted again, so at most one watchdog is queued.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1717, new Class[0], Void.TYPE).isSupported) return;
        ELog.i(TAG, "handleBufferingStart?isAllowBufferRetry=" + isAllowBufferRetry);
        if (isAllowBufferRetry) {
            cancelBufferTimeout();
            handler.postDelayed(bufferTimeoutTask, bufferTimeoutMs);
            // 记录缓冲开始时间并检查缓冲频率
            if (null != bufferedStartTimes) {
                // 添加记录
                long time = System.currentTimeMillis();
                bufferedStartTimes.add(time);
                checkBufferFrequency();
            }
        }
    }

    /**
     * 取消重试
     */
    private void cancelRetry() {
        // Nulling the reference lets scheduleRetry and repeated cancels run safely when nothing is
        // pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1714, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "removeRetry");
        if (null != retryTask) {
            handler.removeCallbacks(retryTask);
            retryTask = null;
        }
    }

    /**
     * 取消缓冲超时
     */
    private void cancelBufferTimeout() {
        // bufferTimeoutTask is a single shared instance, so this one call removes any queued run
        // of it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1719, new Class[0], Void.TYPE).isSupported) return;
        ELog.i(TAG, "removeTimeOutListener?");
        handler.removeCallbacks(bufferTimeoutTask);
    }

    /**
     * 取消准备超时
     */
    private void cancelPrepareTimeout() {
        // Nulling the reference means a later startPrepareTimeout always creates a fresh task.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1712, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "removeTimeout");
        if (null != prepareTimeoutTask) {
            handler.removeCallbacks(prepareTimeoutTask);
            prepareTimeoutTask = null;
        }
    }

    /**
     * 播放器失败日志
     */
    private void reportPlayFailed() {
        // An empty streamType is rewritten as "rtmp" in the field itself, so later reports also
        // use it. Logging exceptions are printed and swallowed, so the retry that calls this still
        // goes on to restart the video.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1724, new Class[0], Void.TYPE).isSupported) return;
        try {
            if (TextUtils.isEmpty(streamType)) {
                streamType = "rtmp";
            }
            // 记录失败
            LiveLogUtil.reportPlayFailedLog(0, viewerId, viewerName, channelId, liveType, 200, playUrl, 0L, "", streamType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放时长
     */
    private void reportPlayDuration() {
        // The duration is clamped at zero, so an end time earlier than the start time is reported
        // as 0 ms; logging exceptions are swallowed as in reportPlayFailed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1723, new Class[0], Void.TYPE).isSupported) return;
        try {
            // 记录停止
            long delay = Math.max(0, endTime - startTime);
            if (TextUtils.isEmpty(streamType)) {
                streamType = "rtmp";
            }
            LiveLogUtil.reportPlayDurationLog(0, viewerId, viewerName, channelId, liveType, 200, playUrl, 0L, "", delay, streamType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置播放器
     */
    private synchronized void resetPlayer() {
        // Exceptions from the engine reset are swallowed, and listeners receive onReset even when
        // no player exists yet.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1716, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "reset");
        if (null != player) {
            try {
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (BaseInterpolator item : listeners) {
            item.onReset();
        }
    }

    /**
     * 设置文档延迟时间
     */
    private void applyDocDelay() {
        // Passes the document delay held by the URL info to the player; if either is missing it
        // silently does nothing.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1701, new Class[0], Void.TYPE).isSupported) return;
        if (null == player || null == playUrlInfo) {
            return;
        }
        ELog.i(TAG, "setDelayTime?delayTime=" + playUrlInfo.getDocDelayTime());
        player.setDelayTime(playUrlInfo.getDocDelayTime());
    }

    /**
     * Arms a 15 000 ms timer that replaces any earlier one. If neither PLAYING, an error, stop()
     * nor release() cancels it first, PrepareTimeoutTask reports a TIMEOUT error, which takes the
     * timeout retry budget in onPlayerError.
     */
    private void startPrepareTimeout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1713, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "startTimeOut");
        cancelPrepareTimeout();
        prepareTimeoutTask = new PrepareTimeoutTask();
        handler.postDelayed(prepareTimeoutTask, 15000L);
    }

    /**
     * 延迟重试
     */
    private void scheduleRetry() {
        // Waits 1000 ms before running and keeps at most one retry pending, because the previous
        // task is removed first.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1715, new Class[0], Void.TYPE).isSupported) return;
        cancelRetry();
        retryTask = new RetryTask();
        handler.postDelayed(retryTask, 1000);
    }

    /**
     * Returns null until the first status change has been delivered.
     */
    public CCBasePlayer.CCPlayerStatus getPlayerStatus() {
        return status;
    }

    /**
     * An existing player is only reset and kept, so isSSKT and viewMode matter only on the first
     * call after construction or release(). Otherwise isSSKT chooses the CCAtlasClient player; for
     * others a viewMode of 1 gives CCAliPlayer and any other value (0, 2 and so on) gives
     * CCIjkPlayer. All listeners then get the player and the stored video type is applied.
     */
    public CCBasePlayer createPlayer(Context context, boolean isSSKT, int viewMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(isSSKT ? (byte) 1 : (byte) 0), viewMode}, this, changeQuickRedirect, false, 1729, new Class[]{Context.class, boolean.class, int.class}, CCBasePlayer.class);
        if (result.isSupported) return (CCBasePlayer) result.result;
        ELog.e(TAG, "createPlayer");
        if (null != player) {
            player.reset();
        } else {
            if (isSSKT) {
                try {
                    // 互动播放器
                    player = CCAtlasClient.getInstance().initPlayer(playerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 直播播放器
                if (viewMode == 1) {
                    ELog.i(TAG, "createPlayer?context&isSSKT=" + isSSKT + "&viewMode=" + viewMode + "--创建阿里播放器");
                    player = new CCAliPlayer(context, playerListener);
                } else {
                    ELog.i(TAG, "createPlayer?context&isSSKT=" + isSSKT + "&viewMode=" + viewMode + "--创建ijk播放器");
                    player = new CCIjkPlayer(context, playerListener);
                }
            }
        }
        // 设置播放器
        for (BaseInterpolator item:listeners) {
            item.setPlayer(player);
        }
        // 画面比例
        player.setVideoType(videoType);
        // 记录创建
        LiveLogUtil.onPlayerCreate();
        return player;
    }

    /**
     * Without a player this is a no-op; restart() sets 1f and enterRtc sets 0f to mute during a
     * non-video connection.
     */
    public void setVolume(float value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 1727, new Class[]{float.class}, Void.TYPE).isSupported) return;
        ELog.e(TAG, "setVolume " + value);
        if (null != player) {
            player.setVolume(value);
        }
    }

    /**
     * A value of 0 turns low-delay mode on for every listener, and any other value turns it off.
     * The value is kept so addListener can apply it again.
     */
    public void setAudioMode(int audioMode) {
        if (PatchProxy.proxy(new Object[]{audioMode}, this, changeQuickRedirect, false, 1704, new Class[]{int.class}, Void.TYPE).isSupported) return;
        this.audioMode = audioMode;
        for (BaseInterpolator item:listeners) {
            if (audioMode == 0) {
                item.setLowDelayMode(true);
            } else {
                item.setLowDelayMode(false);
            }
        }
    }

    /**
     * Only forwards the time to the listeners; the engine itself is not seeked here.
     */
    public void setPlayPosition(final long time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 1706, new Class[]{long.class}, Void.TYPE).isSupported) return;
        for (BaseInterpolator item: listeners) {
            item.onLoadStartTime(time);
        }
    }

    /**
     * Recomputes playUrl with the current quality and source index but does not restart, so the
     * new mode takes effect at the next start().
     */
    public void setPlayMode(DWBasePlayer.PlayMode playMode) {
        if (PatchProxy.proxy(new Object[]{playMode}, this, changeQuickRedirect, false, 1736, new Class[]{DWBasePlayer.PlayMode.class}, Void.TYPE).isSupported) return;
        this.playMode = playMode;
        if (null != playUrlInfo) {
            playUrl = playUrlInfo.getPlayUrl(playMode, quality, playSourceIndex);
        }
    }

    /**
     * The setters called below loop over the whole list, so every listener, not only the new one,
     * gets the viewer, live type and audio mode again. Room info and the current URL are not
     * replayed to the new listener.
     */
    public void addListener(BaseInterpolator listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 1709, new Class[]{BaseInterpolator.class}, Void.TYPE).isSupported) return;
        listeners.add(listener);
        listener.setHandler(handler);
        listener.setCallBack(callback);
        // 设置用户Id
        setViewer(viewerId, viewerName);
        // 设置直播类型
        setLiveType(liveType);
        // 设置模式
        setAudioMode(audioMode);
    }

    public void setPlayerCallBack(LiveRtmpPlayerCallBack callback) {
        // Existing listeners get the new callback; listeners added later get it through
        // addListener.
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1725, new Class[]{LiveRtmpPlayerCallBack.class}, Void.TYPE).isSupported) return;
        this.callback = callback;
        for (BaseInterpolator item: listeners) {
            item.setCallBack(callback);
        }
    }

    /**
     * The default quality is applied only in VIDEO mode; in sound mode the previous quality is
     * reused. playSourceIndex is not reset, so the URL is taken at the current index. A null info
     * clears playUrl, and listeners then receive a null URL with an empty type.
     */
    public void setPlayUrlInfo(LivePlayUrlInfo playUrlInfo) {
        if (PatchProxy.proxy(new Object[]{playUrlInfo}, this, changeQuickRedirect, false, 1710, new Class[]{LivePlayUrlInfo.class}, Void.TYPE).isSupported) return;
        this.playUrlInfo = playUrlInfo;
        // 默认清晰度
        if (null != playUrlInfo && playMode == DWBasePlayer.PlayMode.VIDEO) {
            LiveQualityInfo info = playUrlInfo.getDefaultQuality();
            if (info != null) {
                quality = info.getQuality();
            }
        }
        String type = "";
        // 地址协议
        if (null != playUrlInfo) {
            playUrl = playUrlInfo.getPlayUrl(playMode, quality, playSourceIndex);
            type = playUrlInfo.getType();
        } else {
            playUrl = null;
        }
        for (BaseInterpolator item: listeners) {
            item.onUrlChange(playUrl, type, quality);
        }
    }

    /**
     * A pending retry is cancelled so it cannot restart the stream during the connection. A null
     * type or AUDIOVIDEO stops playback; any other type only mutes it, so the stream keeps
     * running.
     */
    public void enterRtc(BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 1734, new Class[]{BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) return;
        ELog.d(TAG, "enterRtc  " + connectType);
        cancelRetry();
        // 根据连接麦类型 给设备麦加上静音处理
        if (null == connectType || connectType == BaseRtcClient.RtcConnectType.AUDIOVIDEO) {
            stop();
        } else {
            setVolume(0f);
        }
    }

    /**
     * A null type is ignored; the stored value is applied again by createPlayer and start().
     */
    public void setVideoType(CCBasePlayer.VideoType type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 1728, new Class[]{CCBasePlayer.VideoType.class}, Void.TYPE).isSupported) return;
        if (null == type) {
            return;
        }
        videoType = type;
        if (null != player) {
            player.setVideoType(type);
        }
    }

    /**
     * Listeners receive the live type through setAppKey.
     */
    public void setLiveType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 1703, new Class[]{String.class}, Void.TYPE).isSupported) return;
        liveType = type;
        for (BaseInterpolator item: listeners) {
            item.setAppKey(type);
        }
    }

    /**
     * Stored as well as forwarded, so listeners added later receive the same ids through
     * addListener.
     */
    public void setViewer(String viewerId, String viewerName) {
        if (PatchProxy.proxy(new Object[]{viewerId, viewerName}, this, changeQuickRedirect, false, 1702, new Class[]{String.class, String.class}, Void.TYPE).isSupported) return;
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        for (BaseInterpolator item:listeners) {
            item.setIds(viewerId, viewerName);
        }
    }

    /**
     * The values are forwarded to listeners present now only; addListener does not replay them.
     */
    public void setRoomInfo(String roomId, String channelId, String partnerId) {
        if (PatchProxy.proxy(new Object[]{roomId, channelId, partnerId}, this, changeQuickRedirect, false, 1707, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) return;
        this.channelId = channelId;
        this.partnerId = partnerId;
        this.roomId = roomId;
        for (BaseInterpolator item: listeners) {
            item.setStreamInfo(roomId, channelId, partnerId);
        }
    }

    /**
     * Takes effect at the next buffering start; a watchdog already posted stays armed.
     */
    public void setAllowBufferRetry(boolean isAllowBufferRetry) {
        if (PatchProxy.proxy(new Object[]{new Byte(isAllowBufferRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1705, new Class[]{boolean.class}, Void.TYPE).isSupported) return;
        ELog.i(TAG, "onIsAllowBufferRetry?isAllowBufferRetry=" + isAllowBufferRetry);
        this.isAllowBufferRetry = isAllowBufferRetry;
    }

    /**
     * Nothing is changed unless the URL info exists and yields a non-empty URL for the requested
     * mode, quality and index; in that case it returns false. On success the three values are
     * committed together and listeners are told, but playback is not restarted.
     */
    public boolean updatePlayUrl(DWBasePlayer.PlayMode playMode, int quality, int playSourceIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{playMode, quality, playSourceIndex}, this, changeQuickRedirect, false, 1737, new Class[]{DWBasePlayer.PlayMode.class, int.class, int.class}, boolean.class);
        if (result.isSupported) return (Boolean) result.result;
        if (null == playUrlInfo) {
            return false;
        }
        String newPlayUrl = playUrlInfo.getPlayUrl(playMode, quality, playSourceIndex);
        if (TextUtils.isEmpty(newPlayUrl)) {
            return false;
        }
        this.quality = quality;
        this.playMode = playMode;
        this.playSourceIndex = playSourceIndex;
        this.playUrl = newPlayUrl;
        for (BaseInterpolator item: listeners) {
            item.onUrlChange(playUrl, playUrlInfo.getType(), this.quality);
        }
        return true;
    }

    public int getPlaySourceIndex() {
        return playSourceIndex;
    }

    /**
     * After AUDIO the video was never stopped, so a play-start log is sent; after other types
     * listeners are marked for a first play, because the stream was stopped. Then playback
     * restarts if the network is up; otherwise a URLINVALID error is posted to the callback.
     */
    public void exitRtc(BaseRtcClient.RtcConnectType connectType) {
        if (PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 1735, new Class[]{BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) return;
        ELog.d(TAG, "exitRtc");
        if (connectType == BaseRtcClient.RtcConnectType.AUDIO) {
            LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
            LiveLogUtil.reportPlayStartLog(0, viewerId, viewerName, channelId, liveType, 200, playUrl, retryCount,
                    0L, "player video start success",statisticsManager.getSessionId(),
                    statisticsManager.getLiveState(), statisticsManager.getRoomViewingMode(),
                    statisticsManager.getViewingMode(), statisticsManager.getSpeakingMode(), System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                    LiveStatisticsManager.getInstance().getDelayWithServer());
        } else {
            // 下次开启视频时, 视频需要重置一下
            for (BaseInterpolator item: listeners) {
                item.setFirstPlay(true);
            }
        }
        // 网络可用则重新开始 否则通知错误
        if (NetworkUtils.isNetworkAvailable()) {
            restart();
        } else {
            handler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1744, new Class[0], Void.TYPE).isSupported) return;
                    if (null != callback) {
                        callback.onError(CCBasePlayer.CCPlayerError.URLINVALID, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                    }
                }
            });
        }
    }

    /**
     * null becomes "rtmp"; an empty string is stored as is, but both report methods turn it into
     * "rtmp" when they run.
     */
    public void setStreamType(String streamType) {
        if (PatchProxy.proxy(new Object[]{streamType}, this, changeQuickRedirect, false, 1708, new Class[]{String.class}, Void.TYPE).isSupported) return;
        ELog.i(TAG, "onLoadStreamType?streamType=" + streamType);
        this.streamType = null == streamType ? "rtmp" : streamType;
    }

    /**
     * Applies only to a player that already exists; the value is not kept for a player created
     * later.
     */
    public void setMediaCodecEnabled(boolean isEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1726, new Class[]{boolean.class}, Void.TYPE).isSupported) return;
        if (null != player) {
            this.player.setEnableMediaCodec(isEnabled);
        }
    }

    public DWBasePlayer.PlayMode getPlayMode() {
        return playMode;
    }

    /**
     * Governs only the ordinary-error retries in onPlayerError; prepare-timeout retries ignore it.
     */
    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public LivePlayUrlInfo getPlayUrlInfo() {
        return playUrlInfo;
    }

    public int getQuality() {
        return quality;
    }

    /**
     * Undoes a mute left by enterRtc before starting again; start() takes the same lock again,
     * which Java allows for the same thread.
     */
    public synchronized void restart(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1731, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "restart");
        LiveLogUtil.onRestart();
        resetPlayer();
        setVolume(1f);
        start();
    }

    /**
     * Afterwards there are no listeners and no player, so start() returns early until createPlayer
     * and addListener are called again. The callback, viewer and room fields are kept.
     */
    public synchronized void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1733, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "release");
        cancelPrepareTimeout();
        cancelRetry();
        if (null != player) {
            player.release();
            player = null;
        }
        for (BaseInterpolator item : listeners) {
            item.release();
        }
        playUrlInfo = null;
        playUrl = null;
        playSourceIndex = 0;
        quality = 0;
        listeners.clear();
    }


    /**
     * Listeners receive onStart even when there is no player or no URL. The player is reset before
     * the URL is checked, so an empty URL leaves it reset and idle with no timeout armed.
     */
    public synchronized void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1730, new Class[0], Void.TYPE).isSupported) return;
        ELog.d(TAG, "start");
        LiveLogUtil.onStart();
        for (BaseInterpolator item : listeners) {
            item.onStart();
        }
        // 初始化播放
        if (null == player) {
            return;
        }
        // 设置播放消息的停留时间
        applyDocDelay();
        player.reset();
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        // 清空缓冲记录
        if (null != bufferedStartTimes) {
            // Clearing the history keeps buffering from an earlier session out of the
            // five-in-a-minute check.
            bufferedStartTimes.clear();
        }
        // 设置全屏或居中
        player.setVideoType(videoType);
        // Any mode other than VIDEO is sent to the engine as SOUND.
        if (playMode == DWBasePlayer.PlayMode.VIDEO) {
            ELog.i(TAG, "start?playMode=video");
            player.setPlayMode(CCBasePlayer.PlayMode.VIDEO);
        } else {
            ELog.i(TAG, "start?playMode=sound");
            player.setPlayMode(CCBasePlayer.PlayMode.SOUND);
        }

        try {
            ELog.d(TAG, "设置播放地址   " + playUrl);
            player.setPlayerURL(playUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The timeout is armed before prepare(), and the earlier retry is cleared so this attempt
        // is the only one in progress.
        startPrepareTimeout();
        cancelRetry();
        // 开始一次准备 和开始
        player.prepare();
        player.start();
    }

    /**
     * STOP is injected through playerListener, so the status, listeners and callback all see it.
     * The guard keeps repeated stops from notifying twice or stopping the engine again, while
     * listeners still receive onStop and the log is written on every call.
     */
    public synchronized void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1732, new Class[0], Void.TYPE).isSupported) return;
        ELog.e(TAG, "stop");
        // 清理重复任务
        cancelRetry();
        cancelPrepareTimeout();
        // 通知停止状态并停止播放
        if (status != CCBasePlayer.CCPlayerStatus.STOP) {
            playerListener.onPlayerStatusChange(CCBasePlayer.CCPlayerStatus.STOP);
            try {
                if (null != player) {
                    player.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (BaseInterpolator item : listeners) {
            item.onStop();
        }
        LiveLogUtil.onStop();
    }

    /**
     * 缓冲超时任务
     */
    private class BufferTimeoutTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            // The single instance is posted by handleBufferingStart and removed by
            // cancelBufferTimeout and handleBufferingEnd.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1745, new Class[0], Void.TYPE).isSupported) return;
            handleBufferTimeout();
        }
    }

    /**
     * 播放超时任务
     */
    private class PrepareTimeoutTask implements  Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1746, new Class[0], Void.TYPE).isSupported) return;
            // 重试机制会判断 prepareTimedOut 为true时再次重试
            ELog.e(TAG, "player prepared time out");
            // The flag must be set before onPlayerError, which reads and clears it to pick the
            // timeout retry budget.
            prepareTimedOut = true;
            playerListener.onPlayerError(CCBasePlayer.CCPlayerError.TIMEOUT, "player prepared time out");
        }
    }

    /**
     * 播放重试任务
     */
    private class RetryTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public RetryTask() {
        }

        @Override
        public void run() {
            // Without URL info nothing happens, not even a restart. getNextPlayUrl picks the next
            // index for the current mode and quality. The restart goes through DWLive rather than
            // calling restart() here.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1747, new Class[0], Void.TYPE).isSupported) return;
            // 设置备用线路
            if (null != playUrlInfo) {
                // 设置索引
                playSourceIndex = playUrlInfo.getNextPlayUrl(playMode, quality, playSourceIndex);
                ELog.d(TAG, "retry quality:" + quality);
                ELog.d(TAG, "retry currentPlaySourceIndex:" + playSourceIndex);
                playUrl = playUrlInfo.getPlayUrl(playMode, quality, playSourceIndex);
                for (BaseInterpolator item : listeners) {
                    item.onUrlChange(playUrl, playUrlInfo.getType(), quality);
                }
                reportPlayFailed();
                // 重新开始播放
                DWLive.getInstance().restartVideo();
            }
        }
    }
}

/*
 * Plays a live stream on top of the base player. It takes load, prepare, info and error callbacks,
 * tracks a play state and reports each state change to the registered PlayerEvent. After
 * onPrepared, a timer tunes playback speed from the audio cache every three seconds, checks the
 * network while in error or buffering, and pushes buffer speed. Errors retry up to three times by
 * moving to the next play URL and restarting the video through DWLive, and prepareAsync arms a
 * ten-second timeout that ends in onError. A first successful load starts heartbeat and stat
 * reports on the main thread, and pause, stop and release cancel the timers, the pending retry and
 * the reports.
 */
package com.bokecc.sdk.mobile.live.common.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.NetSpeed;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.sdk.mobile.live.common.util.stats.ReportHelper;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * <p>ClassName:DWLivePlayer</p>
 * <p>Description:直播播放器</p>
 *
 */
public class DWLivePlayer extends DWBasePlayer implements LivePlayerCallback, PlayerEngine.PlayerEventListener {
    /**
     * Passed to PatchProxy.proxy at the top of each method; when the returned result reports
     * isSupported, the method returns at once (with the proxy's result if it has one) and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives state changes, errors, info, video size and buffer speed. It is null-checked at
     * every use, so leaving it unset only silences callbacks.
     */
    protected PlayerEvent playerEvent;
    private static final String LOG_TAG = "DWLivePlayer";
    
    /**
     * Set by setRetry. When false, onError skips the retry path and goes straight to the network
     * check and final failure handling.
     */
    private boolean retryEnabled = true;
    /**
     * Number of retries since the last good start. onError retries only while this is below 3. It
     * is reset to 0 by onPrepared and by render start in onInfo, and it is also sent with
     * reportEvent.
     */
    private int retryCount = 0;
    /**
     * Kept so removeCallbacks can drop a pending retry in onError, pause, stop and release.
     * Removing a null callback does nothing.
     */
    private RetryTask retryTask = null;
    /**
     * Bound to the main looper. Work started on the speed-control Timer thread, such as
     * restartVideo and listener callbacks, is posted here so it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending prepare timeout, or null when none is armed; prepareAsync sets it and
     * cancelPrepareTimeout clears it.
     */
    private PrepareTimeoutTask prepareTimeoutTask = null;
    /**
     * Speed tiers picked by adjustPlaybackSpeed from how much audio is cached: normal, a medium
     * catch-up and a fast catch-up.
     */
    private static final float SPEED_NORMAL = 1.0F;
    private static final float SPEED_MEDIUM = 1.2F;
    private static final float SPEED_FAST = 1.5F;
    /**
     * Low-delay thresholds in milliseconds of cached audio: above 10000 the video is restarted,
     * above 5000 the speed is 1.5x, above 500 it is 1.2x, otherwise 1.0x.
     */
    private static final long LOW_DELAY_RELOAD_CACHE_TIME = 10000L;
    private static final long LOW_DELAY_FAST_CACHE_TIME = 5000L;
    private static final long LOW_DELAY_MEDIUM_CACHE_TIME = 500L;
    /**
     * Normal-mode thresholds in milliseconds: above 10000 is only logged, above 5000 gives 1.5x,
     * above 2500 gives 1.2x, otherwise 1.0x.
     */
    private static final long NORMAL_RELOAD_CACHE_TIME = 10000L;
    private static final long NORMAL_FAST_CACHE_TIME = 5000L;
    private static final long NORMAL_MEDIUM_CACHE_TIME = 2500L;
    /**
     * Listener set through the deprecated setOnErrorListener. It is called as onError(null, code,
     * 0) for network error, timeout and final play failure.
     */
    private IMediaPlayer.OnErrorListener errorListener;
    /**
     * Set as received by onLoadDelayTime and passed to selectPlaySource in onPrepareAsync. Only
     * the value 0 makes initSpeedControlTimer use the low-delay tiers, so the default 3 means
     * normal mode.
     */
    private int delayMode = 3;
    private long loadStartTime;
    /**
     * Set through the deprecated setSpeedListener; it receives getTcpSpeed values next to
     * PlayerEvent.onBufferSpeed.
     */
    private SpeedListener speedListener;
    /**
     * URL picked from playUrlInfo by play mode, quality and source index. It is fed to
     * setDataSource and to every report, and cleared by release.
     */
    private String currentPlayUrl;
    /**
     * Source of URLs for each mode, quality and index. It is null before onPlayInfo and after
     * release, and RetryTask and onChangePlaySource do nothing while it is null.
     */
    private LivePlayUrlInfo playUrlInfo;
    /**
     * Empty until onLoadLiveId so the reports never receive null for it.
     */
    private String liveId = "";
    /**
     * A java.util.Timer runs its task on its own thread, so the task must not touch the UI
     * directly and posts restarts and callbacks to mainHandler.
     */
    private Timer speedControlTimer;
    private TimerTask speedControlTask;
    /**
     * Counts network checks that pinged fine while playback stayed in ERROR or BUFFERING. It is
     * reset when rendering starts, buffering ends or the timer is initialised.
     */
    private int netCheckFailCount;
    /**
     * Sends one play event with the user, up and live ids, the current URL, retry count and load
     * cost. This class uses code 200 for a first start, 400 for an exception and 401 for a first
     * start that finally failed.
     */
    private void reportEvent(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 587, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveLogUtil.reportPlayEvent(0, this.userId, this.userName, this.upId, this.liveId, code, this.currentPlayUrl, this.retryCount, this.loadCost, msg);
    }
    /**
     * Posted one second after an error. It moves to the next source for the current mode and
     * quality, recomputes the URL and asks DWLive to restart the video. If release has cleared
     * playUrlInfo it does nothing.
     */
    private class RetryTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private RetryTask() {
        }
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 602, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (DWLivePlayer.this.playUrlInfo != null) {
                DWLivePlayer.this.currentPlaySourceIndex = DWLivePlayer.this.playUrlInfo.getNextPlayUrl(DWLivePlayer.this.playMode, DWLivePlayer.this.quality, DWLivePlayer.this.currentPlaySourceIndex);
                ELog.d(DWLivePlayer.LOG_TAG, "retry quality:" + DWLivePlayer.this.quality);
                ELog.d(DWLivePlayer.LOG_TAG, "retry currentPlaySourceIndex:" + DWLivePlayer.this.currentPlaySourceIndex);
                DWLivePlayer.this.currentPlayUrl = DWLivePlayer.this.playUrlInfo.getPlayUrl(DWLivePlayer.this.playMode, DWLivePlayer.this.quality, DWLivePlayer.this.currentPlaySourceIndex);
                DWLive.getInstance().restartVideo();
            }
        }
    }

    /**
     * Within this class, playState is written only here, so each change is logged and passed to
     * playerEvent in one place.
     */
    private void changePlayState(State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 583, new Class[]{State.class}, Void.TYPE).isSupported) {
            return;
        }
        this.playState = state;
        ELog.d(LOG_TAG, state.toString());
        if (this.playerEvent != null) {
            this.playerEvent.onPlayStateChange(this.playState);
        }
    }

    /**
     * 调整播放速度
     *
     * @param lowDelay
     */
    private void adjustPlaybackSpeed(boolean lowDelay) {
        if (PatchProxy.proxy(new Object[]{new Byte(lowDelay ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 582, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This runs on the timer thread. If the engine is not playing, the speed is left as it is.
        if (!this.player.isPlaying()) {
            return;
        }
        // Example: with 3000 ms cached, low-delay mode picks 1.2x (above 500, not above 5000) and
        // normal mode also picks 1.2x (above 2500). With 2000 ms cached, normal mode picks 1.0x
        // while low-delay mode still picks 1.2x.
        long cachetime = this.player.getAudioCachedDuration();
        if (lowDelay) {
            if (cachetime > LOW_DELAY_RELOAD_CACHE_TIME) {
                ELog.e(LOG_TAG, "low_delay_cache_time_too_much reload video");
                // The restart is posted to the main thread. The speed branches below still run in
                // the same tick, so 12000 ms cached both queues a restart and sets 1.5x.
                mainHandler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 598, new Class[0], Void.TYPE).isSupported) {
                            DWLive.getInstance().restartVideo();
                        }
                    }
                });
            }
            // The value returned by adjustPlaybackRate(1.0F) is compared with each tier's speed,
            // so setPlaybackSpeed is called only when that value differs from the target.
            if (cachetime > LOW_DELAY_FAST_CACHE_TIME && this.player.adjustPlaybackRate(1.0F) != SPEED_FAST) {
                this.player.setPlaybackSpeed(1.5F);
            } else if (cachetime > LOW_DELAY_MEDIUM_CACHE_TIME && cachetime <= LOW_DELAY_FAST_CACHE_TIME && this.player.adjustPlaybackRate(1.0F) != SPEED_MEDIUM) {
                this.player.setPlaybackSpeed(SPEED_MEDIUM);
            } else if (cachetime <= LOW_DELAY_MEDIUM_CACHE_TIME && this.player.adjustPlaybackRate(1.0F) != SPEED_NORMAL) {
                this.player.setPlaybackSpeed(1.0F);
            }
        } else {
            // In normal mode a cache above 10000 ms only logs. No restart is queued and the speed
            // stays capped at 1.5x.
            if (cachetime > NORMAL_RELOAD_CACHE_TIME) {
                ELog.e(LOG_TAG, "normal_cache_time_too_much reload video");
            }
            if (cachetime > NORMAL_FAST_CACHE_TIME && this.player.adjustPlaybackRate(1.0F) != SPEED_FAST) {
                this.player.setPlaybackSpeed(1.5F);
            } else if (cachetime > NORMAL_MEDIUM_CACHE_TIME && cachetime <= NORMAL_FAST_CACHE_TIME && this.player.adjustPlaybackRate(1.0F) != SPEED_MEDIUM) {
                this.player.setPlaybackSpeed(SPEED_MEDIUM);
            } else if (cachetime <= NORMAL_MEDIUM_CACHE_TIME && this.player.adjustPlaybackRate(1.0F) != SPEED_NORMAL) {
                this.player.setPlaybackSpeed(1.0F);
            }
        }
    }

    /**
     * 检查当前网络状态
     *
     * @return
     */
    private boolean checkNetworkAvailable() {
        // Returns false and sends MEDIA_ERROR_NET_ERROR to both listeners when the device reports
        // no network. It returns true with no callbacks otherwise.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 584, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // z is true when the network is down, so the result is its inverse.
        boolean z = false;
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
            z = true;
            if (this.playerEvent != null) {
                this.playerEvent.onError(MEDIA_ERROR_NET_ERROR, new DWLiveException(ErrorCode.NETWORK_ERROR, "网络错误"));
            }
            if (this.errorListener != null) {
                this.errorListener.onError(null, MEDIA_ERROR_NET_ERROR, 0);
            }
        }
        return !z;
    }

    /**
     * Posted for 10 seconds by prepareAsync. If nothing cancels it first, it goes through onError
     * with MEDIA_ERROR_TIMEOUT, so a stalled prepare follows the same retry and failure path as
     * any other error.
     */
    private class PrepareTimeoutTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private PrepareTimeoutTask() {
        }
        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 603, new Class[0], Void.TYPE).isSupported) {
                ELog.e(DWLivePlayer.LOG_TAG, "player prepared failed");
                DWLivePlayer.this.onError(DWBasePlayer.MEDIA_ERROR_TIMEOUT);
            }
        }
    }

    /**
     * Called from onPrepared. It clears the net-check count so failures from an earlier session
     * don't carry over, and picks low-delay tiers only when delayMode is 0.
     */
    private void initSpeedControlTimer() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 577, new Class[0], Void.TYPE).isSupported) {
            this.netCheckFailCount = 0;
            boolean lowDelay = false;
            if (this.delayMode == 0) {
                ELog.d(LOG_TAG, "initSpeedControlTimer——delayTime mode");
                lowDelay = true;
            } else {
                ELog.d(LOG_TAG, "initSpeedControlTimer——normal mode");
            }
            startSpeedControlTimer(lowDelay);
        }
    }

    /**
     * 通知播放超时
     */
    private void notifyPlayTimeout() {
        // Posted to the main thread because runNetCheck calls it from the timer thread. It only
        // sends MEDIA_ERROR_TIMEOUT to both listeners and does not change playState or start a
        // retry.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 585, new Class[0], Void.TYPE).isSupported) {
            mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 599, new Class[0], Void.TYPE).isSupported) {
                        if (DWLivePlayer.this.playerEvent != null) {
                            DWLivePlayer.this.playerEvent.onError(DWBasePlayer.MEDIA_ERROR_TIMEOUT, new DWLiveException(ErrorCode.NETWORK_ERROR, "网络超时,播放失败"));
                        }
                        if (DWLivePlayer.this.errorListener != null) {
                            DWLivePlayer.this.errorListener.onError(null, DWBasePlayer.MEDIA_ERROR_TIMEOUT, 0);
                        }
                    }
                }
            });
        }
    }

    /**
     * 取消播放器prepared超时定时器
     */
    private void cancelPrepareTimeout() {
        // When no timeout is pending, the null check makes this do nothing, so callers may invoke
        // it at any point.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 586, new Class[0], Void.TYPE).isSupported && this.prepareTimeoutTask != null) {
            mainHandler.removeCallbacks(this.prepareTimeoutTask);
            this.prepareTimeoutTask = null;
        }
    }

    /**
     * 延迟一秒启动，之后每三秒调整一次播放速度并检测网络
     *
     * @param lowDelay
     */
    private void startSpeedControlTimer(final boolean lowDelay) {
        // Any timer already running is stopped first, so at most one speed-control task is
        // scheduled.
        if (!PatchProxy.proxy(new Object[]{new Byte(lowDelay ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 578, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (this.speedControlTimer != null) {
                ELog.d(LOG_TAG, "startSpeedControlTimer-->stopSpeedControlTimer");
                stopSpeedControlTimer();
            }
            // A new Timer is created each time because a cancelled java.util.Timer cannot schedule
            // new tasks.
            this.speedControlTimer = new Timer("speed-control-timer");
            this.speedControlTask = new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 596, new Class[0], Void.TYPE).isSupported) {
                        // PLAYING while the engine is not playing means a stall, so a restart is
                        // posted and the tick goes on. Not playing in any other state ends the
                        // timer for good. It is started again only by the next onPrepared.
                        if (DWLivePlayer.this.playState == State.PLAYING && !DWLivePlayer.this.player.isPlaying()) {
                            ELog.i(DWLivePlayer.LOG_TAG, "speedControlTimerTask:playState is PLAYING but player not playing:restartVideo");
                            DWLivePlayer.this.mainHandler.post(new Runnable() {
                                public void run() {
                                    DWLive.getInstance().restartVideo();
                                }
                            });
                        } else if (!DWLivePlayer.this.player.isPlaying()) {
                            ELog.e(DWLivePlayer.LOG_TAG, "speedControlTimerTask:player not playing");
                            DWLivePlayer.this.stopSpeedControlTimer();
                            return;
                        }
                        // Order per tick: tune speed from the cache, check the network while in
                        // error or buffering, then push buffer speed while buffering or preparing.
                        DWLivePlayer.this.adjustPlaybackSpeed(lowDelay);
                        DWLivePlayer.this.runNetCheck();
                        DWLivePlayer.this.notifyBufferSpeed();
                    }
                }
            };
            // The first tick runs after 1000 ms, then each tick runs 3000 ms after the previous
            // one.
            this.speedControlTimer.schedule(this.speedControlTask, 1000, 3000);
        }
    }

    /**
     * firstPlay gates one-time reports. The first load-cost callback reports success and starts
     * stat reporting, while a final failure in onError reports 401. Either path clears it.
     */
    public void setFirstPlay(boolean isFirstPlay) {
        this.firstPlay = isFirstPlay;
    }

    /**
     * Set by setFirstPlay or onSetFirstPlay; cleared once either the success or the failure report
     * has been sent.
     */
    private boolean firstPlay;

    /**
     * 回调bufferSpeed速度
     */
    private void notifyBufferSpeed() {
        // Buffer speed is pushed only while BUFFERING or PREPARING. getTcpSpeed is read on the
        // main thread, once for each listener.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 580, new Class[0], Void.TYPE).isSupported && (this.playState == State.BUFFERING || this.playState == State.PREPARING)) {
            mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 597, new Class[0], Void.TYPE).isSupported) {
                        if (DWLivePlayer.this.playerEvent != null) {
                            DWLivePlayer.this.playerEvent.onBufferSpeed(DWLivePlayer.this.getTcpSpeed());
                        }
                        if (DWLivePlayer.this.speedListener != null) {
                            DWLivePlayer.this.speedListener.onSpeedUpdate(DWLivePlayer.this.getTcpSpeed());
                        }
                    }
                }
            });
        }
    }

    /**
     * 网络检测
     */
    private void runNetCheck() {
        // Example: in BUFFERING with the ping succeeding, the count rises by one per 3 s tick. On
        // the sixth tick it exceeds 5, so the timer stops and a timeout is reported. A failed ping
        // does this at once, and when the device reports no network this tick only logs.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 581, new Class[0], Void.TYPE).isSupported) {
            if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
                ELog.e(LOG_TAG, "runNetCheck:network is not available");
            } else if (this.playState == State.ERROR || this.playState == State.BUFFERING) {
                boolean ret = NetworkUtils.isAvailableByPing();
                ELog.i(LOG_TAG, "wifi resolve：" + ret);
                if (!ret || ++this.netCheckFailCount > 5) {
                    this.netCheckFailCount = 0;
                    stopSpeedControlTimer();
                    notifyPlayTimeout();
                }
            }
        }
    }

    private final NetSpeed mNetSpeed = new NetSpeed();

    /**
     * Runs every 60 s on the main thread and reschedules itself. It reports this period's
     * buffering count and time, then resets both, so each heartbeat covers only the last minute.
     */
    private final Runnable heartbeatTask = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 600, new Class[0], Void.TYPE).isSupported) {
                DWLivePlayer.this.heartbeatCount++;
                // Caps the reported stall. Example: 75000 ms of buffering in one period is sent as
                // 60000 ms with a count of 1.
                if (DWLivePlayer.this.bufferingTime >= 60000) {
                    DWLivePlayer.this.bufferingCount = 1;
                    DWLivePlayer.this.bufferingTime = 60000;
                }
                // A stall that began this period and has not ended has a count but no time. The
                // time so far is charged here, and the start is moved to now so the later
                // buffering-end event adds only the remainder.
                if (DWLivePlayer.this.bufferingCount > 0 && DWLivePlayer.this.bufferingTime == 0) {
                    DWLivePlayer.this.bufferingTime = System.currentTimeMillis() - DWLivePlayer.this.bufferStartTime;
                    DWLivePlayer.this.bufferStartTime = System.currentTimeMillis();
                }
                LiveLogUtil.reportHeartbeat(0, DWLivePlayer.this.userId, DWLivePlayer.this.liveId, DWLivePlayer.this.upId, DWLivePlayer.this.upId, DWLivePlayer.this.currentPlayUrl, DWLivePlayer.this.bufferingTime, DWLivePlayer.this.bufferingCount, DWLivePlayer.this.heartbeatCount, DWLivePlayer.this.playState.ordinal(), "heartBeat");
                DWLivePlayer.this.bufferingCount = 0;
                DWLivePlayer.this.bufferingTime = 0L;
                DWLivePlayer.this.mainHandler.postDelayed(DWLivePlayer.this.heartbeatTask, 60000);
            }
        }
    };
    /**
     * Runs every 10 s on the main thread. It sends the current volume and buffering count without
     * resetting them; only the heartbeat resets the count.
     */
    private final Runnable statReportTask = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 601, new Class[0], Void.TYPE).isSupported) {
                ReportHelper.reportDetailedWithScore(DWLivePlayer.this.userName, DWLivePlayer.this.userId, DWLivePlayer.this.liveId, DWLivePlayer.this.upId, DWLivePlayer.this.adminId, DWLivePlayer.this.player.getVolume(), DWLivePlayer.this.bufferingCount);
                DWLivePlayer.this.mainHandler.postDelayed(DWLivePlayer.this.statReportTask, 10000);
            }
        }
    };
    /**
     * Identity fields set by onLoadUserInfo and onLoadAdminUpId. They are used only to fill
     * reports.
     */
    private String userName;
    private String userId;
    private String adminId;
    private String upId;
    /**
     * Buffering starts in the current heartbeat period. It is raised by info 701 and cleared by
     * the heartbeat, seek rendering and onLoadStartTime.
     */
    private int bufferingCount;
    /**
     * Milliseconds spent buffering in the current heartbeat period. Each buffering-end event adds
     * the time since bufferStartTime.
     */
    private long bufferingTime;
    private int heartbeatCount;
    private long bufferStartTime;
    /**
     * Last load time in milliseconds from onLoadVideoCost or onLoadAudioCost, sent with
     * reportEvent.
     */
    private long loadCost;

    /**
     * 开始上报心跳和卡顿
     */
    private void startStatReporting() {
        // Stopping first keeps repeated calls from queuing the tasks twice. The first stat report
        // goes out after 10 s and the first heartbeat after 60 s.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 588, new Class[0], Void.TYPE).isSupported) {
            stopStatReporting();
            mainHandler.postDelayed(this.heartbeatTask, 60000);
            mainHandler.postDelayed(this.statReportTask, 10000);
        }
    }

    /**
     * 停止上报心跳和卡顿
     */
    private void stopStatReporting() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 589, new Class[0], Void.TYPE).isSupported) {
            mainHandler.removeCallbacks(this.heartbeatTask);
            mainHandler.removeCallbacks(this.statReportTask);
        }
    }

    /**
     * The engine is muted when the player is created, and this instance is passed to
     * setPlayerEventListener.
     */
    public DWLivePlayer(Context context) {
        this.player.setMuted(true);
        setPlayerEventListener(this);
    }

    /**
     * Acts only while BUFFERING. A reset then restarts the video through DWLive, and in any other
     * state it is ignored.
     */
    public void onBufferReset() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 561, new Class[0], Void.TYPE).isSupported && this.playState == State.BUFFERING) {
            ELog.d(LOG_TAG, "onBufferReset:restartVideo");
            DWLive.getInstance().restartVideo();
        }
    }

    public void onBufferUpdate(int percent) {
    }

    /**
     * Returns false and changes nothing when there is no URL info or no URL for that mode, quality
     * and index. Otherwise it sets all four fields together, and it does not restart playback
     * itself.
     */
    public boolean onChangePlaySource(PlayMode playMode, int quality, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{playMode, new Integer(quality), new Integer(index)}, this, changeQuickRedirect, false, 559, new Class[]{PlayMode.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this.playUrlInfo == null) {
            return false;
        } else {
            String playUrl = this.playUrlInfo.getPlayUrl(playMode, quality, index);
            if (TextUtils.isEmpty(playUrl)) {
                return false;
            }
            this.quality = quality;
            this.playMode = playMode;
            this.currentPlaySourceIndex = index;
            this.currentPlayUrl = playUrl;
            return true;
        }
    }

    public void onCompletion() {
    }

    /**
     * Ignored in IDLE, so errors arriving after stop or release trigger no retry. Example: the
     * first three errors each queue a retry after 1 s. The fourth either pauses on a lost network
     * or reports failure, stops and sends PLAY_URL_FAILED.
     */
    public void onError(int errorCode) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 590, new Class[]{Integer.TYPE}, Void.TYPE).isSupported && State.IDLE != this.playState) {
            String tcCode;
            // -10000 gets a message about the stream or the push side; any other code is logged
            // with its number.
            if (errorCode == -10000) {
                tcCode = "read frame error(-10000), the stream is abnormal or push stream error, please check the network";
            } else {
                tcCode = String.format("read frame error(%s)", new Object[]{Integer.valueOf(errorCode)});
            }
            ELog.e(LOG_TAG, tcCode);
            // The timeout is cancelled and ERROR is set before deciding, so a pending timeout
            // cannot raise a second error and runNetCheck treats this as a stuck state.
            cancelPrepareTimeout();
            changePlayState(State.ERROR);
            if (this.retryEnabled && this.retryCount < 3) {
                this.retryCount++;
                // The old pending retry is removed before posting a new one, so only one restart
                // is ever queued.
                mainHandler.removeCallbacks(this.retryTask);
                this.retryTask = new RetryTask();
                mainHandler.postDelayed(this.retryTask, 1000);
            } else if (!checkNetworkAvailable()) {
                // With no network the net-error callbacks already fired inside
                // checkNetworkAvailable. Pausing leaves the state PAUSED rather than IDLE.
                pause();
            } else {
                if (this.firstPlay) {
                    reportEvent(401, "player start failed");
                    this.firstPlay = false;
                }
                ReportHelper.reportDetailed(this.userName, this.userId, this.liveId, this.upId, this.adminId);
                ReportHelper.reportDetailedFlag(this.userName, this.userId, this.liveId, this.upId, this.adminId, false);
                // stop sets IDLE, which makes any later onError call return early.
                stop();
                if (this.playerEvent != null) {
                    this.playerEvent.onError(errorCode, new DWLiveException(ErrorCode.PLAY_URL_FAILED, "播放失败"));
                }
                if (this.errorListener != null) {
                    this.errorListener.onError(null, errorCode, 0);
                }
            }
        }
    }

    /**
     * Reports 400 and forwards the exception with code -1. It does not change playState or retry.
     */
    public void onException(DWLiveException e) {
        if (!PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 568, new Class[]{DWLiveException.class}, Void.TYPE).isSupported) {
            reportEvent(400, "player start onException");
            if (this.playerEvent != null) {
                this.playerEvent.onError(-1, e);
            }
        }
    }

    /**
     * Each code updates state or counters below, and then every code, known or not, is passed to
     * playerEvent.onInfo.
     */
    public void onInfo(int what, int extra) {
        if (PatchProxy.proxy(new Object[]{new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 591, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (what) {
            case 1:
                ELog.i(LOG_TAG, "MEDIA_ERROR_UNKNOWN:" + extra);
                break;
            case 3:
                // 3 is video rendering start: playback counts as started, so the retry and
                // net-check counts reset and the prepare timeout is cancelled.
                changePlayState(State.PLAYING);
                ELog.i(LOG_TAG, "video rendering start");
                this.retryCount = 0;
                this.netCheckFailCount = 0;
                cancelPrepareTimeout();
                break;
            case 100:
                ELog.i(LOG_TAG, "MEDIA_ERROR_SERVER_DIED:" + extra);
                break;
            // 701 is buffering start. The timeout is cancelled because data has arrived, and the
            // start time is kept for the matching 702.
            case 701:
                cancelPrepareTimeout();
                changePlayState(State.BUFFERING);
                ELog.i(LOG_TAG, "buffering start...");
                this.bufferStartTime = System.currentTimeMillis();
                this.bufferingCount++;
                break;
            case 702:
                // 702 is buffering end. Example: a 701 at t and a 702 at t+2500 add 2500 ms to
                // bufferingTime.
                changePlayState(State.PLAYING);
                ELog.i(LOG_TAG, "buffering end...");
                this.bufferingTime += System.currentTimeMillis() - this.bufferStartTime;
                this.netCheckFailCount = 0;
                break;
            case 703:
                Log.d(LOG_TAG, "download rate:" + extra);
                break;
            // Audio render start counts as playback start only in SOUND mode. In video mode the
            // state waits for code 3.
            case 10002:
                ELog.i(LOG_TAG, "audio rendering start");
                if (this.playMode == PlayMode.SOUND) {
                    changePlayState(State.PLAYING);
                    this.retryCount = 0;
                    this.netCheckFailCount = 0;
                    cancelPrepareTimeout();
                    break;
                }
                break;
            // Seek rendering clears the buffering stats, so the stall around a seek is not
            // reported as buffering.
            case 10008:
                ELog.i(LOG_TAG, "media_info_video_seek_rendering_start");
                this.bufferingCount = 0;
                this.bufferingTime = 0;
                break;
            case 10009:
                ELog.i(LOG_TAG, "media_info_audio_seek_rendering_start");
                if (this.playMode == PlayMode.SOUND) {
                    this.bufferingCount = 0;
                    this.bufferingTime = 0;
                    break;
                }
                break;
            case -110:
                ELog.i(LOG_TAG, "MEDIA_ERROR_TIMED_OUT:" + extra);
                break;
            case 801:
                ELog.i(LOG_TAG, "media_info_not_seekable:" + extra);
                break;
        }
        if (this.playerEvent != null) {
            this.playerEvent.onInfo(what, extra);
        }
    }

    public void onLoadAdminUpId(String adminId, String upId) {
        this.adminId = adminId;
        this.upId = upId;
    }

    public void onLoadAudioCost(long ms) {
        if (!PatchProxy.proxy(new Object[]{new Long(ms)}, this, changeQuickRedirect, false, 595, new Class[]{Long.TYPE}, Void.TYPE).isSupported && this.playMode == PlayMode.SOUND) {
            ELog.i(LOG_TAG, "onLoadAudioCost:" + ms);
            this.loadCost = ms;
            if (this.firstPlay) {
                reportEvent(200, "player audio start success");
                startStatReporting();
                this.firstPlay = false;
            }
        }
    }

    /**
     * The value is stored as received; see delayMode for how 0 and other values are read.
     */
    public void onLoadDelayTime(int delayTime) {
        this.delayMode = delayTime;
    }

    public void onLoadLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Clears the buffering count as well as storing the start time, so a new load starts with no
     * stalls counted.
     */
    public void onLoadStartTime(long startTime) {
        if (!PatchProxy.proxy(new Object[]{new Long(startTime)}, this, changeQuickRedirect, false, 556, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            setLoadStartTime(startTime);
            this.bufferingCount = 0;
        }
    }

    public void onLoadUserInfo(String userId, String userName, String extraInfo) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Unlike onLoadAudioCost this is not limited to a play mode. Whichever cost callback comes
     * first while firstPlay is set sends the success report.
     */
    public void onLoadVideoCost(long ms) {
        if (!PatchProxy.proxy(new Object[]{new Long(ms)}, this, changeQuickRedirect, false, 594, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            ELog.i(LOG_TAG, "onLoadVideoCost:" + ms);
            this.loadCost = ms;
            if (this.firstPlay) {
                reportEvent(200, "player video start success");
                startStatReporting();
                this.firstPlay = false;
            }
        }
    }

    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 562, new Class[0], Void.TYPE).isSupported) {
            pause();
        }
    }

    /**
     * In VIDEO mode the default quality, if present, replaces the current one, while SOUND keeps
     * the current quality. The URL is then recomputed with the current source index.
     */
    public void onPlayInfo(LivePlayUrlInfo info) {
        if (!PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 558, new Class[]{LivePlayUrlInfo.class}, Void.TYPE).isSupported) {
            this.playUrlInfo = info;
            if (this.playMode == PlayMode.VIDEO) {
                LiveQualityInfo defaultQualityInfo = this.playUrlInfo.getDefaultQuality();
                if (defaultQualityInfo != null) {
                    this.quality = defaultQualityInfo.getQuality();
                }
            }
            this.currentPlayUrl = this.playUrlInfo.getPlayUrl(this.playMode, this.quality, this.currentPlaySourceIndex);
        }
    }

    /**
     * Order: mark PREPARING, pick the source by delayMode, reset the engine, set full volume and
     * attach the surface again before loading. With no URL it stays PREPARING with no timeout
     * armed.
     */
    public void onPrepareAsync() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 560, new Class[0], Void.TYPE).isSupported) {
            changePlayState(State.PREPARING);
            this.player.selectPlaySource(this.delayMode);
            reset();
            setVolume(1.0F, 1.0F);
            if (getSurface() != null) {
                setSurface(getSurface());
            }
            if (TextUtils.isEmpty(this.currentPlayUrl)) {
                ELog.e(LOG_TAG, "onPrepareAsync currentPlayUrl is null");
                return;
            }
            this.player.setDataSource(this.currentPlayUrl);
            prepareAsync();
        }
    }

    /**
     * Starts the speed-control timer and resets the retry, heartbeat and buffering-time counters.
     * It does not cancel the prepare timeout; rendering or buffering start does that.
     */
    public void onPrepared() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 592, new Class[0], Void.TYPE).isSupported) {
            ELog.i(LOG_TAG, "onPrepared");
            changePlayState(State.PREPARED);
            initSpeedControlTimer();
            this.retryCount = 0;
            this.heartbeatCount = 0;
            this.bufferingTime = 0;
            // The host of the current URL is passed to NetworkUtils so later network checks can
            // use it.
            NetworkUtils.updateINetAddress(this.currentPlayUrl);
            ReportHelper.reportDetailed(this.userName, this.userId, this.liveId, this.upId, this.adminId);
            ReportHelper.reportDetailedFlag(this.userName, this.userId, this.liveId, this.upId, this.adminId, true);
            if (this.speedListener != null) {
                this.speedListener.onSpeedUpdate(getTcpSpeed());
            }
            if (this.playerEvent != null) {
                this.playerEvent.onPrepared();
                this.playerEvent.onBufferSpeed(getTcpSpeed());
            }
        }
    }

    public void onRelease() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 564, new Class[0], Void.TYPE).isSupported) {
            release();
        }
    }

    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
    }

    public void onSeekCost(long ms) {
    }

    /**
     * Switches the mode and recomputes the URL for it with the current quality and source index.
     */
    public void onSetDefaultPlayMode(PlayMode playMode) {
        if (!PatchProxy.proxy(new Object[]{playMode}, this, changeQuickRedirect, false, 567, new Class[]{PlayMode.class}, Void.TYPE).isSupported) {
            setPlayMode(playMode);
            this.currentPlayUrl = this.playUrlInfo.getPlayUrl(playMode, this.quality, this.currentPlaySourceIndex);
        }
    }

    public void onSetEnableMediaCodec(boolean isEnable) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 565, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.player.setEnableMediaCodec(isEnable);
        }
    }

    public void onSetFirstPlay() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 557, new Class[0], Void.TYPE).isSupported) {
            setFirstPlay(true);
        }
    }

    public void onSetVolume(float leftVolume, float rightVolume) {
        if (!PatchProxy.proxy(new Object[]{new Float(leftVolume), new Float(rightVolume)}, this, changeQuickRedirect, false, 566, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            setVolume(leftVolume, rightVolume);
        }
    }

    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 563, new Class[0], Void.TYPE).isSupported) {
            stop();
        }
    }

    public void onVideoSizeChanged(int w, int h) {
        if (!PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 593, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported && this.playerEvent != null) {
            this.playerEvent.onVideoSizeChanged(w, h);
        }
    }

    /**
     * Besides pausing the engine, this stops every piece of periodic or pending work and sets
     * PAUSED.
     */
    public void pause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 572, new Class[0], Void.TYPE).isSupported) {
            super.pause();
            stopSpeedControlTimer();
            cancelPrepareTimeout();
            changePlayState(State.PAUSED);
            mainHandler.removeCallbacks(this.retryTask);
            stopStatReporting();
        }
    }

    /**
     * Any earlier timeout is replaced. If no render start, buffering start or error cancels it
     * within 10000 ms, onError runs with MEDIA_ERROR_TIMEOUT.
     */
    public void prepareAsync() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 570, new Class[0], Void.TYPE).isSupported) {
            cancelPrepareTimeout();
            this.prepareTimeoutTask = new PrepareTimeoutTask();
            mainHandler.postDelayed(this.prepareTimeoutTask, 10000);
            this.player.prepareAsync();
        }
    }

    /**
     * Clears the URL info and URL so nothing can resume with old data, and sets IDLE so late
     * errors are ignored.
     */
    public void release() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 575, new Class[0], Void.TYPE).isSupported) {
            super.release();
            cancelPrepareTimeout();
            stopSpeedControlTimer();
            changePlayState(State.IDLE);
            if (this.playUrlInfo != null) {
                this.playUrlInfo = null;
            }
            if (this.currentPlayUrl != null) {
                this.currentPlayUrl = null;
            }
            mainHandler.removeCallbacks(this.retryTask);
            stopStatReporting();
        }
    }

    public void reset() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 574, new Class[0], Void.TYPE).isSupported) {
            super.reset();
        }
    }

    public void setAntiRecordScreen(Activity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 576, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which stops screenshots and screen
            // recording of that activity's window.
            activity.getWindow().addFlags(8192);
        }
    }

    @Deprecated
    public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
        this.errorListener = onErrorListener;
    }

    @Deprecated
    public void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
        // The deprecated listener setters pass the listener straight to the engine and do nothing
        // if it is null.
        PlayerEngine playerEngine = this.player;
        if (playerEngine != null) {
            playerEngine.setOnInfoListener(onInfoListener);
        }
    }

    @Deprecated
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener) {
        PlayerEngine playerEngine = this.player;
        if (playerEngine != null) {
            playerEngine.setOnPreparedListener(onPreparedListener);
        }
    }

    @Deprecated
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        PlayerEngine playerEngine = this.player;
        if (playerEngine != null) {
            playerEngine.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        }
    }

    /**
     * Turning retry off affects only the next error; a retry already queued still runs unless
     * pause, stop or release removes it.
     */
    public void setRetry(boolean retry) {
        this.retryEnabled = retry;
    }

    public void setPlayerEventListener(PlayerEvent playerEvent) {
        this.playerEvent = playerEvent;
    }

    @Deprecated
    public void setSpeedListener(SpeedListener speedListener) {
        this.speedListener = speedListener;
    }

    public void setSurface(Surface surface) {
        if (!PatchProxy.proxy(new Object[]{surface}, this, changeQuickRedirect, false, 569, new Class[]{Surface.class}, Void.TYPE).isSupported) {
            super.setSurface(surface);
        }
    }

    public void start() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 571, new Class[0], Void.TYPE).isSupported) {
            super.start();
        }
    }

    /**
     * Like pause, but it sets IDLE, so onError ignores anything that arrives afterwards.
     */
    public void stop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 573, new Class[0], Void.TYPE).isSupported) {
            super.stop();
            stopSpeedControlTimer();
            cancelPrepareTimeout();
            changePlayState(State.IDLE);
            mainHandler.removeCallbacks(this.retryTask);
            stopStatReporting();
        }
    }

    /**
     * 取消定时
     */
    private void stopSpeedControlTimer() {
        // Both the task and the timer are cancelled and set to null, so startSpeedControlTimer
        // builds new ones. The timer task calls this on its own thread to end itself.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 579, new Class[0], Void.TYPE).isSupported) {
            if (this.speedControlTask != null) {
                this.speedControlTask.cancel();
                this.speedControlTask = null;
            }
            if (this.speedControlTimer != null) {
                this.speedControlTimer.cancel();
                this.speedControlTimer = null;
            }
        }
    }

    /**
     * Receives getTcpSpeed values from onPrepared and, through the main handler, from
     * notifyBufferSpeed.
     */
    public interface SpeedListener {
        void onSpeedUpdate(float speed);
    }

}

/*
 * Keeps live playback close to the live edge and watches for stalled or failed playback. When
 * onPlayerStatusChange reports PREPARED, a java.util.Timer starts on its own thread; 1000 ms later
 * and then every 3000 ms it restarts a player that should be playing but is not, sets the rate
 * from the audio cache, checks the network and posts the buffer speed. playerStatus and
 * bufferRetryCount are written by onPlayerStatusChange and read from the timer thread, while
 * restarts and listener calls are posted to handler.
 */
package com.bokecc.sdk.mobile.live.common.player.interpolator;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.stream.ali.CCBasePlayer;

import java.util.Timer;
import java.util.TimerTask;

public class AfterFrameInterpolator extends BaseInterpolator {
    public static final String TAG2 = "AfterFrameInterpolator";
    /**
     * All cache thresholds derive from this: NORMAL_CACHE_MS is 2500, CACHE_HIGH_MS 5000, and
     * CACHE_TOO_MUCH_MS and LOW_DELAY_CACHE_MS both 10000, all in milliseconds of cached audio.
     */
    private static final long MAX_CACHE_MS = 5000;
    private static final long NORMAL_CACHE_MS = MAX_CACHE_MS / 2;
    private static final float RATE_FAST = 1.5f;
    private static final float RATE_MEDIUM = 1.2f;
    private static final float RATE_NORMAL = 1.0f;
    private static final long CACHE_TOO_MUCH_MS = MAX_CACHE_MS * 2;
    private static final long CACHE_HIGH_MS = MAX_CACHE_MS;
    /**
     * Lower bound of the medium-speed band, used only in low-delay mode; normal mode uses
     * NORMAL_CACHE_MS instead.
     */
    private static final long CACHE_LOW_MS = 500;
    private static final long LOW_DELAY_CACHE_MS = MAX_CACHE_MS * 2;
    private static final long TaskInterval = 3000;
    private TimerTask speedControlTask;
    private Timer speedControlTimer;
    /**
     * Counts consecutive timer ticks that found ERROR or BUFFERRING while a ping still worked;
     * cleared on PLAYING, on a timer restart and when giving up.
     */
    private int bufferRetryCount = 0;
    private CCBasePlayer.CCPlayerStatus playerStatus;
    /**
     * Read only when restartSpeedControl builds a new task, which captures the value, so a change
     * takes effect at the next PREPARED.
     */
    private boolean lowDelayMode;

    /**
     * Picks one of three rates from the audio cache, calling setRate only when the current rate
     * differs and returning after the first change. With 3000 ms cached both modes choose 1.2;
     * with 2000 ms low-delay mode still chooses 1.2 (above 500) while normal mode drops to 1.0;
     * above 5000 ms both choose 1.5.
     */
    private void adjustPlaybackRate(boolean lowDelayMode) {
        if (!player.isPlaying()) {
            return;
        }
        long audioCacheMs = player.getAudioCachedDuration();
        player.getVideoCachedDuration();
        if (lowDelayMode) {
            // Above 10000 ms in low-delay mode the stream is restarted on the handler thread, but
            // this tick still goes on to set the rate to 1.5.
            if (audioCacheMs > LOW_DELAY_CACHE_MS) {
                ELog.e(TAG2, "low_delay_cache_time_too_much reload video");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DWLive.getInstance().restartVideo();
                    }
                });
            }
            // 加速播放
            if (audioCacheMs > CACHE_HIGH_MS && player.getRate(RATE_NORMAL) != RATE_FAST) {
                player.setRate(RATE_FAST);
                return;
            }
            if (audioCacheMs > CACHE_LOW_MS && audioCacheMs <= CACHE_HIGH_MS
                    && player.getRate(RATE_NORMAL) != RATE_MEDIUM) {
                player.setRate(RATE_MEDIUM);
                return;
            }
            if (audioCacheMs <= CACHE_LOW_MS) {
                if (player.getRate(RATE_NORMAL) != RATE_NORMAL) {
                    player.setRate(RATE_NORMAL);
                    return;
                }
            }
        } else {
            if (audioCacheMs > CACHE_TOO_MUCH_MS) {
                ELog.e(TAG2, "normal_cache_time_too_much reload video");
            }
            // 加速播放
            if (audioCacheMs > CACHE_HIGH_MS && player.getRate(RATE_NORMAL) != RATE_FAST) {
                player.setRate(RATE_FAST);
                return;
            }
            if (audioCacheMs > NORMAL_CACHE_MS && audioCacheMs <= CACHE_HIGH_MS
                    && player.getRate(RATE_NORMAL) != RATE_MEDIUM) {
                player.setRate(RATE_MEDIUM);
                return;
            }
            if (audioCacheMs <= NORMAL_CACHE_MS && player.getRate(RATE_NORMAL) != RATE_NORMAL) {
                player.setRate(RATE_NORMAL);
                return;
            }
        }

    }

    private void restartSpeedControl() {
        bufferRetryCount = 0;
        startSpeedControl(lowDelayMode);
    }

    /**
     * Any running timer is cancelled first so only one task ticks at a time; each call creates a
     * new Timer thread, and schedule with a period uses fixed delay, so a slow tick pushes later
     * ones back.
     */
    private void startSpeedControl(final boolean lowDelayMode) {
        ELog.e(TAG2, "startSpeedControlTimer");
        if (speedControlTimer != null) {
            ELog.d(TAG2, "startSpeedControlTimer-->stopSpeedControlTimer");
            stopSpeedControl();
        }
        speedControlTimer = new Timer("speed-control-timer");
        speedControlTask = new TimerTask() {
            @Override
            public void run() {
                // The task reads the status on the timer thread, and this restart is posted to
                // the handler.
                if (playerStatus == CCBasePlayer.CCPlayerStatus.PLAYING && !player.isPlaying()) {
                    // Status says PLAYING yet the player has stopped, so the stream is restarted
                    // through DWLive; the rest of this tick still runs.
                    ELog.i(TAG2, "speedControlTimerTask:playState is PLAYING but player not playing:restartVideo");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DWLive.getInstance().restartVideo();
                        }
                    });
                } else {
                    player.isPlaying();
                }
                // checkNetwork may cancel this timer, but cancelling does not stop the run in
                // progress, so notifyBufferSpeed still posts once more.
                adjustPlaybackRate(lowDelayMode);
                checkNetwork();
                notifyBufferSpeed();
            }
        };
        speedControlTimer.schedule(speedControlTask, 1000, TaskInterval);
    }

    /**
     * getBufferSpeed is read here on the timer thread for the log and again on the handler thread
     * for the callback, so the two values can differ.
     */
    private void notifyBufferSpeed() {
        ELog.e(TAG2, "runBufferSpeed getBufferSpeed = " + player.getBufferSpeed());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onBufferSpeed(player.getBufferSpeed());
                }
            }
        });
    }

    // 网络检测
    private void checkNetwork() {
        // 没有网络
        if (!NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext())) {
            ELog.e(TAG2, "runNetCheck:network is not available");
            return;
        }
        // 是否在重试中
        if (playerStatus == CCBasePlayer.CCPlayerStatus.ERROR || playerStatus == CCBasePlayer.CCPlayerStatus.BUFFERRING) {
            // 通过 ping 检测网络是否可用
            boolean wifiResolve = NetworkUtils.isAvailableByPing();
            ELog.i(TAG2, "wifi resolve：" + wifiResolve);
            if (wifiResolve) {
                // With a working ping the player gets five more ticks: counts 1 to 5 return and
                // the sixth consecutive tick gives up, at the earliest around 16 s (1 s plus 5 × 3
                // s) if the state lasts from the first tick.
                bufferRetryCount++;
                if (bufferRetryCount <= 5) {
                    return;
                }
                bufferRetryCount = 0;
                // The timer stops before the error is posted so no later tick reports it again.
                stopSpeedControl();

                // 没有回调时不再回调
                if (callBack == null) {
                    // Without a listener the timer stays stopped but the player is not paused.
                    return;
                }
                try {
                    player.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onError(CCBasePlayer.CCPlayerError.TIMEOUT,
                                    new DWLiveException(ErrorCode.NETWORK_ERROR, "网络超时,播放失败"));
                        }
                    }
                });
            } else {
                // A failed ping gives up at once, pausing and posting the timeout even when no
                // listener is set.
                bufferRetryCount = 0;
                stopSpeedControl();
                try {
                    player.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onError(CCBasePlayer.CCPlayerError.TIMEOUT,
                                    new DWLiveException(ErrorCode.NETWORK_ERROR, "网络超时,播放失败"));
                        }
                    }
                });
            }
        }
    }

    private void stopSpeedControl() {
        ELog.i(TAG2, "stopSpeedControlTimer?");
        if (speedControlTask != null) {
            speedControlTask.cancel();
            speedControlTask = null;
        }
        if (speedControlTimer != null) {
            speedControlTimer.cancel();
            speedControlTimer = null;
        }
    }

    @Override
    public void release() {
        super.release();
        stopSpeedControl();
    }

    @Override
    public void onPlayerError(CCBasePlayer.CCPlayerError error) {
        super.onPlayerError(error);

        // checkNetworkAndPause returns false only when there is no network, after pausing and
        // reporting URLINVALID; only then is the timer stopped here.
        boolean hasStopSpeedControl = checkNetworkAndPause(true);
        if (!hasStopSpeedControl) {
            stopSpeedControl();
        }
    }

    @Override
    public void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus playerStatus) {
        super.onPlayerStatusChange(playerStatus);
        this.playerStatus = playerStatus;
        ELog.e(TAG2, "onPlayerStatusChange " + playerStatus);
        // PREPARED starts a fresh timer with zero retries, PLAYING only clears retries, STOP and
        // ERROR stop the timer, and any other status leaves it running.
        if (playerStatus == CCBasePlayer.CCPlayerStatus.PREPARED) {
            restartSpeedControl();
        } else if (playerStatus == CCBasePlayer.CCPlayerStatus.PLAYING) {
            bufferRetryCount = 0;
        } else if (playerStatus == CCBasePlayer.CCPlayerStatus.STOP
                || playerStatus == CCBasePlayer.CCPlayerStatus.ERROR) {
            stopSpeedControl();
        }
    }

    @Override
    public void setLowDelayMode(boolean lowDelayMode) {
        this.lowDelayMode = lowDelayMode;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopSpeedControl();
    }
}

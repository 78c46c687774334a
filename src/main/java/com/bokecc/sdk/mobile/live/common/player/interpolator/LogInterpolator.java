/*
 * Reports playback statistics through LiveLogUtil: one play result when the first play succeeds
 * (code 200, with the start-up cost) or fails (code 401), and while playing a heartbeat every 60 s
 * carrying the buffering seen since the previous beat. Status changes drive everything: BUFFERRING
 * after the first play opens a buffer period and PLAYING closes it. The heartbeat chain runs on
 * handler until an error, reset, stop or release removes it.
 */
package com.bokecc.sdk.mobile.live.common.player.interpolator;

import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.other.LiveStatisticsManager;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.stream.ali.CCBasePlayer;

import java.util.HashMap;

public class LogInterpolator extends BaseInterpolator {
    public static final String TAG3 = "c";

    private CCBasePlayer.CCPlayerStatus playerStatus;
    /**
     * Must be in milliseconds on the System.nanoTime clock, since playCost subtracts it from
     * System.nanoTime() / 1000000.
     */
    private long loadStartTime;
    private long playCost;
    private boolean firstPlay = true;
    /**
     * Errors since the last PLAYING, PREPARING, onStart or onReset; the success report is sent
     * after it is zeroed, so only the 401 report carries a count.
     */
    private int errorCount = 0;
    private int bufferCount;
    private int heartBeatCount;
    private long bufferStartTime;
    private long bufferDuration;
    private String url2;
    private boolean buffering = false;


    private void reportPlayer(int returnCode, String returnMsg) {
        ELog.e(TAG3, "reportPlayer  code = " + returnCode +  "  msg = "
                + returnMsg +  "   mLoadPlayerCost" + playCost);
        LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
        LiveLogUtil.reportPlayResult(0,appId,
                userId, streamId, roomId, returnCode, url2, errorCount, playCost, returnMsg,
                statisticsManager.getSessionId(), statisticsManager.getLiveState(), statisticsManager.getRoomViewingMode()
                , statisticsManager.getViewingMode(), statisticsManager.getSpeakingMode() ,System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                LiveStatisticsManager.getInstance().getDelayWithServer());
    }

    /**
     * Removing any pending beat first keeps a single chain; the first beat follows 60 s later.
     */
    private void startReportHeartBeat() {
        ELog.e(TAG3, "startReportHeartBeat");
        stopReportHeartBeat();
        handler.postDelayed(heartBeatRunnable, 60 * 1000);
    }

    private void stopReportHeartBeat() {
        ELog.e(TAG3, "stopReportHeartBeat");
        handler.removeCallbacks(heartBeatRunnable);
        bufferCount = 0;
        bufferDuration = 0;
        buffering = false;
    }

    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            heartBeatCount++;

            // A total of 60 s or more is reported as one buffer of exactly 60000 ms.
            if (bufferDuration  >= 60 * 1000) {
                bufferCount = 1;
                bufferDuration = 60 * 1000;
            }

            // bufferCount为0 时 bufferDuration为0
            if (bufferCount > 0 && bufferDuration == 0) {
                // Buffering still open at the beat is counted up to now and its start moved to
                // now, so the rest falls into the next interval; buffering that began 20 s ago
                // reports 20000 ms.
                bufferDuration = System.currentTimeMillis() - bufferStartTime;
                bufferStartTime = System.currentTimeMillis();
            }

            ELog.e(TAG3, "LogInterpolator  timer  bufferDuration = " + bufferDuration +  "   bufferCount = " + bufferCount +
                "   heartBeatCount = " + heartBeatCount);

            LiveStatisticsManager statisticsManager = LiveStatisticsManager.getInstance();
            InteractionManager interactionManager = InteractionManager.getInstance();
            HashMap<String, Integer> reportCounts;
            LiveLogUtil.reportHeartBeat(0,appId, roomId,  userId, streamId,
                    url2, bufferDuration, bufferCount, heartBeatCount, playerStatus.ordinal(), "heartBeat",
                    statisticsManager.getSessionId(), statisticsManager.getLiveState(), statisticsManager.getRoomViewingMode()
                    , statisticsManager.getViewingMode(), statisticsManager.getSpeakingMode() ,System.currentTimeMillis() - statisticsManager.getLiveStartTime(),
                    LiveStatisticsManager.getInstance().getDelayWithServer(), interactionManager.getReportInfo(),
                    reportCounts = interactionManager.getReportCounts(), streamType, port, url, protocol);
            // Cleared after each report so every beat covers only the last interval.
            bufferCount = 0;
            bufferDuration = 0;

            handler.postDelayed(heartBeatRunnable, 60 * 1000);
        }
    };

    @Override
    public void onLoadStartTime(long loadStartTime) {
        ELog.e(TAG3, "onLoadStartTime = " + loadStartTime);
        this.loadStartTime = loadStartTime;
        bufferCount = 0;
        bufferDuration = 0;
    }

    @Override
    public void release() {
        ELog.e(TAG3, "onRelease ");

        stopReportHeartBeat();
    }

    @Override
    public void onPlayerError(CCBasePlayer.CCPlayerError error) {
        ELog.e(TAG3, "onPlayerError  " + error);
        errorCount++;

        // Only an error before any successful start is reported, as 401; later errors just count
        // and stop the heartbeat.
        if (firstPlay) {
            reportPlayer(401, "player start failed");
            firstPlay = false;
        }

        stopReportHeartBeat();
    }

    @Override
    public void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status) {
        super.onPlayerStatusChange(status);
        ELog.e(TAG3, "onPlayerStatusChange  " + status +  "  isFirstPlay = " + firstPlay);
        playerStatus = status;

        if (status == CCBasePlayer.CCPlayerStatus.PLAYING) {
            errorCount = 0;

            // Closes an open buffer period by adding its length to this interval's total.
            if (!firstPlay && buffering) {
                bufferDuration += System.currentTimeMillis() - bufferStartTime;
            }

            // The start-up cost is taken on the nanoTime clock; a load start of 1000 and PLAYING
            // at 2350 give 1350 ms.
            if (firstPlay) {
                // 响应速度
                playCost = System.nanoTime() / 1000000 - loadStartTime;

                reportPlayer(200, "player video start success");

                firstPlay = false;
            }

            // A resume after buffering finds the beat already pending and leaves its 60 s
            // countdown as it is.
            if (!handler.hasCallbacks(heartBeatRunnable)) {
                startReportHeartBeat();
            }

            buffering = false;
        } else if (status == CCBasePlayer.CCPlayerStatus.PREPARING) {
            errorCount = 0;
            heartBeatCount = 0;
            bufferDuration = 0;
        } else if (status == CCBasePlayer.CCPlayerStatus.BUFFERRING && !firstPlay) {
            // Buffering is counted only after the first play, so start-up buffering stays out of
            // the heartbeat.
            bufferStartTime = System.currentTimeMillis();
            bufferCount++;

            buffering = true;
        }
    }

    @Override
    public void onUrlChange(String url, String URP, int port) {
        super.onUrlChange(url, URP, port);
        ELog.e(TAG3, "onUrlChange = " + url);

        url2 = url;
    }

    @Override
    public void onReset() {
        ELog.e(TAG3, "onReset ");
        errorCount = 0;

        stopReportHeartBeat();
    }

    @Override
    public void onStart() {
        ELog.e(TAG3, "onStart ");
        errorCount = 0;
    }

    @Override
    public void setFirstPlay(boolean correct) {
        // Setting it back to true lets the next PLAYING or error send another play report.
        this.firstPlay = correct;
    }

    @Override
    public void onStop() {
        ELog.e(TAG3, "onStop ");

        stopReportHeartBeat();
    }
}

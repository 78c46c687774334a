/*
 * Turns a MediaPlayer into an online video player: given a video id, user id and key, it fetches
 * play info on a background thread, picks a quality and play node, then sets the data source and
 * prepares, either directly or through a local proxy on the loopback address. Each setOn*Listener
 * override stores the caller's listener and installs an inner wrapper, so every framework callback
 * first updates shared state (prepared, buffered percent, seek and buffering times, completion)
 * and then reaches the caller. The wrappers and the pause/start/seek overrides send statistics
 * requests, and a Timer sends a heartbeat every 10 seconds while playing. Call setPlayParams or
 * setLocalDataSource before prepare or prepareAsync.
 */
package com.cc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import com.cc.sdk.mobile.exception.ErrorCode;
import com.cc.sdk.mobile.util.ConnectionFactory;
import com.cc.sdk.mobile.util.HttpUtil;

import error.PlayInfoException;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将该类看作MediaPlayer即可，除新增方法外，其余重写的方法也均与MediaPlayer一致。
 */
public class StreamingMediaPlayer extends MediaPlayer {

    /**
     * Parsed play-info response. It stays null until fetchPlayInfo finishes, so most reports send
     * an empty upid while it is null.
     */
    private PlayInfo2 playInfo;
    /**
     * Quality id mapped to its QualityInfo, in ascending key order, so firstKey is the lowest id.
     * Null means not fetched yet, and PlayInfoTask.run fetches again. stop() resets it to null.
     */
    private TreeMap<Integer, QualityInfo> qualities;

    /**
     * Source to be played through the proxy. While it is non-null, prepare and prepareAsync take
     * the proxy branch. prepareViaProxy overwrites it with the wrapped loopback URL.
     */
    private String localUrl;

    /**
     * The task is kept so that stop() can flag it. Each prepare call replaces it with a new task.
     */
    private PlayInfoTask playInfoTask;
    private Thread playInfoThread;

    /**
     * One Timer per player, shared by every heartbeat task. It is cancelled only in release().
     */
    private Timer progressTimer = new Timer();
    private TimerTask progressTask;

    private boolean isPaused = false;
    private boolean isPrepared = false;
    private boolean isHls = false;

    /**
     * bufferingCount counts every buffering start after first render. stallCount counts only those
     * that begin more than 1 s after the last seek. The 1st and 3rd stalls send a playback log.
     */
    private int bufferingCount = 0;
    private int stallCount = 0;

    private String clientId;

    private String userId;
    private String videoId;
    private String secret;

    private Context appContext;

    /**
     * Network URL actually handed to the framework, with the version parameter and scheme applied.
     * Reports send it with its query cut off.
     */
    private String playUrl;
    /**
     * True from prepareAtQuality until the next onPrepared. While set, it triggers the redirect
     * report and suppresses the play-start, completion and error reports.
     */
    private boolean isReloading = false;
    private boolean isLocalPlayback = false;
    /**
     * Play-node id chosen by selectNextQuality. startPlayback uses it only if the current quality
     * has that node.
     */
    private Integer selectedQuality;
    /**
     * Quality set by the caller. It overrides the server's default quality after every fetch.
     */
    private Integer initialQuality;
    private String expressUrl;

    /**
     * playUrl as it was before a quality reload, reported as the source of the switch.
     */
    private String sourceUrl;

    /**
     * Set by reportPlayFailure and never cleared in this class, so the stage-34 report is sent at
     * most once per player instance.
     */
    private boolean startReported = false;
    private boolean reportingDisabled = false;

    private boolean isCompleted = false;
    private boolean isStarted = false;

    /**
     * Length in ms, read from getDuration in onPrepared. It stays 0 before that.
     */
    private int duration;

    /**
     * Byte length from the HEAD probe. It is 0 until the probe thread finishes, and -1 when the
     * server sends no length.
     */
    private int contentLength;
    /**
     * Latest 0–100 value from the buffering-update callback.
     */
    private int bufferedPercent;

    /**
     * Loopback port of the proxy. -1 makes prepareViaProxy return without preparing.
     */
    private int proxyPort;

    /**
     * Wrapper installed by setOnErrorListener. notifyError routes SDK errors through it, so they
     * are reported and then passed on to the caller's listener.
     */
    private ErrorListener errorHandler;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;

    private long seekStartTime;
    private long lastSeekEndTime;
    private long bufferStartPosition;
    /**
     * seekFromPosition and seekToPosition are set in seekTo and read when the seek-end and
     * buffering reports are built.
     */
    private long seekFromPosition;
    private long seekToPosition;
    private long prepareStartTime;
    private long preparedTime;
    /**
     * Time of the last buffering start. prepareAsync resets it to null, and a null value makes the
     * buffering-end handling ignore the message.
     */
    private Long bufferStartTime2;
    private Long bufferEndTime;

    /**
     * Server clock minus local clock, set in fetchPlayInfo. getTimestamp adds it to every report
     * time.
     */
    private long serverTimeOffset;

    private String uniqueId;

    private long requestEndTime;
    private long requestStartTime;
    private final String playHost = "https://express.play.videocloud.example";
    private boolean isTranscoding = false;
    private final String transcodingStatus = "转码中";

    /**
     * Decides whether setDataSourceAndPrepare ends with prepareAsync or with the blocking prepare.
     */
    private boolean isAsyncPrepare = false;
    /**
     * Set by the error wrapper and cleared on prepare. While set, no completion report is sent.
     */
    private boolean hasError = false;

    public static final Integer QUALITY_ORIGINAL = 10;
    public static final Integer QUALITY_HD = 20;

    /**
     * The value checkProxyAlive passes as "what" when the proxy does not answer. The error wrapper
     * excludes it from reporting.
     */
    public static final int ERROR_PROXY_DOWN=-15;

    /**
     * Installs the wrapper listeners at construction, so statistics are collected even if the
     * caller never sets a listener.
     */
    public StreamingMediaPlayer() {
        initDefaultListeners();
    }

    /**
     * 构建播放信息请求参数
     */
    private Map<String,String> buildPlayInfoParams(String videoid,String userId,Context m){
        // Device description sent with the play-info request. The model is cut at its first '+',
        // so a model written as A+B is sent as A.
        Map<String,String> map = new HashMap<String, String>();
        map.put("version", "20140214");
        map.put("videoid",videoid);
        map.put("userid",userId);

        String model = Build.MODEL;
        map.put("dt",model.contains("+")?model.substring(0,model.indexOf("+")):model);
        map.put("osversion",""+android.os.Build.VERSION.SDK_INT);
        WindowManager wm = (WindowManager) m.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        map.put("sw",""+width); //手机屏幕的宽度
        map.put("sh",""+height);//手机屏幕的高度
        map.put("sn",getDeviceSerial());
        map.put("hlssupport","1");
        return map;
    }

    /* playlog协议请求说明 start */

    private void reportPlaybackLog(int status, Integer errorCode) {
        // Status 0 means prepared, 1 and 3 mean the first and third stall, and 2 means an error.
        // Only status 2 adds the error code and model. Local playback or a null playUrl skips the
        // report.
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback || playUrl == null) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("id", this.generateClientId());
        params.put("VIP", "2");
        params.put("action", "" + status);
        params.put("flvURL", this.stripQuery(playUrl));
        // For HLS this is 1 for status 0 and 0 otherwise. For progressive streams it is
        // getDownloadSpeed, e.g. duration 200000 ms at 50% gives 200000*50/100/5000 = 20.0.
        params.put("bufferPercent", isHls ? "" + this.toHlsFlag(status) : ""
                + this.getDownloadSpeed(status));
        params.put("userID", userId);
        params.put("videoID", videoId);
        params.put("status", "2");
        params.put("data", this.getTimestamp());
        params.put("random", this.randomNumber());
        params.put("terminal_type", "10");

        if (status == 2) {
            params.put("errorCode", String.valueOf(errorCode));
            params.put("phoneInfo", Build.MODEL);
        }

        String logURL = "https://m-click.videocloud.example/playlog.php?"
                + HttpUtil.buildQuery(params);

        HttpUtil.sendRequest(logURL);
    }

    /**
     * Reports the play-info result. A result code of 0 is sent as success; any other code is sent
     * as failure with its mapped reason. pi_time is the request round trip, and ready_time runs
     * from prepareStartTime to the end of the request.
     */
    private void reportStartResult(int status, String uuid) {
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "10");
        params.put("upid", uuid);
        params.put("userid", userId);
        params.put("videoid", videoId);
        if (status == 0) {
            params.put("status", "1");
        } else {
            params.put("status", "0");
            params.put("reason", "" + mapErrorCode(status));
        }
        params.put("pl_time", "1");
        params.put("pi_time", "" + (requestEndTime - requestStartTime));

        params.put("uvid", getUniqueId());
        params.put("ready_time", "" + (requestEndTime - prepareStartTime));

        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    private void initDefaultListeners() {

        // Each call below goes through this class's own override, which stores the no-op as the
        // caller's listener and installs the matching wrapper.
        this.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        this.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                return false;
            }
        });

        this.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        this.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                return false;
            }
        });
        this.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {

            }
        });
        this.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });
    }

    /**
     * Runs when video rendering starts. It is skipped for HLS and local playback, and also when no
     * buffered size is known yet.
     */
    private void reportFirstBufferFull() {
        if (reportingDisabled) {
            return;
        }

        if (isLocalPlayback || isHls) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("uid", userId);
        params.put("vid", videoId);
        params.put("time", "" + (System.currentTimeMillis() - prepareStartTime));
        // The size is 0 while the HEAD probe is still running or before any buffering update, and
        // the report is dropped then.
        if (getBufferedSize() == 0) {
            return;
        }
        params.put("bufferedsize", "" + getBufferedSize());
        params.put("duration", "" + duration);
        params.put("group", "1000");
        params.put("domain", "https://union.videocloud.example");
        params.put("data", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");

        HttpUtil.sendRequest("https://m-click.videocloud.example/flash/firstbufferfull?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * 选定播放节点。
     * @param qualityId 当前清晰度下的播放节点Id。
     */
    private void setSelectedQuality(Integer qualityId) {
        this.selectedQuality = qualityId;
    }

    /**
     * 调用setDataSource和prepare
     */
    private void setDataSourceAndPrepare(String src, boolean aborted)
            throws IllegalArgumentException, SecurityException,
            IllegalStateException, IOException {

        // aborted carries the task's stopped flag, so a stop() after the fetch keeps the data
        // source from being set.
        if (aborted) {
            return;
        }

        // The probe runs concurrently with the framework's prepare, so contentLength may still be
        // 0 when the first reports read it.
        if (!isHls) {
            probeContentLength();
        }
        super.setDataSource(appContext, Uri.parse(src));
        if (isAsyncPrepare) {
            super.prepareAsync();
        } else {
            super.prepare();
        }
    }

    /**
     * Sends a HEAD request on its own thread and does not follow redirects, so it reads the
     * Content-Length of the first response. Any exception is swallowed and leaves contentLength
     * unchanged.
     */
    private void probeContentLength() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(playUrl);
                    HttpURLConnection conn = ConnectionFactory
                            .createConnection(playUrl, url);
                    conn.setRequestMethod("HEAD");
                    conn.setInstanceFollowRedirects(false);

                    conn.connect();
                    contentLength = conn.getContentLength();

                    conn.disconnect();
                } catch (Exception e) {

                }
            }
        }).start();
    }

    private long getBufferedSize() {
        // Widened to long before multiplying. For example, 50,000,000 bytes times 90 would pass
        // the int range. At 40%, that file gives 20,000,000.
        return (long) contentLength * bufferedPercent / 100L;
    }

    /**
     * localUrl设置为proxy URL。
     *
     * @throws java.io.IOException
     * @throws IllegalStateException
     * @throws SecurityException
     * @throws IllegalArgumentException
     */
    private void prepareViaProxy(boolean aborted)
            throws IllegalArgumentException, SecurityException,
            IllegalStateException, IOException {
        // A port of -1 sets no data source, so no prepared callback follows.
        if (proxyPort == -1) {
            return;
        }
        // The liveness check runs on its own thread and does not delay the prepare below.
        checkProxyAlive();
        // Wraps the current source as the url query parameter of a loopback URL on proxyPort. The
        // original is URL-encoded so its own query survives.
        this.localUrl = "http://127.0.0.1:"
                .concat((proxyPort + "/?").concat("url=")
                        .concat(HttpUtil.urlEncode(localUrl)));
        setDataSourceAndPrepare(localUrl, aborted);
    }

    /**
     * Stage 31, sent once per preparation that is not a quality reload. For progressive streams,
     * load_end_point is the buffered time in ms, e.g. 120000 ms at 25% gives 30000. HLS sends a
     * fixed 10000.
     */
    private void reportPlayStart() {
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "31");
        params.put("upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("play_url", this.stripQuery(playUrl));
        // getCurrentPosition can throw in some player states. The report is then abandoned rather
        // than sent without a position.
        try {
            params.put("play_position", "" + getCurrentPosition());
        } catch (Exception e) {
            Log.e("sdk", "31" + e.getMessage());
            return;
        }
        params.put("load_start_point", "0");
        params.put("load_end_point", isHls ? "10000" : ""
                + (duration * bufferedPercent / 100));
        params.put("pre_adduration", "0");
        params.put("group_test_count", "1");
        params.put("total_test_time", "1");
        params.put("video_duration", "" + duration);
        params.put("video_size", isHls ? "-1" : "" + contentLength);
        params.put("page_url", "https://union.videocloud.example");
        params.put("uvid", this.getUniqueId());
        params.put("ready_time", "" + (preparedTime - prepareStartTime));
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");

        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Non-zero only for status 0. The value is the buffered duration in ms divided by 5000.
     */
    private float getDownloadSpeed(int status) {
        if (status != 0)
            return 0.0F;
        return (float) duration * bufferedPercent / 100.0F / 5000.0F;
    }

    /**
     * Stage 32, sent when a counted stall begins. For HLS, the loaded range is reported as
     * starting and ending at the current position.
     */
    private void reportBufferingPosition() {
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback) {
            return;
        }

        long currentPosition;
        try {
            currentPosition = getCurrentPosition();
        } catch (Exception e) {
            Log.e("sdk", "32" + e.getMessage());
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "32");
        params.put("upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("play_url", this.stripQuery(playUrl));
        params.put("play_position", "" + currentPosition);
        params.put("load_start_point", "" + currentPosition);
        params.put("load_end_point", isHls ? "" + currentPosition
                : "" + (duration * bufferedPercent / 100));
        params.put("buffer_left", "0");
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Stage 33, sent when a counted stall ends. handleInfo has already checked that
     * bufferStartTime2 is set and has stamped bufferEndTime, so the buffered_time subtraction has
     * both values.
     */
    private void reportBufferingUpdate() {

        if (reportingDisabled) {
            return;
        }

        if (isLocalPlayback) {
            return;
        }

        // Guards the division by duration in the progressive branch below.
        if (duration == 0)
            return;

        int currentPosition;
        try {
            currentPosition = this.getCurrentPosition();
        } catch (Exception e) {
            Log.e("sdk", "33" + e.getMessage());
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "33");
        params.put("upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("play_url", "" + this.stripQuery(playUrl));
        params.put("play_position", "" + currentPosition);

        String bufferedSize;
        if (isHls) {
            params.put("load_start_point", "" + currentPosition);
            // HLS assumes a 10 s window after the buffering start, capped at the end of the video,
            // e.g. start 95000 with duration 100000 gives 100000.
            long endPosition = bufferStartPosition + 10000;
            if (endPosition > duration) {
                endPosition = duration;
            }
            params.put("load_end_point", "" + endPosition);
            bufferedSize = "-1";
        } else {
            params.put("load_start_point", "" + currentPosition);
            params.put("load_end_point", ""
                    + (duration * bufferedPercent / 100));
            // Estimated bytes for 5 s of video, e.g. 10,000,000 bytes over 200000 ms gives
            // 10,000,000*5000/200000 = 250000.
            bufferedSize = ""
                    + ((long) contentLength * 5000 / duration);
        }
        params.put("buffered_size", bufferedSize);
        params.put("buffered_time", "" + (bufferEndTime - bufferStartTime2));
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");

        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Turns a play-info result code into a report reason: 2 and 10 become 113, 6 and 11 become
     * 114, 7 becomes 115, and any other code becomes 120.
     */
    private int mapErrorCode(int status) {
        int errorCode = 120;
        switch (status) {
            case 2:
                errorCode = 113;
                break;
            case 6:
                errorCode = 114;
                break;
            case 7:
                errorCode = 115;
                break;
            case 10:
                errorCode = 113;
                break;
            case 11:
                errorCode = 114;
                break;
            default:
                break;
        }

        return errorCode;
    }

    /**
     * Local time corrected by the server offset. The offset is 0 until play info has been fetched.
     */
    private String getTimestamp() {
        return "" + (System.currentTimeMillis() + serverTimeOffset);
    }

    /**
     * Cuts the URL at its first '?', e.g. a?b=1 becomes a.
     */
    private String stripQuery(String playUrl) {
        return playUrl.contains("?") ? playUrl.substring(0,
                playUrl.indexOf("?")) : playUrl;
    }

    /**
     * A random integer from 0 to 9,999,999 added to every report.
     */
    private String randomNumber() {
        return "" + (int) (Math.random() * Math.pow(10, 7));
    }

    /**
     * Stage 34 failure report, sent at most once. If the player was prepared, it sends the real
     * position as status 2; otherwise it sends zero positions as status 1.
     */
    private void reportPlayFailure() {

        if (reportingDisabled) {
            return;
        }

        if (isLocalPlayback || playUrl == null) {
            return;
        }
        if (startReported) {
            return;
        }
        // Set before the position is read, so an exception below still uses up the single report.
        startReported = true;

        int currentPosition;
        try {
            currentPosition = this.getCurrentPosition();
        } catch (Exception e) {
            Log.e("sdk", "34" + e.getMessage());
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "34");
        if (playInfo == null) {
            params.put("upid", "");
        } else {
            params.put("upid", "" + playInfo.getUpid());
        }
        params.put("userid", userId);
        params.put("videoid", videoId);
        String status;
        if (isPrepared) {
            params.put("play_url", "" + this.stripQuery(playUrl));
            params.put("play_position", "" + currentPosition);
            if (isHls) {
                params.put("load_start_point", "" + currentPosition);
                params.put("load_end_point", "" + currentPosition);
            } else {
                params.put("load_start_point", "" + currentPosition);
                params.put("load_end_point", ""
                        + (duration * bufferedPercent / 100));
            }
            status = "2";
        } else {
            params.put("play_url", "" + this.stripQuery(playUrl));
            params.put("play_position", "0");
            params.put("load_start_point", "0");
            params.put("load_end_point", "0");
            status = "1";
        }
        params.put("status", status);

        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Sends an SDK error through the wrapper with the code's value as "what" and -1 as extra. It
     * returns false when setOnErrorListener was never called.
     */
    private boolean notifyError(ErrorCode errorCode) {
        if (errorHandler == null) {
            return false;
        }
        return errorHandler.onError(this, errorCode.Value(), -1);
    }

    /**
     * Stage 36, run 900 ms after a seek completes. load_start_point is the position stored at the
     * latest stall start, which is the target of the seek before that stall.
     */
    private void reportSeekEnd() {
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "36");
        params.put(
                "upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("start_position", "" + seekFromPosition);
        params.put("end_position", "" + seekToPosition);
        params.put("load_start_point", "" + bufferStartPosition);
        if (isHls) {
            long endPosition = bufferStartPosition + 10000;
            if (endPosition > duration) {
                endPosition = duration;
            }
            params.put("load_end_point", "" + endPosition);
        } else {
            params.put("load_end_point", ""
                    + (duration * bufferedPercent / 100));
        }
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * SHA-1 of the device serial, computed on first use and cached for later reports.
     */
    private String getUniqueId() {
        if (uniqueId == null) {
            uniqueId = sha1Hex("" + getDeviceSerial());
        }
        return uniqueId;
    }

    /**
     * 上报切换前后的播放地址
     */
    private void reportRedirect() {
        if (reportingDisabled) {
            return;
        }

        if (isLocalPlayback) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "37");
        params.put(
                "upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("source_url", stripQuery(sourceUrl));
        params.put("destination_url", stripQuery(playUrl));
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Returns the play-node ids of the default quality, or of the lowest quality when the default
     * is missing, in ascending order. It returns null when that lowest quality has no nodes.
     */
    private List<Integer> getAvailableQualities(){
        List<Integer> options = null;
        if (qualities.containsKey(playInfo.getDefaultQuality())) {
            options = new ArrayList<Integer>(qualities.get(playInfo.getDefaultQuality())
                    .getPlayNodes().keySet());
        } else{
            QualityInfo qinfo=qualities.isEmpty() ? null : qualities.firstEntry().getValue();
            if (qinfo!=null && !qinfo.getPlayNodes().isEmpty()){
                options = new ArrayList<Integer>(qinfo.getPlayNodes().keySet());
            }		else{
                Log.e("DWMediaPlayer", "视频无播放节点，请检查视频状态。");
                return null;
            }
        }
        return options;
    }

    /**
     * true selects the second node id and false the first, in ascending order. With only one node,
     * true leaves the selection unchanged. The choice takes effect at the next startPlayback.
     */
    public void selectNextQuality(boolean nextOrBack) {
        // 未取得清晰度列表
        if (qualities == null) {
            return;
        }

        List<Integer> options=this.getAvailableQualities();
        if(options == null){
            return;
        }
        if (nextOrBack) { // 第二个播放节点
            if (options.size() <= 1) {
                return;
            }
            this.setSelectedQuality(options.get(1));
        } else { // 第一个播放节点
            this.setSelectedQuality(options.get(0));
        }
    }

    /**
     * Stage 35: an action of 1 is sent from pause and 2 from start after a pause.
     */
    private void reportPauseResume(int action) {
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "35");
        params.put(
                "upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("type", "" + action);
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Stage 40, sent by the completion wrapper unless the player is reloading.
     */
    private void reportCompletion() {
        if (reportingDisabled) {
            return;
        }

        if (isLocalPlayback || playUrl == null) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("stage", "40");
        params.put(
                "upid",
                (playInfo == null ? "" : playInfo.getUpid()));
        params.put("userid", userId);
        params.put("videoid", videoId);
        params.put("play_url", this.stripQuery(playUrl));
        try {
            params.put("play_position", "" + getCurrentPosition());
        } catch (Exception e) {
            Log.e("sdk", "40" + e.getMessage());
            return;
        }
        params.put("load_start_point", "" + bufferStartPosition);
        if (isHls) {
            // When the position reads 0, the last stall start is used instead. The end is that
            // position plus 10 s, capped at duration, e.g. 55000 with duration 60000 gives 60000.
            long currentPosition = getCurrentPosition();
            if (currentPosition == 0) {
                currentPosition = bufferStartPosition;
            }
            long endPosition = currentPosition + 10000;
            if (endPosition > duration)
                endPosition = duration;
            params.put("load_end_point", "" + endPosition);
        } else {
            params.put("load_end_point", ""
                    + (duration * bufferedPercent / 100));
        }
        params.put("video_duration", "" + duration);
        params.put("retry", "0");
        params.put("time", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");

        HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * User actions sent from this class are pause, replay, finish, buffereddrag and
     * unbuffereddrag.
     */
    private void reportUserAction(String action) {
        if (reportingDisabled) {
            return;
        }
        if (isLocalPlayback) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("uid", userId);
        params.put("vid", videoId);
        params.put("action", action);
        params.put("data", getTimestamp());
        params.put("random", randomNumber());
        params.put("terminal_type", "10");
        HttpUtil.sendRequest("https://m-click.videocloud.example/flash/playaction?"
                + HttpUtil.buildQuery(params));
    }

    /**
     * Stage 77, run on the Timer thread. Any exception, including one from getCurrentPosition, is
     * caught and logged so the timer keeps going.
     */
    private void reportHeartbeat() {
        if (reportingDisabled) {
            return;
        }
        try {
            Map<String, String> params = new LinkedHashMap<String, String>();

            params.put("stage", "77");
            params.put("upid",
                    (playInfo == null ? "" : playInfo.getUpid()));
            params.put("userid", userId);
            params.put("videoid", videoId);
            params.put("play_position", "" + getCurrentPosition());
            params.put("video_duration", "" + duration);
            params.put("time", getTimestamp());
            params.put("random", randomNumber());
            params.put("terminal_type", "10");
            HttpUtil.sendRequest("https://m-flare.videocloud.example/flash/playlog?"
                    + HttpUtil.buildQuery(params));
        } catch (Exception e) {
            Log.e("sdk", "77" + e.getMessage());
        }
    }

    /* playlog协议请求 end */

    private void startPlayInfoThread() {
        // Every prepare starts a fresh thread. Only the newest task can be flagged by stop().
        playInfoTask = new PlayInfoTask();
        playInfoThread = new Thread(this.playInfoTask);
        playInfoThread.start();
    }

    private void startProgressTimer() {
        if (isLocalPlayback) {
            return;
        }
        // Cancels the old task first, so only one heartbeat schedule runs at a time. The first
        // beat fires at once, then every 10 s.
        if (progressTask != null) {
            progressTask.cancel();
        }
        progressTask = new TimerTask() {
            @Override
            public void run() {
                reportHeartbeat();
            }
        };
        this.progressTimer.schedule(progressTask, 0, 10000L);
    }

    private void clearReferences() {
        appContext = null;
        bufferingUpdateListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        preparedListener = null;
        seekCompleteListener = null;
    }

    private void cancelProgressTimer() {
        // Cancels only the task and keeps the Timer, so a later onPrepared or seek after
        // completion can schedule again.
        if (isLocalPlayback) {
            return;
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
    }

    /**
     * 检测本地代理服务，不可用时以ERROR_PROXY_DOWN回调OnErrorListener。
     */
    private void checkProxyAlive() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String encodedUrl = HttpUtil.request(
                        "http://127.0.0.1:".concat(proxyPort + ""),
                        5000, null,
                        HttpUtil.HttpMethod.GET);
                if (encodedUrl == null && errorListener != null) { // 代理服务失败
                    errorListener
                            .onError(StreamingMediaPlayer.this, -15,
                                    -1);
                }
            }
        }).start();
    }

    /**
     * 计算SHA-1摘要的大写十六进制字符串。
     */
    private String sha1Hex(String message) {

        // Each digest byte is masked to 0–255 and padded to two hex digits, e.g. 0x0A gives 0A.
        // The method returns an empty string if SHA-1 is unavailable.
        try {
            MessageDigest digest = MessageDigest
                    .getInstance("SHA-1");
            digest.update(message.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                if (h.length() < 2)
                    hexString.append(0);
                hexString.append(h);
            }
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private int toHlsFlag(int status) {
        return status == 0 ? 1 : 0;
    }

    /**
     * A fixed base-36 prefix plus a random base-36 suffix from 0 to 999999. It is created once per
     * player and reused.
     */
    private String generateClientId() {
        if (clientId == null) {
            clientId = Long.toString(40333, 36)
                    + "_"
                    + Long.toString(Math.round(Math.random() * 999999.0D), 36);
        }
        return clientId;
    }

    private String getDeviceSerial() {
        return Build.SERIAL;
    }

    /**
     * Runs on the play-info thread. It fetches play info if none is cached, picks a quality, then
     * sets the data source and prepares. Failures reach the caller through notifyError.
     */
    private class PlayInfoTask implements Runnable {

        private boolean stopped;

        /**
         * The server time is fetched first, so the offset and the signed request share one clock.
         * stopped is checked after that network call.
         */
        private void fetchPlayInfo(Map<String, String> params,String key) throws PlayInfoException {
            isTranscoding = false;
            PlayInfo2 result = new PlayInfo2();
            TreeMap<Integer, QualityInfo> qualityMap = new TreeMap<Integer, QualityInfo>();

            try {
                long serverTime = HttpUtil.getServerTime(sslEnabled);
                if (stopped) {
                    return;
                }
                serverTimeOffset = serverTime - System.currentTimeMillis();
                requestStartTime = System.currentTimeMillis();
                String responseText = HttpUtil.retrieve(
                        HttpUtil.applyScheme(
                                "https://p.videocloud.example/servlet/app/playinfo",
                                sslEnabled), params, key, serverTime);
                requestEndTime = System.currentTimeMillis();

                // A null response means the connection failed and is raised as a network error.
                if (responseText == null) {
                    throw new PlayInfoException(ErrorCode.NETWORK_ERROR,
                            "Http Connection Fail.");
                }
                JSONObject respJson = new JSONObject(responseText);
                if (respJson.isNull("response")) {
                    throw new PlayInfoException(ErrorCode.PROCESS_FAIL,
                            "Http Response Error. " + responseText);
                }
                JSONObject respRoot = respJson.getJSONObject("response");
                int statusCode = respRoot.getInt("result");
                if (statusCode == 0) {
                    throw new PlayInfoException(ErrorCode.INVALID_REQUEST,
                            "Invalid Request. " + responseText);
                }

                result= new PlayInfo2(respJson);
                // 上报返回状态
                reportStartResult(result.getResultCode(), result.getUpid());
                String statusInfo = respRoot.getJSONObject("video").getString(
                        "statusinfo");
                // For a whitelisted user whose video status matches transcodingStatus, a direct
                // mp4 URL is built from host, user and video id. qualities is left unassigned, and
                // run() prepares expressUrl straight away.
                if (transcodingStatus.equals(statusInfo)
                        && ExpressWhitelist.userIds.contains(userId)) {
                    isTranscoding = true;
                    expressUrl = playHost.concat("/").concat(userId).concat("/")
                            .concat(videoId).concat(".mp4");
                    playUrl = HttpUtil.applyScheme(expressUrl, sslEnabled);
                    if (HttpUtil.logLevel == HttpUtil.HttpLogLevel.DETAIL) {
                        Log.i("play url", expressUrl);
                    }
                    playInfo = result;
                    return;
                }

                // Keyed by each item's quality field. A repeated quality id overwrites the earlier
                // entry.
                JSONArray respQualities = respRoot.getJSONArray("qualities");
                for (int i = 0; i < respQualities.length(); i++) {
                    JSONObject qualityItem = respQualities.getJSONObject(i);
                    QualityInfo quality = new QualityInfo(qualityItem, sslEnabled);
                    qualityMap.put(qualityItem.getInt("quality"), quality);
                }
            } catch (JSONException e) {
                // A JSON error is only logged. Whatever was parsed so far is still published
                // below, and an empty map makes run() raise INVALID_REQUEST.
                Log.e("PlayInfo", e.getMessage());
            }

            if (initialQuality != null) {
                result.setDefaultQuality(initialQuality);
            }
            playInfo = result;
            qualities = qualityMap;
        }

        /**
         * A missing quality falls back to the lowest id. If that quality has no nodes, the method
         * returns without preparing and without raising an error.
         */
        private void startPlayback(Context appContext, int quality)
                throws IOException, IllegalArgumentException, SecurityException,
                IllegalStateException {
            if (stopped) {
                return;
            }

            ConnectionFactory.init();

            QualityInfo qualityInfo;
            Integer qualityId;
            if (qualities.containsKey(quality)) {
                qualityInfo = qualities.get(quality);
                qualityId = quality;
            } else {
                qualityId = qualities.firstKey();
                qualityInfo = qualities.firstEntry().getValue();
                if (qualityInfo==null || qualityInfo.getPlayNodes().isEmpty()){
                    Log.e("DWMediaPlayer", "视频无播放节点，请检查视频状态。");
                    return;
                }
            }
            TreeMap<Integer, String> playNodes = qualityInfo.getPlayNodes();
            playInfo.setCurrentQuality(qualityId);

            // Captured before playUrl is overwritten below, so the redirect report has both URLs.
            if (isReloading) { // 记录切换前url
                sourceUrl = playUrl;
            }

            // Uses the selected node if this quality has it, otherwise the lowest node id. Node
            // URLs are expected to carry a query already, since version is appended with '&'.
            if (selectedQuality == null
                    || !playNodes.containsKey(selectedQuality)) {
                playUrl = playNodes.firstEntry().getValue() + "&version="
                        + HttpUtil.urlEncode(HttpUtil.version);
                playInfo.setNodeId(playNodes.firstEntry().getKey());
            } else {
                playUrl = playNodes.get(selectedQuality) + "&version="
                        + HttpUtil.urlEncode(HttpUtil.version);
                playInfo.setNodeId(selectedQuality);
            }

            playUrl = HttpUtil.applyScheme(playUrl, sslEnabled);
            if (isReloading) {
                reportRedirect();
            }

            // HLS is detected by the substring m3u8. Nothing in this class sets isHls back to
            // false.
            if (playUrl.indexOf("m3u8") != -1) {
                isHls = true;
            }
            if (HttpUtil.logLevel == HttpUtil.HttpLogLevel.DETAIL) {
                Log.i("play url", playUrl);
            }
            // URLs containing .pcm go through the local proxy; all others are prepared directly.
            if (playUrl.indexOf(".pcm") < 0) {
                setDataSourceAndPrepare(playUrl, stopped);
            } else {
                localUrl = playUrl; // 通过本地代理播放
                prepareViaProxy(stopped);
            }
        }

        @Override
        public void run() {
            try {
                // qualities is null on first preparation and after stop(). A reload through
                // prepareAtQuality keeps it, so the fetch is skipped and only the new default
                // quality is applied.
                if (qualities == null) {
                    fetchPlayInfo(buildPlayInfoParams(videoId, userId, appContext),secret);
                    if (isTranscoding) {
                        setDataSourceAndPrepare(expressUrl, stopped);
                        return;
                    }
                    if (qualities.isEmpty()) {
                        throw new PlayInfoException(ErrorCode.INVALID_REQUEST,
                                "视频无播放节点");
                    } else if (!playInfo.isPlayable()) {
                        throw new PlayInfoException(ErrorCode.INVALID_REQUEST,
                                "视频无法播放，请检查视频状态");
                    }
                }
                this.startPlayback(appContext, playInfo.getDefaultQuality());
            } catch (Exception e) {
                Log.e("play info error", e + "");
                // PlayInfoException keeps its own code; any other exception is reported as a
                // network error.
                if (e instanceof PlayInfoException) {
                    notifyError(((PlayInfoException) e).getErrorCode());
                } else {
                    notifyError(ErrorCode.NETWORK_ERROR);
                }
            }
        }

        public void stop() {
            stopped = true;
        }
    }

    /**
     * Outside a reload, every code except the listed ones sends an error log and a failure report.
     * All codes then set hasError. During a reload, errors are only forwarded.
     */
    private class ErrorListener implements MediaPlayer.OnErrorListener {

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {

            if (!isReloading) {
                switch (what) {
                    // 这些错误码不上报
                    case -38:
                    case -15:
                    case -12:
                    case -11:
                    case -10:
                        break;
                    default:
                        reportPlaybackLog(2, what);
                        reportPlayFailure();
                }
                hasError = true;
            }

            if (errorListener == null) {
                return false;
            }

            return errorListener.onError(mp, what, extra);
        }
    }

    private class InfoListener implements MediaPlayer.OnInfoListener {

        /**
         * Buffering messages before the first rendered frame are ignored. The stall position
         * recorded is the target of the last seek, or 0 if there was none.
         */
        private void handleInfo(MediaPlayer mp, int what, int extra) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (!isStarted)
                        break;
                    bufferingCount++;
                    bufferStartTime2 = System.currentTimeMillis();
                    bufferStartPosition = seekToPosition;
                    // For example, a seek ending at 10,000 ms and buffering starting at 10,800 ms
                    // is counted in bufferingCount but is not a stall.
                    if (bufferStartTime2 - lastSeekEndTime <= 1000) { // 1秒内停顿不计入
                        break;
                    }
                    stallCount++;
                    reportBufferingPosition();
                    switch (stallCount) {
                        case 1:
                            reportPlaybackLog(1, null);
                            break;
                        case 3:
                            reportPlaybackLog(3, null);
                            break;
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (!isStarted)
                        break;
                    // An end without a start since the last prepareAsync is ignored.
                    if (bufferStartTime2 == null)
                        break;
                    // An end within 1 s of the previous end is dropped. Otherwise bufferEndTime is
                    // stamped even when the stall itself is skipped below.
                    if (bufferEndTime != null
                            && System.currentTimeMillis() - bufferEndTime < 1000)// 1秒内重复的消息忽略
                        break;
                    bufferEndTime = System.currentTimeMillis();
                    if (bufferStartTime2 - lastSeekEndTime <= 1000) { // 1秒内停顿不计入
                        break;
                    }
                    reportBufferingUpdate();
                    break;

                default :
                    break;
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {

            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    handleInfo(mp, what, extra);
                    break;
                // prepareAsync clears isStarted, so each preparation's first frame turns it on
                // again and reports first-buffer-full.
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    isStarted = true;
                    reportFirstBufferFull();
                    break;
                default:
                    break;
            }

            if (infoListener == null) {
                return false;
            }

            return infoListener.onInfo(mp, what, extra);
        }

    }

    private class SeekCompleteListener implements
            MediaPlayer.OnSeekCompleteListener {


        @Override
        public void onSeekComplete(MediaPlayer mp) {

            // The seek report runs 900 ms later on a new Timer. If buffering started less than 1 s
            // before that moment, the seek counts as an unbuffered drag.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    reportSeekEnd();
                    // seek之前完成播放，需再次启动进度同步
                    if (isCompleted) {
                        isCompleted = false;
                        startProgressTimer();
                    }
                    long currentTime = System.currentTimeMillis();
                    String action;
                    if (bufferStartTime2 == null
                            || Math.abs(currentTime - bufferStartTime2) >= 1000) { // 1秒内无缓冲视为已缓冲拖动
                        action = "buffereddrag";
                    } else {
                        action = "unbuffereddrag";
                    }
                    reportUserAction(action);
                }
            }, 900);
            // Stamped right away on the callback thread, so the buffering handlers can ignore
            // stalls that begin within 1 s of this seek.
            lastSeekEndTime = System.currentTimeMillis();
            if (seekCompleteListener == null) {
                return;
            }
            seekCompleteListener.onSeekComplete(mp);
        }
    }

    private class BufferingUpdateListener implements
            MediaPlayer.OnBufferingUpdateListener {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {

            // Stored before forwarding, because the reports read it to estimate buffered time and
            // bytes.
            bufferedPercent = percent;// 记录缓冲进度
            if (bufferingUpdateListener == null) {
                return;
            }

            bufferingUpdateListener.onBufferingUpdate(mp, percent);
        }

    }

    private class CompletionListener implements
            MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {

            // The heartbeat stops first. If the caller's listener is null, the method returns
            // before the completion report, and isCompleted stays unchanged.
            cancelProgressTimer();
            if (completionListener == null) {
                return;
            }
            // isCompleted blocks a repeated report until onPrepared or a seek clears it. hasError
            // blocks the report after a playback error.
            if (!isCompleted && !hasError) {
                if (!isReloading) {
                    reportUserAction("finish");
                    reportCompletion();
                }
                isCompleted = true;
            }
            completionListener.onCompletion(StreamingMediaPlayer.this);
        }
    }

    private class PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {

            // Resets the per-session flags and reads duration before any report uses them. Status
            // 0 is logged even on reloads. Play start is not logged on reloads, and the reload
            // flag is then cleared.
            isPrepared = true;
            isCompleted = false;

            hasError = false;
            duration = getDuration();
            preparedTime = System.currentTimeMillis();

            reportPlaybackLog(0,null);
            if (!isReloading) {
                reportPlayStart();
            }
            isReloading = false;
            // 开始进度同步
            startProgressTimer();

            if (preparedListener == null) {
                return;
            }
            preparedListener.onPrepared(mp);
        }
    }

    // ----------------------- 公共接口 -----------------------

    /**
     * 设置本地播放文件（mp4或pcm）。
     *
     * @param localPCM
     *            本地文件路径
     * @param p
     *            上下文
     */
    public void setLocalDataSource(String localPCM, Context p)
            throws IllegalArgumentException, SecurityException,
            IllegalStateException, IOException {
        this.isLocalPlayback = true;
        this.appContext = p;

        if (localPCM.endsWith(".mp4")) {
            super.setDataSource(localPCM);
        } else if (localPCM.endsWith(".pcm")) {

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(localPCM);
                if (fis.available() <= 0) {
                    super.setDataSource(localPCM);
                } else {
                    byte[] buffer = new byte[3];
                    fis.read(buffer);
                    String head = new String(buffer);
                    if ("PCM".equals(head)) {
                        localUrl = localPCM;
                    } else {
                        super.setDataSource(localPCM);
                    }
                }
            } catch (Exception e) {
                Log.e("DWMedia Player", e + "");
                // Read failures reach the caller's error listener as PROCESS_FAIL through the
                // wrapper.
                notifyError(ErrorCode.PROCESS_FAIL);
            } finally {
                if (fis != null)
                    fis.close();
            }

        } else {
            Log.e("DWMediaPlayer", "无法识别文件，请检查文件扩展名");
        }

    }

    public void setInitialQuality(Integer quality) {
        initialQuality = quality;
    }

    /**
     * Switches quality asynchronously. The transcoding path prepares expressUrl directly.
     * Otherwise the new default quality is stored, and prepareAsync restarts the play-info task.
     * localUrl is cleared so the proxy branch is not taken.
     */
    public void prepareAtQuality(Context p, int quality) throws IOException {
        this.isReloading = true;
        this.isAsyncPrepare = true;
        this.hasError = false;
        localUrl = null;
        if (isTranscoding) {
            setDataSourceAndPrepare(expressUrl, false);
            return;
        }
        if (playInfo != null)
            playInfo.setDefaultQuality(quality);
        this.prepareAsync();
    }

    /**
     * 设置本地代理服务端口，-1表示不使用代理。
     */
    public void setProxyPort(int port) {
        this.proxyPort = port;
    }

    public void setSslEnabled(boolean enable) {
        this.sslEnabled = enable;
    }

    /**
     * 设置在线播放参数。
     */
    public void setPlayParams(String vid, String uid, String key, Context p) {
        // Resets the stall counter for the new video. Play info itself is fetched later, when
        // prepare is called.
        videoId = vid;
        userId = uid;
        secret = key;
        appContext = p;
        stallCount = 0;
    }

    /**
     * Passed to applyScheme and the server-time call to choose the URL scheme. It defaults to
     * true.
     */
    boolean sslEnabled = true;

    @Override
    public void pause() throws IllegalStateException {
        // The reports are sent before the framework pause. The flag makes the next start() report
        // a resume.
        isPaused = true;
        reportUserAction("pause");
        reportPauseResume(1);
        super.pause();
    }

    /**
     * 调用prepare方法，触发获取并解析播放指令，处理结果通过PreparedListener返回，如果失败则触发ErrorListener
     */
    @Override
    public void prepare() throws IllegalStateException, IOException {
        // For online videos this returns before the data source is set. The background thread then
        // calls the framework's blocking prepare. Unlike prepareAsync, the session timers and
        // flags are not reset here.
        this.isAsyncPrepare = false; // 设置状态

        if (localUrl != null) {
            prepareViaProxy(false);
        } else if (videoId != null) {
            startPlayInfoThread();
        } else { // 本地播放
            isLocalPlayback = true;
            Log.i("DWMediaPlayer", "local play.");
            super.prepare();
        }
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // Resets the first-frame flag and buffering start, and stamps the preparation start used
        // by ready_time.
        this.isAsyncPrepare = true; // 设置状态
        this.isStarted = false;
        this.bufferStartTime2 = null;
        this.prepareStartTime = System.currentTimeMillis();
        if (localUrl != null) {
            try {
                prepareViaProxy(false);
            } catch (IOException e) {
                Log.e("DWMediaPlayer error", e.getMessage());
                notifyError(ErrorCode.NETWORK_ERROR);
            }
        } else if (videoId != null) {
            startPlayInfoThread();
        } else { // 本地播放
            isLocalPlayback = true;
            Log.i("DWMediaPlayer", "local play.");
            super.prepareAsync();
        }
    }

    @Override
    public void release() {
        // Listener references and the context are dropped, and the heartbeat Timer is cancelled
        // for good before the framework releases.
        clearReferences();
        progressTimer.cancel();
        super.release();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer#seekTo(int)
     */
    @Override
    public void seekTo(int msec) throws IllegalStateException {

        this.seekStartTime = System.currentTimeMillis();
        try {
            // If the position cannot be read, seekFromPosition keeps its previous value.
            this.seekFromPosition = getCurrentPosition();
        } catch (Exception e) {
        }
        this.seekToPosition = msec;
        super.seekTo(msec);
    }

    @Override
    public void setOnBufferingUpdateListener(
            MediaPlayer.OnBufferingUpdateListener listener) {

        // Every setter follows this pattern: keep the caller's listener, which may be null, and
        // install a fresh wrapper, so the statistics keep running either way.
        bufferingUpdateListener = listener;
        super.setOnBufferingUpdateListener(new BufferingUpdateListener());
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {

        completionListener = listener;
        super.setOnCompletionListener(new CompletionListener());
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {

        errorListener = listener;
        // notifyError depends on this field, so SDK errors reach the caller only after this setter
        // has run once. The constructor runs it.
        errorHandler = new ErrorListener();
        super.setOnErrorListener(errorHandler);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.media.MediaPlayer#setOnInfoListener(android.media.MediaPlayer
     * .OnInfoListener)
     */
    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {

        infoListener = listener;
        super.setOnInfoListener(new InfoListener());
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {

        preparedListener = listener;
        super.setOnPreparedListener(new PreparedListener());
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {

        seekCompleteListener = listener;
        super.setOnSeekCompleteListener(new SeekCompleteListener());
    }

    @Override
    public void start() throws IllegalStateException {
        // replay and resume are reported only when resuming after pause(), not on the first start.
        if (isPaused) {
            reportUserAction("replay");
            reportPauseResume(2);
            isPaused = false;
        }
        super.start();
    }

    @Override
    public void stop() {
        // Flags the running task, stops the heartbeat, and clears qualities and localUrl, so the
        // next prepare fetches play info again.
        super.stop();
        if (this.playInfoTask != null) {
            this.playInfoTask.stop();
        }
        this.isPrepared = false;
        this.cancelProgressTimer();

        this.localUrl = null;
        this.qualities = null;
    }

    public int getCurrentQualityId() {
        // Before play info exists, this returns the value of ErrorCode.PROCESS_FAIL instead of a
        // quality id.
        if (playInfo == null) {
            return ErrorCode.PROCESS_FAIL.Value();
        }
        return playInfo.getCurrentQuality();
    }

    /**
     * Maps each quality's description to its id. Keys are visited in ascending order, so if two
     * descriptions match, the higher id wins. It returns null before play info is fetched, and a
     * single original-quality entry while transcoding.
     */
    public Map<String, Integer> getQualityOptions() {
        Map<String, Integer> options = new HashMap<String, Integer>();
        if (isTranscoding) {
            options.put("原画质", QUALITY_ORIGINAL);
            return options;
        }
        if (qualities == null) {
            return null;
        }
        options = new HashMap<String, Integer>();
        for (Map.Entry<Integer, QualityInfo> e : qualities.entrySet()) {
            options.put(e.getValue().getDescription(), e.getKey());
        }
        return options;
    }

    public String getVideoId() {
        if (this.playInfo == null) {
            return null;
        }
        return this.playInfo.getVideoId();
    }

    public String getVideoTitle() {
        if (this.playInfo == null) {
            return null;
        }
        return this.playInfo.getVideoTitle();
    }
}

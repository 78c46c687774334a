/*
 * Adapts IjkMediaPlayer to CCBasePlayer and picks engine options for either live or on-demand
 * playback. Both constructors create the engine and then call setOptions and initListener. reset()
 * repeats those steps and reapplies the remembered hardware-decoding choice, so a value given to
 * setDelayTime reaches the engine only on the next reset. Control methods forward to the engine
 * and then record playState through the base method. isPlaying and the metric getters ask the
 * engine directly and return 0, false or -1 when it is null.
 */
package com.bokecc.stream.ali;

import android.content.Context;
import android.media.AudioManager;
import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CCIjkPlayer extends CCBasePlayer {
    private IjkMediaPlayer ijkPlayer;
    /**
     * Defaults to true. Only the three-argument constructor changes it, and it does so before
     * setOptions reads it.
     */
    private boolean liveMode = true;
    private boolean logEnabled = true;
    /**
     * Both timestamps start at -1. setLoadStartTime stores a value from the caller, and seekTo
     * records the wall-clock time of each seek in lastSeekTime.
     */
    private long loadStartTime = -1;
    private long lastSeekTime = -1;
    /**
     * Only setOptions reads this. A value of 0 selects the low-latency live branch; any other
     * value sets a cache limit of max(3, delayTime) seconds.
     */
    private int delayTime;
    private boolean mediaCodecEnabled;
    /**
     * The listener adapters are built once per player and reused, so every reset registers the
     * same instances again.
     */
    private final IMediaPlayer.OnPreparedListener preparedListener = new CCIjkPlayerPreparedListener(this);
    private final IMediaPlayer.OnErrorListener errorListener = new CCIjkPlayerErrorListener(this);
    private final IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new CCIjkPlayerBufferingUpdateListener(this);
    private final IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new CCIjkPlayerSeekCompleteListener(this);
    private final IMediaPlayer.OnCompletionListener completionListener = new CCIjkPlayerCompletionListener(this);
    private final IMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new CCIjkPlayerVideoSizeListener(this);
    private final IMediaPlayer.OnInfoListener infoListener = new CCIjkPlayerInfoListener(this);
    private final IjkMediaPlayer.OnNativeInvokeListener nativeInvokeListener = new CCIjkPlayerNativeInvokeListener(this);

    public CCIjkPlayer(Context context, CCPlayerListener hdsPlayerStatusListener) {
        super(context, hdsPlayerStatusListener);
        ijkPlayer = new IjkMediaPlayer();
        setOptions();
        initListener();
    }

    public CCIjkPlayer(Context context, boolean liveMode,
                       CCPlayerListener hdsPlayerStatusListener) {
        super(context, hdsPlayerStatusListener);
        // Assigned before the engine is configured, so setOptions sees the mode the caller chose.
        this.liveMode = liveMode;
        ijkPlayer = new IjkMediaPlayer();
        setOptions();
        initListener();
    }

    @Override
    public void enableLog(boolean enable) {
        if (ijkPlayer == null) return;
        logEnabled = enable;
        // native_setLogLevel is a static call with no player argument. It sets INFO when logging
        // is enabled and ERROR otherwise.
        IjkMediaPlayer.native_setLogLevel(logEnabled ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_ERROR);
    }

    @Override
    public long getAudioCachedDuration() {
        return ijkPlayer == null ? 0 : ijkPlayer.getAudioCachedDuration();
    }

    @Override
    public float getBufferSpeed() {
        return ijkPlayer == null ? 0 : ijkPlayer.getTcpSpeed();
    }

    @Override
    public long getCurrentPosition() {
        return ijkPlayer == null ? 0 : ijkPlayer.getCurrentPosition();
    }

    @Override
    public float getDropFrameRate() {
        return ijkPlayer == null ? 0 : ijkPlayer.getDropFrameRate();
    }

    @Override
    public long getDuration() {
        return ijkPlayer == null ? 0 : ijkPlayer.getDuration();
    }

    @Override
    public float getRate(float defValue) {
        // Passes the default through to the engine's getSpeed, and returns -1 when the engine is
        // null.
        return ijkPlayer == null ? -1 : ijkPlayer.getSpeed(defValue);
    }

    @Override
    public long getVideoCachedDuration() {
        return ijkPlayer == null ? 0 : ijkPlayer.getVideoCachedDuration();
    }

    @Override
    public int getVideoWidth() {
        return ijkPlayer == null ? 0 : ijkPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return ijkPlayer == null ? 0 : ijkPlayer.getVideoHeight();
    }

    @Override
    protected void initListener() {
        if (ijkPlayer == null) return;
        // An exception while setting the log level, audio stream type or any listener is printed,
        // and every registration after it is skipped.
        try {
            IjkMediaPlayer.native_setLogLevel(logEnabled ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_ERROR);
            ijkPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            ijkPlayer.setOnErrorListener(errorListener);
            ijkPlayer.setOnCompletionListener(completionListener);
            ijkPlayer.setOnInfoListener(infoListener);
            ijkPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            ijkPlayer.setOnPreparedListener(preparedListener);
            ijkPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            ijkPlayer.setOnNativeInvokeListener(nativeInvokeListener);
            ijkPlayer.setOnSeekCompleteListener(seekCompleteListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        return ijkPlayer == null ? false : ijkPlayer.isPlaying();
    }

    @Override
    public void pause() {
        if (ijkPlayer == null) return;
        ijkPlayer.pause();
        super.pause();
    }

    @Override
    public void prepare() {
        if (ijkPlayer == null) return;
        // Preparation is asynchronous, so this returns with state PREPARING and the prepared event
        // arrives later through preparedListener.
        ijkPlayer.prepareAsync();
        super.prepare();
    }

    @Override
    public void release() {
        if (ijkPlayer == null) return;
        ijkPlayer.release();
    }

    @Override
    public void reset() {
        if (ijkPlayer == null) return;
        // Order matters here. Options are applied first, then the saved mediacodec flag overrides
        // the decoder defaults that setOptions chose, then the listeners are attached again.
        ijkPlayer.reset();
        setOptions();
        setEnableMediaCodec(mediaCodecEnabled);
        initListener();
    }

    @Override
    public void seekTo(long seekPositon) {
        if (ijkPlayer == null) return;
        // The wall-clock time is stamped before the engine seek is issued.
        lastSeekTime = System.currentTimeMillis();
        ijkPlayer.seekTo(seekPositon);
        super.seekTo(seekPositon);
    }

    @Override
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    @Override
    public void setEnableMediaCodec(boolean enable) {
        if (ijkPlayer == null) return;
        mediaCodecEnabled = enable;
        // One flag drives four decoder options. For example, enable=false sets mediacodec,
        // auto-rotate, resolution-change and hevc all to 0, overriding what setOptions turned on.
        // The flag is remembered only when the engine exists.
        int value = mediaCodecEnabled ? 1 : 0;
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", (long) value);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", (long) value);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", (long) value);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", (long) value);
    }

    @Override
    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    @Override
    protected void setOptions() {
        if (ijkPlayer == null) return;
        try {
            // isHardcode decides whether hardware decoding is switched on; rotation and
            // resolution-change handling are added only in live mode.
            if (isHardcode()) {
                //开启硬解码
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                if (liveMode) {
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                    //接受视频改变大小。
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                }
            }
            //soundtouch可以修复变速播放时的声音
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
            //清除DNS缓存
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            //参数优化，直播模式开启低延迟性能最优，点播开启seek更流畅拖动体验更好
            if (liveMode) {
                // A delayTime of 0 selects the lowest-latency setup: a tiny buffer, no input
                // buffering, frame dropping, start-on-prepared and a short analyze duration.
                if (delayTime == 0) {
                    //设置渲染像素格式
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                    //最大缓存大小
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 1);
                    //0为不启用音视频同步，1为启用音视频同步
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "sync-av-start", 0);
                    //准备完成后自动开始播放
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);

                    //关闭输入缓冲，降低延迟
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
                    //开启无限缓冲
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);
                    //丢帧设置
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 8);
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);

                    //缩短视频分析时间，减少卡顿时间
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 800000L);
                } else {
                    //最大缓存时长，至少3秒
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", Math.max(3 * 1000, delayTime * 1000));
                    ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 2000000L);
                }
            } else {
                // The on-demand branch uses accurate seeking, reconnect attempts and the fastseek
                // flag instead of the low-latency settings.
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 3);
                //最大缓存时间
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 1);
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 8);
            }
        } catch (Exception e) {
            // A failing option is printed and all options after it are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void setPlayerURL(String playerURL) throws IOException {
        if (ijkPlayer == null) return;
        // An IOException from the engine propagates to the caller.
        ijkPlayer.setDataSource(playerURL);
    }

    @Override
    public void setRate(float rate) {
        if (ijkPlayer == null) return;
        ijkPlayer.setSpeed(rate);
    }

    @Override
    protected void setSurface(Surface surface) {
        if (ijkPlayer == null) return;
        ijkPlayer.setSurface(surface);
    }

    /**
     * No scaling mode is applied for this engine.
     */
    @Override
    public void setVideoType(VideoType val) {

    }

    @Override
    public void setVolume(float volume) {
        if (ijkPlayer == null) return;
        ijkPlayer.setVolume(volume, volume);
    }

    @Override
    public void start() {
        if (ijkPlayer == null) return;
        ijkPlayer.start();
        super.start();
    }

    @Override
    public void stop() {
        if (ijkPlayer == null) return;
        ijkPlayer.stop();
        super.stop();
    }
}

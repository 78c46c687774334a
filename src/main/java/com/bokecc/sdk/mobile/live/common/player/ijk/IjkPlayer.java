/*
 * Wraps an IjkMediaPlayer as a PlayerEngine, so playback commands, option setup and statistics
 * queries pass through to the native player. init creates the player, applies options with
 * clearCache, and registers this class's listeners with attachListeners; reset repeats that setup
 * on the same instance, and release hands the player to a background thread and clears the field.
 * Every public method first asks PatchProxy whether it handles the call and, if so, returns its
 * result without running the body; most methods then return early or give zero while mediaPlayer
 * is null. Native callbacks go to playerEventListener first, then to the matching listener
 * inherited from PlayerEngine.
 */
package com.bokecc.sdk.mobile.live.common.player.ijk;

import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.player.PlayerEngine;
import com.bokecc.sdk.mobile.live.common.util.ThreadUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 支持Ijk内核播放器
 */
public class IjkPlayer extends PlayerEngine {
    /**
     * Static hook that each method passes to PatchProxy.proxy; the method body runs only when the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Chooses the native log level in attachListeners: info when true, error when false.
     */
    private boolean logEnabled = true;
    /**
     * The single native player; it is null before init and after release, and the null checks in
     * nearly every method turn calls made then into no-ops or zero results.
     */
    private IjkMediaPlayer mediaPlayer;
    /**
     * Created in init; release uses it to check the calling thread before handing the player off.
     */
    private ThreadUtils.ThreadChecker threadChecker;
    /**
     * The most recent background release; while it is alive, another release call returns early.
     */
    private ReleaseThread releaseThread;
    /**
     * Last percent reported by bufferingListener; it starts at 0 and is not cleared by reset or
     * release.
     */
    private int bufferingPercent;
    /**
     * Flag last passed to setEnableMediaCodec, remembered so reset can apply it again to the
     * native player.
     */
    private boolean mediaCodecEnabled;
    private boolean looping;
    /**
     * -1 marks "not set"; loadStartTime comes from setLoadStartTime and seekStartTime from seekTo,
     * and each is subtracted from the current time when the matching callback arrives.
     */
    private long loadStartTime = -1, seekStartTime = -1;
    /**
     * Fixed in init; together with cacheDuration it selects which option set clearCache applies.
     */
    private boolean lowLatency;

    /**
     * Set by selectPlaySource and read only inside clearCache, so a new value takes effect at the
     * next init or reset.
     */
    private int cacheDuration;

    /**
     * Registers this class's listener objects on mediaPlayer and applies the log level and music
     * audio stream; init calls it after clearCache, and reset calls it again after the native
     * reset. Any exception is only printed.
     */
    private void attachListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 605, new Class[0], Void.TYPE).isSupported || this.mediaPlayer == null) {
            return;
        }

        try {
            // The log level is set through a static native method, so it applies to the native
            // library as a whole rather than to this instance alone.
            IjkMediaPlayer.native_setLogLevel(logEnabled ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_ERROR);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            // Every native invoke callback is answered with true, whatever its code or arguments.
            mediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
                @Override
                public boolean onNativeInvoke(int what, Bundle args) {
                    return true;
                }
            });
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports hardware decoding support by checking whether the platform class
     * android.media.MediaCodecList can be loaded through reflection. A ClassNotFoundException or
     * any other failure is printed and yields false.
     */
    private boolean isMediaCodecSupported() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 607, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = false;
        try {
            Class aClass = Class.forName("android.media.MediaCodecList");
            Log.i("ijkplayer", "aClass.getName() = " + aClass.getName());
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the path to the native player; any exception, including IOException or
     * IllegalArgumentException, is reported to playerEventListener as error code -1 instead of
     * being thrown.
     */
    @Override
    public void setDataSource(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 606, new Class[]{String.class}, Void.TYPE).isSupported || this.mediaPlayer == null) {
            return;
        }

        try {
            this.mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            // If playerEventListener is null, this line throws a NullPointerException from inside
            // the catch block. The same applies to the other -1 error reports below.
            playerEventListener.onError(-1);
        }
    }

    /**
     * Has no effect before init or after release, because the null check returns before the flag
     * is stored.
     */
    @Override
    public void setLogEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 624, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }

        // Stored so that attachListeners, which reset calls again, applies the same level.
        this.logEnabled = enabled;
        IjkMediaPlayer.native_setLogLevel(enabled ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_ERROR);
    }

    /**
     * Starts or resumes playback; an IllegalStateException from a wrong player state is reported
     * as error -1.
     */
    @Override
    public void start2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 609, new Class[0], Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }

        try {
            this.mediaPlayer.start();
        } catch (IllegalStateException e) {
            playerEventListener.onError(-1);
        }
    }

    @Override
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 608, new Class[0], Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }

        try {
            this.mediaPlayer.pause();
        } catch (IllegalStateException e) {
            playerEventListener.onError(-1);
        }
    }

    /**
     * Returns false with no player, otherwise the native playing state.
     */
    @Override
    public boolean isPlaying() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 613, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return mediaPlayer == null ? false : this.mediaPlayer.isPlaying();
    }

    @Override
    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 610, new Class[0], Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.stop();
        } catch (IllegalStateException e) {
            playerEventListener.onError(-1);
        }
    }

    /**
     * Starts asynchronous preparation; completion arrives through preparedListener, and errors
     * arrive through errorListener or as -1 here for an illegal state.
     */
    @Override
    public void prepareAsync() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 611, new Class[0], Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }
        try {
            this.mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            playerEventListener.onError(-1);
        }
    }

    /**
     * Returns the native player to its idle state, then rebuilds its setup in order: the
     * clearCache options, the remembered codec flag, the looping flag, then the listeners.
     * Failures are only logged.
     */
    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 612, new Class[0], Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }
        try {
            // Runs before the settings are applied again, so that the options and listeners below
            // are set on the reset instance.
            this.mediaPlayer.reset();
            clearCache();
            // Comes after clearCache, so it replaces the mediacodec value that clearCache set. For
            // example, with mediaCodecEnabled false, clearCache sets mediacodec to 1 on a
            // supporting device and this line sets it back to 0. In init this call is absent, so
            // clearCache's value stands there.
            setEnableMediaCodec(mediaCodecEnabled);
            mediaPlayer.setLooping(looping);
            // Listeners and the log level are registered again last, once all options are in
            // place.
            attachListeners();
        } catch (Exception e) {
            ELog.e("IjkPlayer", "reset failed");
        }
    }

    /**
     * Hands the native player to a ReleaseThread and clears the field, so the caller does not wait
     * for the native release. After this, every null-checked method is a no-op until init runs
     * again.
     */
    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 615, new Class[0], Void.TYPE).isSupported || this.mediaPlayer == null) {
            return;
        }
        ELog.i("IjkPlayer", "release start");
        // Asks the ThreadChecker created in init to check the calling thread; this runs before any
        // state changes.
        threadChecker.checkIsOnValidThread();
        // If an earlier release is still running, the method returns without touching mediaPlayer,
        // so the current player stays in the field and is not released by this call.
        if (this.releaseThread != null && this.releaseThread.isAlive()) {
            ELog.i("IjkPlayer", "release ReleaseThread is Alive");
            return;
        }

        // The thread keeps its own reference, so the field can be cleared right away while the
        // native release continues in the background.
        releaseThread = new ReleaseThread(this.mediaPlayer);
        releaseThread.start();
        // Cleared only after the thread has started with the old reference.
        this.mediaPlayer = null;
    }

    /**
     * Returns 0 with no player; otherwise the native duration. The same pattern is used by
     * getCurrentPosition and the statistics getters below.
     */
    @Override
    public long getDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 617, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return this.mediaPlayer == null ? 0 : this.mediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 616, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return this.mediaPlayer == null ? 0 : this.mediaPlayer.getCurrentPosition();
    }

    /**
     * Records the start time before seeking, so seekCompleteListener can report the elapsed time.
     * An IllegalStateException is reported as error -1.
     */
    @Override
    public void seekTo(long time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 614, new Class[]{Long.TYPE}, Void.TYPE).isSupported ||
                mediaPlayer == null) {
            return;
        }
        try {
            // Overwritten on each seek and never set back to -1, so overlapping seeks measure from
            // the latest call.
            seekStartTime = System.currentTimeMillis();
            this.mediaPlayer.seekTo(time);
        } catch (IllegalStateException e) {
            playerEventListener.onError(-1);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (PatchProxy.proxy(new Object[]{surface}, this, changeQuickRedirect, false, 618, new Class[]{Surface.class}, Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 619, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }
        this.mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void setVolume(float left, float right) {
        if (PatchProxy.proxy(new Object[]{left, right}, this, changeQuickRedirect, false, 620, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported ||
                mediaPlayer == null) {
            return;
        }
        this.mediaPlayer.setVolume(left, right);
    }

    /**
     * Stores the flag first, so reset can apply it again; it is not stored when no player exists.
     */
    @Override
    public void setLooping(boolean isLooping) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLooping ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 621, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported ||
                this.mediaPlayer == null) {
            return;
        }
        looping = isLooping;
        this.mediaPlayer.setLooping(isLooping);
    }

    /**
     * Switches four hardware-decoding player options together to 1 or 0 and remembers the choice
     * for reset. Native options set this way take effect when the player is prepared, so the call
     * belongs before prepareAsync.
     */
    @Override
    public void setEnableMediaCodec(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 622, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported ||
                this.mediaPlayer == null) {
            return;
        }

        // Only this assignment survives a reset; the options are applied again by reset through
        // this same method.
        this.mediaCodecEnabled = enable;
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", enable ? 1 : 0);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", enable ? 1 : 0);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", enable ? 1 : 0);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", enable ? 1 : 0);
    }

    /**
     * Applies the startup option set, chosen by lowLatency and cacheDuration; init and reset call
     * it before anything is prepared. Any exception is printed and the remaining options are
     * skipped.
     */
    @Override
    public void clearCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 623, new Class[0], Void.TYPE).isSupported || mediaPlayer == null) {
            return;
        }

        try {
            // Hardware decoding is switched on whenever the platform class exists; the extra
            // rotate and resolution-change options are set only in low-latency mode.
            if (isMediaCodecSupported()) {
                this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                if (lowLatency) {
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                }
            }
            // Applied in all three modes, before the mode-specific branch.
            this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
            //清除dns_cache
            this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            // There are three cases: low latency with cacheDuration 0 gets minimal buffering, low
            // latency with any other value gets a cache limit, and non-low-latency gets seek and
            // reconnect options.
            if (lowLatency) {
                // A negative cacheDuration is not 0, so it takes the else branch, where the max
                // below raises it to 3000.
                if (cacheDuration == 0) {
                    // 视频像素格式
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 1);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "sync-av-start", 0);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 8);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 800000);
                } else {
                    // Converts seconds to milliseconds with a floor of 3000. For example,
                    // cacheDuration 2 gives max(2000, 3000) = 3000, and cacheDuration 5 gives
                    // 5000.
                    int max_cached_duration = Math.max(cacheDuration * 1000, 3000);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", max_cached_duration);
                    this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 2000000);
                }
            } else {
                // Used when lowLatency is false, where accurate seeking and fast-seek format flags
                // are set instead of buffering limits.
                this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
                this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 3);
                this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 1);
                this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the speed to the native player; with no player, the resulting exception is caught and
     * printed like any other failure.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        if (PatchProxy.proxy(new Object[]{speed}, this, changeQuickRedirect, false, 625, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            mediaPlayer.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getTcpSpeedValue() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 626, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getTcpSpeed();
    }

    @Override
    public int getVideoWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 627, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 628, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public float getVolume() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 629, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getDropFrameRate();
    }

    /**
     * Not proxied and not null-checked; returns the value cached by bufferingListener, so it can
     * still return a stale percent after release.
     */
    @Override
    public int getBufferedPercentage() {
        return bufferingPercent;
    }

    @Override
    public long getVideoCachedDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 631, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoCachedDuration();
    }

    @Override
    public long getAudioCachedDuration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 630, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getAudioCachedDuration();
    }

    @Override
    public float getVideoOutputFramesPerSecond() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 632, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoOutputFramesPerSecond();
    }

    @Override
    public float getPlaybackRate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 633, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoDecodeFramesPerSecond();
    }

    @Override
    public long getBufferedPosition() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 634, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoCachedBytes();
    }

    @Override
    public long getTcpSpeed() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 635, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getTcpSpeed();
    }

    @Override
    public long getBitRate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 636, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getBitRate();
    }

    @Override
    public float adjustPlaybackRate(float rate) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rate}, this, changeQuickRedirect, false, 637, new Class[]{Float.TYPE}, Float.TYPE);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        return mediaPlayer == null ? 0 : mediaPlayer.getSpeed(rate);
    }

    /**
     * Maps muted to volume 0 on both channels and unmuted to 1, through setVolume, so it does
     * nothing when no player exists.
     */
    @Override
    public void setMuted(boolean muted) {
        setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
    }

    /**
     * Must run before every other call, since it creates the player and the thread checker. The
     * lowLatency flag is stored before clearCache reads it, and selectPlaySource must be called
     * earlier for its cacheDuration to affect the options applied here.
     */
    @Override
    public void init(boolean lowLatency) {
        if (PatchProxy.proxy(new Object[]{new Byte(lowLatency ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 604, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Set first, because clearCache below chooses its branch from this field.
        this.lowLatency = lowLatency;
        // A new checker is created on each init, on the thread that calls init.
        threadChecker = new ThreadUtils.ThreadChecker();
        // Calling init again replaces the field without releasing the previous player.
        mediaPlayer = new IjkMediaPlayer();
        // Options are applied before listeners are attached, the same order reset uses.
        clearCache();
        attachListeners();
    }

    /**
     * The caller supplies the start time in the same clock as System.currentTimeMillis, since
     * infoListener subtracts it from that clock.
     */
    @Override
    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    /**
     * Only stores the value; clearCache reads it at the next init or reset.
     */
    @Override
    public void selectPlaySource(int cacheDuration) {
        this.cacheDuration = cacheDuration;
    }

    /**
     * PlayerEngine之上的错误
     */
    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        // Forwards the native error code to playerEventListener and returns true. Under the
        // IMediaPlayer contract, true marks the error as handled, so the player does not follow it
        // with a completion callback.
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{iMediaPlayer, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 638, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            // Unlike the -1 reports in the command methods, this path checks for a null listener.
            if (playerEventListener != null) {
                playerEventListener.onError(what);
            }
            return true;
        }
    };

    /**
     * PlayerEngine播放完成回调
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        // Notifies playerEventListener first, then the completion listener that PlayerEngine
        // holds, each only when it is non-null.
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            if (PatchProxy.proxy(new Object[]{iMediaPlayer}, this, changeQuickRedirect, false, 639, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }

            if (playerEventListener != null) {
                playerEventListener.onCompletion();
            }

            // IjkPlayer.super reaches the field inherited from PlayerEngine, not this class's own
            // completionListener, which would otherwise shadow it.
            if (IjkPlayer.super.completionListener != null) {
                IjkPlayer.super.completionListener.onCompletion(iMediaPlayer);
            }
        }

    };

    /**
     * PlayerEngine之上的info
     */
    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        // Turns the first audio and video rendering events into load-time reports, then forwards
        // every info event unchanged to both listeners.
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{iMediaPlayer, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 640, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }

            // Each start event is measured separately from the same loadStartTime. For example,
            // with a start at 1000 ms and audio starting at 1450 ms, onLoadAudioCost receives 450.
            if (what == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START) {
                //首次加载具体时间回调
                if (loadStartTime != -1 && playerEventListener != null) {
                    // loadStartTime is never cleared, so a later rendering-start event is measured
                    // from the same start time.
                    playerEventListener.onLoadAudioCost(System.currentTimeMillis() - loadStartTime);
                }
            }

            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                //首次加载具体时间回调
                if (loadStartTime != -1 && playerEventListener != null) {
                    playerEventListener.onLoadVideoCost(System.currentTimeMillis() - loadStartTime);
                }
            }

            // Every info code reaches playerEventListener, including the two rendering-start codes
            // handled above.
            if (playerEventListener != null) {
                playerEventListener.onInfo(what, extra);
            }

            // Forwards to the PlayerEngine info listener after the event listener; the return
            // value is always true either way.
            if (IjkPlayer.super.infoListener != null) {
                IjkPlayer.super.infoListener.onInfo(iMediaPlayer, what, extra);
            }
            return true;
        }
    };

    /**
     * PlayerEngine 缓冲回调
     */
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        // Forwards the percent to both listeners, then caches it for getBufferedPercentage.
        @Override
        public void onBufferingUpdate(IMediaPlayer player, int percent) {
            if (PatchProxy.proxy(new Object[]{player, new Integer(percent)}, this, changeQuickRedirect, false, 641, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (playerEventListener != null) {
                playerEventListener.onBufferUpdate(percent);
            }

            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(player, percent);
            }
            // Stored after the listeners run, so a listener that calls getBufferedPercentage
            // during this callback sees the previous value.
            IjkPlayer.this.bufferingPercent = percent;
        }
    };

    /**
     * PlayerEngine准备回调
     */
    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        // Signals that prepareAsync has finished: playerEventListener first, then the prepared
        // listener inherited from PlayerEngine.
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if (PatchProxy.proxy(new Object[]{iMediaPlayer}, this, changeQuickRedirect, false, 642, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }

            if (playerEventListener != null) {
                playerEventListener.onPrepared();
            }

            if (IjkPlayer.super.preparedListener != null) {
                IjkPlayer.super.preparedListener.onPrepared(iMediaPlayer);
            }
        }
    };

    /**
     * Reports the time since the last seekTo, then the completion itself; the cost is skipped
     * while seekStartTime is still -1.
     */
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            if (PatchProxy.proxy(new Object[]{iMediaPlayer}, this, changeQuickRedirect, false, 643, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }

            // seekStartTime is set only by seekTo, so a seek-complete callback with no earlier
            // seekTo call on this object yields no cost report.
            if (playerEventListener != null && seekStartTime != -1) {
                playerEventListener.onSeekCost(System.currentTimeMillis() - seekStartTime);
            }

            if (playerEventListener != null) {
                playerEventListener.onSeekComplete(iMediaPlayer);
            }
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
            if (PatchProxy.proxy(new Object[]{mp, new Integer(width), new Integer(height), new Integer(sar_num), new Integer(sar_den)}, this, changeQuickRedirect, false, 644, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Dimensions are read back from the player rather than taken from the callback
            // arguments, and a zero width or height is never forwarded. videoSizeChangedListener still
            // receives the raw callback arguments, including the aspect-ratio terms.
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                if (playerEventListener != null) playerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
                if (videoSizeChangedListener != null)
                    videoSizeChangedListener.onVideoSizeChanged(mp, width, height, sar_num, sar_den);
            }
        }
    };


    /**
     * Releases a native player off the calling thread. It owns the reference it is given, and
     * IjkPlayer no longer holds that player once the thread has started.
     */
    static class ReleaseThread extends Thread {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final IjkMediaPlayer mediaPlayer;

        ReleaseThread(IjkMediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        /**
         * Detaches six of the listeners before releasing, then releases the native player;
         * exceptions are only printed.
         */
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 645, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            try {
                // Detaching first means this class's callbacks are not invoked while the native
                // release runs.
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnInfoListener(null);
                mediaPlayer.setOnBufferingUpdateListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.setOnVideoSizeChangedListener(null);
                // Runs only after the listener references above are cleared, within the same try
                // block, so a failure there also skips the release.
                mediaPlayer.release();
                ELog.i("IjiPlayer", "player ReleaseThread end");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

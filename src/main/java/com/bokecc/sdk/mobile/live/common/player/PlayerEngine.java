/*
 * Defines the methods every playback engine must supply: surface and data source setup, preparing,
 * starting, pausing, seeking, source and rate switching, volume, and reading position, buffer,
 * bitrate, speed and frame-rate figures. The concrete subclass supplies all playback behaviour;
 * the base only stores listeners. Two listener routes exist side by side. One PlayerEventListener
 * receives engine-level events, including load and seek costs. Six separate IMediaPlayer listeners
 * are each held in a field that its setter overwrites. DWBasePlayer reaches its engine only
 * through these methods and uses an IjkPlayer as the implementation.
 */
package com.bokecc.sdk.mobile.live.common.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class PlayerEngine {

    /**
     * 播放器事件回调
     */
    public interface PlayerEventListener {

        // 已准备好
        void onPrepared();

        // 播放完毕
        void onCompletion();

        // 缓冲更新
        void onBufferUpdate(int bufferPercentage);

        // seekTo事件
        void onSeekComplete(IMediaPlayer mediaPlayer);

        // 信息回调
        void onInfo(int what, int extra);

        // 视频分辨率变化
        void onVideoSizeChanged(int width, int height);

        // 发生错误
        void onError(int what);

        // 视频加载耗时
        void onLoadVideoCost(long loadVideoCost);

        // 音频加载耗时
        void onLoadAudioCost(long loadAudioCost);

        // seek耗时
        void onSeekCost(long cost);
    }

    /**
     * Held for subclasses to call; the base class never invokes it, and it is null until
     * setPlayerEventListener runs.
     */
    protected PlayerEventListener playerEventListener;

    /**
     * Each slot holds at most one listener and stays null until its setter runs; the subclass
     * decides when to call them.
     */
    protected IMediaPlayer.OnPreparedListener preparedListener;
    protected IMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;
    protected IMediaPlayer.OnInfoListener infoListener;
    protected IMediaPlayer.OnCompletionListener completionListener;
    protected IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    protected IMediaPlayer.OnSeekCompleteListener seekCompleteListener;

    /**
     * 设置播放器事件监听
     *
     * @param playerEventListener
     */
    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        // Replaces any earlier listener; passing null stores null.
        this.playerEventListener = playerEventListener;
    }

    /**
     * 设置视频Surface
     *
     * @param surface
     */
    public abstract void setSurface(Surface surface);

    /**
     * 设置预览的SurfaceHolder
     *
     * @param surfaceHolder
     */
    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    /**
     * 设置播放地址
     *
     * @param multiSourceAddress
     */
    public abstract void setDataSource(String multiSourceAddress);

    /**
     * 切换播放源
     *
     * @param playSourceIndex
     */
    public abstract void selectPlaySource(int playSourceIndex);

    /**
     * 调整播放速率
     *
     * @param rate
     */
    public abstract float adjustPlaybackRate(float rate);

    /**
     * setPlaybackSpeed returns nothing, adjustPlaybackRate returns a float, and getPlaybackRate
     * reads the rate back; how each maps onto playback is left to the subclass.
     */
    public abstract void setPlaybackSpeed(float speed);

    public abstract float getPlaybackRate();

    /**
     * 设置是否使用MediaCodec硬解码,ijk播放器使用
     *
     * @param enableMediaCodec
     */
    public abstract void setEnableMediaCodec(boolean enableMediaCodec);


    /**
     * 初始化并缓冲，准备开始播放
     */
    public abstract void prepareAsync();

    /**
     * 开始播放
     */
    public abstract void start2();

    /**
     * 暂停播放
     */
    public abstract void pause();

    /**
     * 停止播放
     */
    public abstract void stop();

    /**
     * 释放播放器
     */
    public abstract void release();

    /**
     * 重置播放器
     */
    public abstract void reset();

    public abstract void clearCache();

    /**
     * 设置是否循环播放
     *
     * @param isLooping
     */
    public abstract void setLooping(boolean isLooping);

    /**
     * 跳到指定时间播放
     *
     * @param time
     */
    public abstract void seekTo(long time);

    /**
     * 当前播放时间戳
     *
     * @return
     */
    public abstract long getCurrentPosition();

    /**
     * 音频缓存时长
     *
     * @return
     */
    public abstract long getAudioCachedDuration();

    /**
     * 视频缓存时长
     *
     * @return
     */
    public abstract long getVideoCachedDuration();

    /**
     * 获取视频的总时长
     *
     * @return
     */
    public abstract long getDuration();

    /**
     * 是否正在播放
     *
     * @return
     */
    public abstract boolean isPlaying();

    /**
     * 设置loading开始时间
     *
     * @param time
     */
    public abstract void setLoadStartTime(long time);

    /**
     * 返回缓冲进度
     *
     * @return
     */
    public abstract int getBufferedPercentage();

    /**
     * 设置音量
     *
     * @param leftVolume
     * @param rightVolume
     */
    public abstract void setVolume(float leftVolume, float rightVolume);

    /**
     * The base stores no volume, and setVolume takes separate left and right levels, so the
     * subclass decides what single value getVolume returns.
     */
    public abstract float getVolume();

    public abstract void setMuted(boolean muted);

    /** Sets the player up; lowLatency picks the live (low-delay) option profile. */
    public abstract void init(boolean lowLatency);

    /**
     * 获取速度
     *
     * @return
     */
    public abstract long getTcpSpeed();

    /**
     * 获取tcp速度
     *
     * @return
     */
    public abstract long getTcpSpeedValue();

    /**
     * 获取缓冲位置
     *
     * @return
     */
    public abstract long getBufferedPosition();

    /**
     * 获取码率
     *
     * @return
     */
    public abstract long getBitRate();

    /**
     * 获取视频宽度
     *
     * @return
     */
    public abstract int getVideoWidth();

    /**
     * 获取视频高度
     *
     * @return
     */
    public abstract int getVideoHeight();

    /**
     * 获取输出每秒的帧数
     *
     * @return
     */
    public abstract float getVideoOutputFramesPerSecond();

    /**
     * 启用日志
     *
     * @param enableLog
     */
    public abstract void setLogEnabled(boolean enableLog);


    /**
     * 设置Prepared事件监听
     *
     * @param listener
     */
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        // Overwrites the previous listener rather than adding one; the five setters below work the
        // same way.
        this.preparedListener = listener;
    }

    /**
     * 设置完成事件的监听
     *
     * @param listener
     */
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    /**
     * 设置Seek事件监听
     *
     * @param listener
     */
    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    /**
     * 设置缓冲事件监听
     *
     * @param listener
     */
    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        this.bufferingUpdateListener = listener;
    }

    /**
     * 设置视频尺寸改变事件监听
     *
     * @param listener
     */
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        this.videoSizeChangedListener = listener;
    }

    /**
     * 设置信息事件监听
     *
     * @param listener
     */
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

}

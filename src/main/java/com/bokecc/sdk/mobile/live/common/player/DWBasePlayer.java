/*
 * Wraps one PlayerEngine, an IjkPlayer created with the object, and passes playback control and
 * queries straight to it. Alongside the engine it keeps state that the shown code never hands to
 * the engine: play mode, play state, quality level and selected source index. It also keeps the
 * last Surface given to it. start forwards to the engine's start2, and getTcpSpeed forwards to
 * getTcpSpeedValue.
 */
package com.bokecc.sdk.mobile.live.common.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.bokecc.sdk.mobile.live.common.player.ijk.IjkPlayer;

/**
 * 播放器
 */
public class DWBasePlayer {
    public static int MEDIA_ERROR_NET_ERROR = -10000;

    /**
     * 直播连接超时
     */
    public static int MEDIA_ERROR_TIMEOUT = -110;

    /**
     * 播放模式
     */
    protected PlayMode playMode = PlayMode.VIDEO;

    /**
     * 播放状态
     */
    protected State playState = State.IDLE;

    /**
     * 播放器引擎
     */
    protected PlayerEngine player = new IjkPlayer();

    /**
     * Lets getSurface return the Surface last passed to the engine; release clears it.
     */
    protected Surface surface;

    /**
     * 清晰度
     */
    protected int quality = 0;

    /**
     * Only stored and read here; setting it does not switch the engine's source.
     */
    protected int currentPlaySourceIndex = 0;

    public void setPlayerEventListener(PlayerEngine.PlayerEventListener playerEventListener) {
        player.setPlayerEventListener(playerEventListener);
    }

    /**
     * 当播放界面重新生成需要重设surface
     *
     * @param surface
     */
    public void setSurface(Surface surface) {
        // Keeping the field in step with the engine lets getSurface report the Surface in use
        // after the display is rebuilt.
        this.surface = surface;
        player.setSurface(surface);
    }

    public void setDataSource(String dataSource) {
        player.setDataSource(dataSource);
    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        player.setDisplay(surfaceHolder);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        // The engine's start method is named start2.
        player.start2();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        // Drops the held Surface before releasing the engine. The engine object itself stays in
        // the field, and nothing here creates a new one after release.
        if (this.surface != null) {
            this.surface = null;
        }
        player.release();
    }

    public void seekTo(long time) {
        player.seekTo(time);
    }

    public void setLooping(boolean isLoop) {
        player.setLooping(isLoop);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    // 流量
    public long getTcpSpeed() {
        // Reports the engine's getTcpSpeedValue, not its getTcpSpeed.
        return player.getTcpSpeedValue();
    }

    public long getBitRate() {
        return player.getBitRate();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    public void setEnableMediaCodec(boolean enableMediaCodec) {
        player.setEnableMediaCodec(enableMediaCodec);
    }

    public void setQuality(int quality) {
        // Only records the chosen quality; nothing here passes it to the engine.
        this.quality = quality;
    }

    public int getQuality() {
        return this.quality;
    }

    public void setCurrentPlaySourceIndex(int currentPlaySourceIndex) {
        this.currentPlaySourceIndex = currentPlaySourceIndex;
    }

    public int getCurrentPlaySourceIndex() {
        return this.currentPlaySourceIndex;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public Surface getSurface() {
        return surface;
    }

    public void enableLog(boolean enableLog) {
        player.setLogEnabled(enableLog);
    }

    public void setLoadStartTime(long time) {
        player.setLoadStartTime(time);
    }

    public long getAudioCachedDuration() {
        return player.getAudioCachedDuration();
    }

    public long getVideoCachedDuration() {
        return player.getVideoCachedDuration();
    }

    public float getVideoOutputFramesPerSecond() {
        return player.getVideoOutputFramesPerSecond();

    }

    /**
     * 枚举-播放器状态
     */
    public enum State {
        /**
         * Each constant keeps its numeric code in state, from -1 for ERROR to 6 for BUFFERING.
         * playState starts at IDLE, and no method in this class changes it.
         */
        ERROR(-1),
        IDLE(0),
        PREPARING(1),
        PREPARED(2),
        PLAYING(3),
        PAUSED(4),
        PLAYBACK_COMPLETED(5),
        BUFFERING(6);
        int state;

        State(int state) {
            this.state = state;
        }
    }

    /**
     * 枚举-播放模式
     */
    public enum PlayMode {
        VIDEO,
        SOUND
    }


}

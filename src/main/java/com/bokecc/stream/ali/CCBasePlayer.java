/*
 * Shared base for the player wrappers. It holds a ResizeTextureView whose surface-texture events
 * go to a listener adapter, the current CCPlayerStatus and the status callback. Subclasses forward
 * control calls to their engine and then call the base pause, prepare, seekTo, start or stop. Each
 * of these only overwrites playState without notifying anyone, while changeStatus both stores a
 * state and notifies the callback. prepare also reattaches any Surface already stored in mSurface.
 */
package com.bokecc.stream.ali;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public abstract class CCBasePlayer {
    protected CCPlayerListener hdsPlayerStatusListener;
    protected CCPlayerStatus playState = CCPlayerStatus.IDLE;
    protected PlayMode playMode = PlayMode.VIDEO;
    protected ResizeTextureView mTextureView;

    Surface mSurface;//播放器接收外部设置Surface
    SurfaceTexture mSurfaceTexture;//播放器接收可创建的SurfaceTexture。
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * createTextureView registers it on the new view.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new CCBasePlayerSurfaceTextureListener(this);

    /**
     * Subclass constructors run after this one, so a subclass's engine field is still null while
     * the view is being built.
     */
    protected CCBasePlayer(Context context, CCPlayerListener hdsPlayerStatusListener) {
        createTextureView(context);
        this.hdsPlayerStatusListener = hdsPlayerStatusListener;
    }

    /**
     * Unlike the base transition methods, this method notifies the callback; when the callback is
     * null, the state is only recorded.
     */
    protected void changeStatus(CCPlayerStatus playerStatus) {
        this.playState = playerStatus;
        if (hdsPlayerStatusListener != null) {
            hdsPlayerStatusListener.onPlayerStatusChange(playerStatus);
        }
    }

    protected void createTextureView(Context context) {
        mTextureView = new ResizeTextureView(context);
        mTextureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    public abstract void enableLog(boolean enable);

    public abstract long getAudioCachedDuration();

    public abstract float getBufferSpeed();

    public TextureView getTextureView() {
        return mTextureView;
    }

    public CCPlayerStatus getPlayState() {
        return playState;
    }

    public abstract long getCurrentPosition();

    public abstract float getDropFrameRate();

    public abstract long getDuration();

    public abstract float getRate(float defaultRate);

    public abstract long getVideoCachedDuration();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    protected abstract void initListener();

    /**
     * Returns true when android.media.MediaCodecList can be loaded by name; any failure is printed
     * and yields false.
     */
    protected boolean isHardcode() {
        boolean result = true;
        try {
            Class.forName("android.media.MediaCodecList");
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 是否是播放状态
     *
     * @return 播放/非播放
     */
    public abstract boolean isPlaying();

    public void pause() {
        // Overwrites the state without notifying hdsPlayerStatusListener; seekTo, start and stop
        // below behave the same way.
        playState = CCPlayerStatus.PAUSEED;
    }

    public void prepare() {
        playState = CCPlayerStatus.PREPARING;
        // A Surface stored before preparation is handed to the engine again; when none is stored,
        // nothing is attached.
        if (mSurface != null) {
            setSurface(mSurface);
        }
    }

    public abstract void release();

    public abstract void reset();

    public void seekTo(long seekPositon) {
        playState = CCPlayerStatus.SEEKING;
    }

    public abstract void setDelayTime(int delayTime);

    public abstract void setEnableMediaCodec(boolean enable);

    public abstract void setLoadStartTime(long loadStartTime);

    protected abstract void setOptions();

    public void setPlayMode(PlayMode mode) {
        playMode = mode;
    }

    public abstract void setPlayerURL(String playerURL) throws IOException;

    public abstract void setRate(float rate);


    /**
     * 设置 Surface
     *
     * @param surface
     */
    protected abstract void setSurface(Surface surface);

    /**
     * 设置比例
     *
     * @param val
     */
    public abstract void setVideoType(VideoType val);

    /**
     * 设置音量
     *
     * @param volume
     */
    public abstract void setVolume(float volume);

    public void start() {
        playState = CCPlayerStatus.PLAYING;
    }

    public void stop() {
        playState = CCPlayerStatus.STOP;
    }

    /**
     * The numeric codes do not follow declaration order (PAUSEED is 4 but is declared after
     * RenderingStart, which is 7). Use state, not ordinal(), whenever a code is needed.
     */
    public enum CCPlayerStatus {
        ERROR(-1),
        IDLE(0),
        PREPARING(1),
        PREPARED(2),
        PLAYING(3),
        RenderingStart(7),
        PAUSEED(4),
        SEEKING(9),
        SEEKED(10),
        BUFFERRING(6),
        BUFFERRED(11),
        COMPLETED(5),
        STOP(12);

        int state;

        CCPlayerStatus(int val) {
            state = val;
        }
    }

    public enum CCPlayerError {
        URLINVALID,
        TIMEOUT,
        PLAY
    }

    public enum VideoType {
        FIX,
        CENTER,
        FIX_CROP;
    }

    /**
     * 播放模式：视频/声音
     */
    public enum PlayMode {
        VIDEO,
        SOUND;
    }
}

/*
 * Adapts the Aliyun AliPlayer to the CCBasePlayer contract. The constructor creates the native
 * player, applies buffering config and registers a set of listener adapters. Each control method
 * forwards to AliPlayer and then calls the base method to record the new playState. isPlaying
 * reads that recorded state rather than asking AliPlayer. After release() the player field is
 * null, so the null-guarded methods return early or report 0.
 */
package com.bokecc.stream.ali;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

public class CCAliPlayer extends CCBasePlayer {

    private  AliPlayer aliPlayer;

    static {
        // Loads the RtsSDK native library once, when the class is first initialized and before any
        // instance creates an AliPlayer; if the library cannot be loaded, class initialization
        // fails.
        System.loadLibrary("RtsSDK");
    }

    /**
     * super runs first and builds the TextureView. aliPlayer has to exist before setOptions and
     * initListener, because both call methods on it directly.
     */
    public CCAliPlayer(Context context, CCPlayerListener hdsPlayerStatusListener) {
        super(context, hdsPlayerStatusListener);
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        setOptions();
        initListener();
    }

    @Override
    public void enableLog(boolean enable) {

    }

    @Override
    public long getAudioCachedDuration() {
        return 0;
    }

    /**
     * Reports AliPlayer's playback speed setting, or 0 once released.
     */
    @Override
    public float getBufferSpeed() {
        if (aliPlayer != null)
            return aliPlayer.getSpeed();
        else return 0.0f;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public float getDropFrameRate() {
        return 0;
    }

    @Override
    public long getDuration() {
        if (aliPlayer != null)
            return aliPlayer.getDuration();
        else return 0;
    }

    /**
     * The argument is ignored and the result is AliPlayer's current speed. After release this
     * returns -1, not the 0 that getBufferSpeed gives.
     */
    @Override
    public float getRate(float rate) {
        if(aliPlayer!=null) return aliPlayer.getSpeed();
        else return -1.0f;
    }

    @Override
    public long getVideoCachedDuration() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if(aliPlayer!=null)return aliPlayer.getVideoHeight();
        else  return 0;
    }

    @Override
    public int getVideoWidth() {
        if(aliPlayer!=null)return aliPlayer.getVideoWidth();
        else return 0;    }

    @Override
    protected void initListener() {
        // Each adapter receives this player. reset() calls this method again, so new adapter
        // instances are registered after every reset.
        aliPlayer.setOnCompletionListener(new CCAliPlayerCompletionListener(this));
        aliPlayer.setOnErrorListener(new CCAliPlayerErrorListener(this));
        aliPlayer.setOnPreparedListener(new CCAliPlayerPreparedListener(this));
        aliPlayer.setOnVideoSizeChangedListener(new CCAliPlayerVideoSizeListener(this));
        aliPlayer.setOnRenderingStartListener(new CCAliPlayerRenderingStartListener(this));
        aliPlayer.setOnInfoListener(new CCAliPlayerInfoListener(this));
        aliPlayer.setOnLoadingStatusListener(new CCAliPlayerLoadingListener(this));
        aliPlayer.setOnSeekCompleteListener(new CCAliPlayerSeekCompleteListener(this));
        aliPlayer.setOnSubtitleDisplayListener(new CCAliPlayerSubtitleListener(this));
        aliPlayer.setOnTrackChangedListener(new CCAliPlayerTrackChangeListener(this));
        aliPlayer.setOnStateChangedListener(new CCAliPlayerStateListener(this));
        aliPlayer.setOnSnapShotListener(new CCAliPlayerSnapShotListener(this));
    }

    @Override
    public boolean isPlaying() {
        if (aliPlayer == null) {
            return false;
        }
        // Answers from the playState that start() and the other transitions record, so it is true
        // only while the last recorded state is PLAYING.
        return  playState == CCPlayerStatus.PLAYING;
    }

    @Override
    public void pause() {
        if (aliPlayer == null)return;
        aliPlayer.pause();
        // The native call comes first and the base method then sets PAUSEED. prepare, seekTo,
        // start and stop follow the same forward-then-record order.
        super.pause();    }

    @Override
    public void prepare() {
        if (aliPlayer == null)return;
        aliPlayer.prepare();
        super.prepare();
    }

    @Override
    public void release() {
        if (aliPlayer == null)return;
        aliPlayer.release();
        // Clearing the field turns every null-guarded method in this class into a no-op; playState
        // is not changed by release.
        aliPlayer = null;
    }

    @Override
    public void reset() {
        if (aliPlayer == null) return;
        // After the native reset, the buffering config and all listener adapters are applied
        // again, so the next source runs with the same settings.
        aliPlayer.reset();
        setOptions();
        initListener();
    }

    @Override
    public void seekTo(long time) {
        if (aliPlayer == null) return;
        aliPlayer.seekTo(time);
        super.seekTo(time);
    }

    /**
     * Delay time and load start time are accepted to satisfy the base contract but are not stored.
     */
    @Override
    public void setDelayTime(int delayTime) {

    }

    @Override
    public void setEnableMediaCodec(boolean enable) {
        aliPlayer.enableHardwareDecoder(enable);
    }

    @Override
    public void setLoadStartTime(long startTime) {

    }

    @Override
    protected void setOptions() {
        //读取播放器配置，修改缓冲与延迟参数后重新设置给播放器
        com.aliyun.player.nativeclass.PlayerConfig config=aliPlayer.getConfig();
        // Reads the current config, overwrites the delay, buffer and retry fields, then writes the
        // object back with setConfig.
        config.mMaxDelayTime=1000;
        config.mHighBufferDuration=10;
        config.mStartBufferDuration=10;
        config.mMaxBufferDuration=5000;
        config.mNetworkRetryCount=2;
        aliPlayer.setConfig(config);
    }

    @Override
    public void setPlayerURL(String url) {
        if (aliPlayer == null) return;
        //设置播放源
        com.aliyun.player.source.UrlSource urlSource = new com.aliyun.player.source.UrlSource();
        // A new UrlSource is built on each call and set as the data source.
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);
    }

    @Override
    public void setRate(float rate) {
        if (aliPlayer == null) return;
        aliPlayer.setSpeed(rate);

    }

    @Override
    protected void setSurface(Surface surface) {
        if (aliPlayer == null)return;
        aliPlayer.setSurface(surface);
    }

    @Override
    public void setVideoType(VideoType type) {
        // FIX maps to SCALE_TO_FILL, the only mode in this mapping that does not keep the aspect
        // ratio.
        switch (type) {
            case FIX:
                aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                break;
            case CENTER:
                //将画面等比例缩放显示，有多余位置显示黑色填充。
                aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                break;
            case FIX_CROP:
                //将画面等比例缩放将容器充满，需要裁剪。
                aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
        }
    }

    @Override
    public void setVolume(float volume) {
        if (aliPlayer == null) return;
        aliPlayer.setVolume(volume);
    }

    @Override
    public void start() {
        if (aliPlayer == null) return;
        aliPlayer.start();
        super.start();

    }

    @Override
    public void stop() {
        if (aliPlayer == null) return;
        aliPlayer.stop();
        super.stop();
    }
}

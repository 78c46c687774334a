package oblelio.android.cvplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;

import ixbebex.bokecc.CodedIOException;
import ixbebex.bokecc.ErrorCodes;
import ixbebex.bokecc.audio.AudioPlayUrlLoader;
import ixbebex.bokecc.audio.PlayUrlLoader;
import ixbebex.bokecc.polyvvod.PolyvPlayUrlLoader;
import ixbebex.bokecc.polyvvod.PolyvVodDataSource;
import ixbebex.bokecc.vod.BokeccDataSource;
import ixbebex.bokecc.vod.BokeccPlayUrlLoader;
import ixbebex.bokecc.vod.HeaderInjectingDataSource;
import okhttp3.OkHttpClient;

/**
 * The media engine, on ExoPlayer. It runs the commands PlayerStateHandler sends to the main looper
 * (1000 prepare, 1001 play, 1002 pause, 1004 seek, 1006 stop, 1007 speed, 1009 finish) and posts
 * what the player does to the event thread: 100 error (arg1 code, obj message), 101 prepared (obj
 * duration), 103 completed, 104 buffering, 105 position (obj), 106 ready, 107 playing, 108 video
 * size (obj width and height), 109 paused, 111 first frame, 112 buffered percent (arg1).
 */
final class PlayerEngine implements Handler.Callback, IPlayerView.VideoOutput, Player.Listener, PlayerErrorRetrier.RetryListener {
    private static final long POSITION_INTERVAL_MS = 1000;

    private final Handler hub;
    private final PlayerView playerView;
    private final DataSource.Factory dataSourceFactory;
    private final DataSource.Factory localVodFactory;
    private final DataSource.Factory onlineVodFactory;
    private final DataSource.Factory polyvVodFactory;
    private final PlayUrlLoader audioSource;
    private final SoftwarePriorityCodecSelector codecSelector = new SoftwarePriorityCodecSelector();
    private final PlayerErrorRetrier errorRetrier = new PlayerErrorRetrier(this);
    private final ExoPlayer exoPlayer;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            hub.obtainMessage(105, exoPlayer.getCurrentPosition()).sendToTarget();
            hub.obtainMessage(112, exoPlayer.getBufferedPercentage(), 0).sendToTarget();
            progressHandler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };
    @Nullable
    private PlayItem item;
    private boolean prepared;

    PlayerEngine(Context context, String appId, String appKey, String polyvReadToken, String polyvUserId,
                 DataSource.Factory dataSourceFactory, OkHttpClient httpClient, PlayerView playerView, Handler hub) {
        this.hub = hub;
        this.playerView = playerView;
        this.dataSourceFactory = dataSourceFactory;
        localVodFactory = new HeaderInjectingDataSource.Factory(dataSourceFactory);
        onlineVodFactory = new BokeccDataSource.Factory(new BokeccPlayUrlLoader(httpClient, appId, appKey), dataSourceFactory);
        polyvVodFactory = new PolyvVodDataSource.Factory(new PolyvPlayUrlLoader(httpClient, polyvReadToken, polyvUserId), dataSourceFactory);
        audioSource = new AudioPlayUrlLoader(httpClient, context.getCacheDir(), polyvReadToken, polyvUserId);
        exoPlayer = new ExoPlayer.Builder(context, new DefaultRenderersFactory(context).setMediaCodecSelector(codecSelector))
                .setLooper(Looper.getMainLooper())
                .build();
        exoPlayer.addListener(this);
        playerView.setVideoOutput(this);
    }

    PlayUrlLoader getAudioSource() {
        return audioSource;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                prepare((PlayItem) msg.obj);
                break;
            case 1001:
                if (exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
                    exoPlayer.seekTo(0);
                }
                exoPlayer.setPlayWhenReady(true);
                break;
            case 1002:
                exoPlayer.setPlayWhenReady(false);
                break;
            case 1004:
                exoPlayer.seekTo((Long) msg.obj);
                break;
            case 1006:
            case 1009:
                stop();
                break;
            case 1007:
                exoPlayer.setPlaybackParameters(new PlaybackParameters((Float) msg.obj));
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A local copy is read through the header-restoring source; online videos resolve their play
     * address when the source opens; audio plays its resolved address.
     */
    private void prepare(PlayItem item) {
        stop();
        this.item = item;
        prepared = false;
        DataSource.Factory factory;
        Uri uri = item.playUri;
        switch (item.mediaSourceType) {
            case LOCAL_VOD:
                factory = localVodFactory;
                break;
            case ONLINE_VOD:
                factory = onlineVodFactory;
                break;
            case POLYV_ONLINE_VOD:
                factory = polyvVodFactory;
                break;
            default:
                factory = dataSourceFactory;
                uri = item.audioUri;
                break;
        }
        if (uri == null) {
            hub.obtainMessage(100, ErrorCodes.ERROR_PLAY_URL, 0, "播放地址为空").sendToTarget();
            return;
        }
        exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri)),
                item.getCurrentPosition());
        exoPlayer.setPlaybackParameters(new PlaybackParameters(PlayerConfig.getPlaybackSpeed(playerView.getContext())));
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
    }

    void stop() {
        progressHandler.removeCallbacks(progressTask);
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        item = null;
    }

    void release() {
        stop();
        playerView.setVideoOutput(null);
        exoPlayer.release();
    }

    @Override
    public void onSurfaceReady(@Nullable Surface surface) {
        exoPlayer.setVideoSurface(surface);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (item == null) {
            return;
        }
        switch (state) {
            case Player.STATE_BUFFERING:
                hub.sendEmptyMessage(104);
                break;
            case Player.STATE_READY:
                if (!prepared) {
                    prepared = true;
                    hub.obtainMessage(101, exoPlayer.getDuration()).sendToTarget();
                }
                hub.sendEmptyMessage(106);
                break;
            case Player.STATE_ENDED:
                progressHandler.removeCallbacks(progressTask);
                hub.obtainMessage(105, exoPlayer.getDuration()).sendToTarget();
                hub.sendEmptyMessage(103);
                break;
            default:
                break;
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (item == null) {
            return;
        }
        progressHandler.removeCallbacks(progressTask);
        if (isPlaying) {
            progressHandler.post(progressTask);
            hub.sendEmptyMessage(107);
        } else {
            hub.obtainMessage(105, exoPlayer.getCurrentPosition()).sendToTarget();
            hub.sendEmptyMessage(109);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (error instanceof ExoPlaybackException) {
            errorRetrier.onPlayerError((ExoPlaybackException) error);
        }
        int code = error.errorCode;
        String message = error.getMessage();
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof CodedIOException) {
                code = ((CodedIOException) cause).errorCode;
                message = cause.getCause() != null ? cause.getCause().getMessage() : cause.getMessage();
                break;
            }
            if (cause instanceof IOException) {
                code = ErrorCodes.ERROR_UNKNOWN;
                message = cause.getMessage();
            }
        }
        progressHandler.removeCallbacks(progressTask);
        hub.obtainMessage(100, code, 0, message).sendToTarget();
    }

    /**
     * A renderer failure is retried once, with software decoders first.
     */
    @Override
    public void onRetry() {
        codecSelector.setPreferSoftware(true);
        exoPlayer.prepare();
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        hub.obtainMessage(108, new int[]{videoSize.width, videoSize.height}).sendToTarget();
    }

    @Override
    public void onRenderedFirstFrame() {
        hub.sendEmptyMessage(111);
    }
}

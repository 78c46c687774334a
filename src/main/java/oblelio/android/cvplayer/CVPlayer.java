/*
 * Builds a video player from one background event thread and three main-looper handlers, and
 * exposes playlist, playback and listener calls to the app. The queue controller and the device
 * monitor are given the event thread's handler, whose callback is the state handler. The state
 * handler is given the three main-looper handlers, whose callbacks are the engine, the view and
 * the listener dispatcher. Public calls check their input, show a toast on bad input, and pass on
 * to the queue or the state handler. stopAll and release clear the pending messages on all four
 * handlers, and release also persists state and quits the event thread.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.List;

import okhttp3.OkHttpClient;

import oblelio.android.cvplayer.util.ToastUtil;

/**
 * Instances come only from Builder.build, since the constructor is private.
 */
public final class CVPlayer {
    private static final String TAG = "CVPlayer";
    private final Context context;
    private final PlayerView playerView;
    private final PlayerController playQueue;
    private final PlayerEngine engine;
    private final PlayerStateHandler playbackController;
    private final Handler engineHandler;
    private final Handler listenerHandler;
    private final Handler viewHandler;
    private final CvDeviceMonitor deviceMonitor;
    private final PlayerContext playerContext;
    /**
     * Background thread whose handler is shared by the engine, the queue controller and the device
     * monitor.
     */
    private final PlayerEventThread hub;
    /**
     * Created when the field is initialized, so listeners can be added right after build; its
     * callbacks run on the main thread because listenerHandler delegates to it.
     */
    private final EventDispatcher listeners = new EventDispatcher();

    /**
     * Order matters: the engine needs playerView and the hub handler, and the state handler needs
     * all three main-looper handlers. The hub callback is set before playQueue and deviceMonitor
     * start posting to the hub handler.
     */
    private CVPlayer(Builder builder) {
        this.context = builder.context;
        hub = new PlayerEventThread();
        playerView = new PlayerView(context);
        playerView.setPlayerViewAdapter(builder.playerViewAdapter);
        engine = new PlayerEngine(context, builder.appId, builder.appKey, builder.polyvReadToken, builder.polyvUserId, builder.dataSourceFactory, builder.httpClient, playerView, hub.getHandler());
        // Each of these handlers runs its callback's handleMessage on the main looper, so engine,
        // view and listener work happens on the UI thread.
        engineHandler = new Handler(Looper.getMainLooper(), engine);
        viewHandler = new Handler(Looper.getMainLooper(), playerView);
        listenerHandler = new Handler(Looper.getMainLooper(), listeners);
        playbackController = new PlayerStateHandler(context, builder.playInfoSource, builder.uriProvider, engineHandler, viewHandler, listenerHandler);
        // Both writes go to SharedPreferences on every construction: the builder's source index
        // replaces any saved one, and the player type is reset to the default.
        PlayerConfig.setVideoSourceIndex(context, builder.videoSourceIndex);
        PlayerConfig.setPlayerType(context, PlayerConfig.PLAY_TYPE_DEFAULT);
        hub.setCallback(playbackController);
        playQueue = new PlayerController(hub.getHandler());
        deviceMonitor = new CvDeviceMonitor(context, hub.getHandler());
        playerContext = new PlayerContext(playerView, playQueue, playbackController);
        playbackController.setAudioSource(engine.getAudioSource());
    }


    public void pausePlayback() {
        playQueue.pause();
    }

    /**
     * Same as playIndex with start set to false.
     */
    public void play(int index) {
        playIndex(index, false);
    }

    /**
     * Checks run in order and the first match wins: missing or empty list, index out of range, no
     * play role, already current. With 3 items, valid indexes are 0 to 2, so both 3 and -1 fail
     * the range check. Only an index other than the current one reaches the queue.
     */
    public void playIndex(int index, boolean start) {
        VideoList videoList = playbackController.getPlayList();
        if (videoList == null || videoList.size() == 0) {
            ToastUtil.show(context, "播放列表为空");
        } else if (index <= -1 || index > videoList.size() - 1) {
            ToastUtil.show(context, "播放索引越界");
        } else if (videoList.get(index).getRoleType() == -1) {
            // -1：没有播放权限
            ToastUtil.show(context, context.getString(R.string.cv_no_play_role));
        } else if (index != videoList.currentIndex()) {
            // stopAll first drops every message still queued on the four handlers, so none left
            // from the old video is handled after the new play request.
            stopAll();
            playQueue.play(index, start);
        } else {
            ToastUtil.show(context, context.getString(R.string.cv_current_video_is_playing));
        }
    }

    @Deprecated
    public void legacyStop() {
    }

    public void resume() {
        playQueue.resume();
    }

    public void release() {
        // State is persisted before anything is torn down, while the state handler is still
        // intact.
        playbackController.persistState();
        hub.getHandler().removeCallbacksAndMessages(null);
        engine.release();
        deviceMonitor.unregister();
        // The second clear drops anything posted to the event thread while the engine was being
        // released and the monitor unregistered.
        hub.getHandler().removeCallbacksAndMessages(null);
        engineHandler.removeCallbacksAndMessages(null);
        listenerHandler.removeCallbacksAndMessages(null);
        viewHandler.removeCallbacksAndMessages(null);
        hub.quitThread();
    }

    @Deprecated
    public void legacyReset() {
    }

    @Deprecated
    public void setPlaylistLegacy(String unused, List<? extends PlayInfo2> data) {
        setPlaylist(data);
    }

    /**
     * A new VideoList is built and compared with the current one by equals. An equal list does
     * nothing, so the video playing now is not stopped. A different list stops everything before
     * it is installed.
     */
    public void setPlaylist(List<? extends PlayInfo2> data) {
        if (data == null || data.isEmpty()) {
            ToastUtil.show(context, "播放列表不能为空");
        } else if (!new VideoList(data).equals(playbackController.getPlayList())) {
            stopAll();
            playbackController.setPlayList(new VideoList(data));
        }
    }

    /**
     * Looks the video up by id and then goes through play, so the range, role and already-playing
     * checks in playIndex still apply; an unknown id only shows a toast.
     */
    public void playVideo(String vid) {
        PlayItem item = playbackController.getPlayList().findByVideoId(vid);
        if (item == null) {
            Toast.makeText(context, "视频找不到", Toast.LENGTH_SHORT).show();
        } else {
            play(item.index);
        }
    }

    public void setPlayerView(IPlayerView playerView) {
        playerContext.attachView(playerView);
    }

    /**
     * Required values come in through the constructor and the setters for the URI provider, play
     * info source and view adapter; the data source factory and HTTP client fall back to defaults
     * in build.
     */
    public static class Builder {

        private final Context context;
        private final String appId;
        private final String appKey;
        private final String polyvReadToken;
        private final String polyvUserId;
        private final int videoSourceIndex;

        private DataSource.Factory dataSourceFactory;
        private MediaUriProvider uriProvider;
        private PlayInfoSource playInfoSource;
        private OkHttpClient httpClient;
        private IPlayerView.PlayerViewAdapter playerViewAdapter;


        /**
         * @param polyvReadToken  polyv的读取用户的令牌
         * @param polyvUserId     polyv的用户id
         * @param videoSourceIndex 视频源的索引
         */
        public Builder(Context context, String appId, String appKey, String polyvReadToken, String polyvUserId, int videoSourceIndex) {
            // Keeps the application context, so neither the builder nor the player it builds holds
            // an Activity.
            this.context = context.getApplicationContext();
            this.appId = appId;
            this.appKey = appKey;
            this.polyvReadToken = polyvReadToken;
            this.polyvUserId = polyvUserId;
            this.videoSourceIndex = videoSourceIndex;
        }

        /**
         * Checks run in order and the first missing value throws. Defaults are written back into
         * the builder's own fields, so later builds from the same builder reuse the same default
         * factory and client.
         */
        public CVPlayer build() {
            if (appId == null || appKey == null) {
                throw new IllegalArgumentException("appId or appKey can not be null");
            }
            if (polyvReadToken == null) {
                throw new IllegalArgumentException("polyvReadToken can not be null");
            }
            if (polyvUserId == null) {
                throw new IllegalArgumentException("polyvUserId can not be null");
            }
            if (uriProvider == null) {
                throw new NullPointerException("localMediaFileProvider is null");
            }
            if (playInfoSource == null) {
                throw new NullPointerException("videoRecordDao is null");
            }
            if (dataSourceFactory == null) {
                dataSourceFactory = new DefaultDataSourceFactory(context, "cvplayer");
            }
            if (httpClient == null) {
                httpClient = new OkHttpClient();
            }
            if (playerViewAdapter == null) {
                throw new NullPointerException("playerViewClickListener is null");
            }
            return new CVPlayer(this);
        }


        public Builder setDataSourceFactory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
            return this;
        }

        public Builder setMediaUriProvider(MediaUriProvider uriProvider) {
            this.uriProvider = uriProvider;
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder setPlayerViewAdapter(IPlayerView.PlayerViewAdapter playerViewAdapter) {
            this.playerViewAdapter = playerViewAdapter;
            return this;
        }

        public Builder setPlayInfoSource(PlayInfoSource playInfoSource) {
            this.playInfoSource = playInfoSource;
            return this;
        }
    }

    /**
     * Stops the engine and empties the four handler queues, but leaves the event thread running so
     * playback can start again; only release ends the thread.
     */
    public void stopAll() {
        engine.stop();
        hub.getHandler().removeCallbacksAndMessages(null);
        engineHandler.removeCallbacksAndMessages(null);
        listenerHandler.removeCallbacksAndMessages(null);
        viewHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The add and remove calls return this for chaining and go straight to the dispatcher, whose
     * callbacks then run on the main thread.
     */
    public CVPlayer addVideoChangeListener(EventDispatcher.VideoChangeListener listener) {
        this.listeners.addVideoChangeListener(listener);
        return this;
    }

    public CVPlayer addProgressListener(EventDispatcher.ProgressListener listener) {
        this.listeners.addProgressListener(listener);
        return this;
    }

    public CVPlayer addPlaybackListener(EventDispatcher.PlaybackListener listener) {
        this.listeners.addPlaybackListener(listener);
        return this;
    }

    public CVPlayer removeVideoChangeListener(EventDispatcher.VideoChangeListener listener) {
        this.listeners.removeVideoChangeListener(listener);
        return this;
    }

    public CVPlayer removeProgressListener(EventDispatcher.ProgressListener listener) {
        this.listeners.removeProgressListener(listener);
        return this;
    }

    public CVPlayer removePlaybackListener(EventDispatcher.PlaybackListener listener) {
        this.listeners.removePlaybackListener(listener);
        return this;
    }
}

/*
 * Builds CVPlayer instances that share one setup and differ in how they handle playback records
 * and local media. createPlayerBuilder reads device values and the current user's video source
 * from the app component and user manager, then wires two HTTP clients. createPlayer or
 * createLocalPlayer then add a play-record source, a media Uri provider and a view adapter before
 * calling build. The local player saves and restores progress per video through a DAO and maps ids
 * to local file paths, while createPlayer records nothing and resolves no local Uri. Stored
 * records are handed back to the player wrapped in VideoPlaybackState.
 */
package com.tellenix.ixbebex.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoRecordDao;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;

import okhttp3.OkHttpClient;

import oblelio.android.cvplayer.CVPlayer;
import oblelio.android.cvplayer.IPlayerView;
import oblelio.android.cvplayer.MediaUriProvider;
import oblelio.android.cvplayer.PlayInfoSource;

import oblelio.android.cvplayer.PlayInfo2;
import oblelio.android.cvplayer.PlayStatus;

import appcontext.AppContextProvider;

/**
 * Description: 创建播放器的统一工厂类
 */
public class VideoPlayerFactory {


    /**
     * Returns null for every video id, so players using it get no local Uri from this provider.
     */
    private static Uri resolveUri(String videoId) {
        return null;
    }



    public static CVPlayer createPlayer(Context context, IPlayerView.PlayerViewAdapter playerViewAdapter) {
        return createPlayerBuilder(context)
                // 视频记录接口
                .setPlayInfoSource(new NoOpPlayRecordCallback())
                .setMediaUriProvider(VideoPlayerFactory::resolveUri)
                .setPlayerViewAdapter(playerViewAdapter)
                .build();
    }

    private static CVPlayer.Builder createPlayerBuilder(Context context) {
        final AppComponent appComponent = AppComponent.obtain(context);
        final OkHttpClient okHttpClient = appComponent.getOkHttpClient();

        final IAppStaticConfig appStaticConfig = appComponent.getAppStaticConfig();
        // Media bytes are fetched through the holder's shared client, wrapped with the configured
        // user agent, while the app component's client is passed to the builder separately through
        // setOkHttpClient.
        final OkHttpClient proxyHttpClient = OkHttpClientHolder.getClient();
        final OkHttpDataSourceFactory okHttpDataSourceFactory
                = new OkHttpDataSourceFactory(proxyHttpClient, appStaticConfig.getUserAgent());

        // Read on every call, so a player built after the user's video source changes uses the new
        // value; a null user info here would throw.
        final int videoSourceType = UserInfoManager.getInstance().getUserInfo().getVideoSource();

        return new CVPlayer.Builder(context, appStaticConfig.getDeviceId()
                , appStaticConfig.getBrand()
                , appStaticConfig.getUmengKey()
                , appStaticConfig.getImei()
                , videoSourceType)
                .setOkHttpClient(okHttpClient)
                .setDataSourceFactory(new DefaultDataSourceFactory(context, okHttpDataSourceFactory));
    }


    /**
     * videoId is fixed into the record callback when the player is built, so progress is saved
     * under that id, while loading uses the id carried by the PlayInfo2 it receives.
     */
    public static CVPlayer createLocalPlayer(Context context, @NonNull String videoId, IPlayerView.PlayerViewAdapter adapter) {
        return createPlayerBuilder(context)
                // 视频记录接口
                .setPlayInfoSource(new VideoPlayRecordCallback(videoId))
                .setMediaUriProvider(new UriResolver())
                .setPlayerViewAdapter(adapter)
                .build();
    }


    /**
     * Persists each reported play status through the DAO and restores the stored record for a
     * video id.
     */
    private static class VideoPlayRecordCallback implements PlayInfoSource {
        private final VideoRecordDao videoPlayInfoDao;
        private final String videoId;

        private VideoPlayRecordCallback(String videoId) {
            this.videoPlayInfoDao = VideoRecordDaoFactory.create(AppContextProvider.getContext());
            this.videoId = videoId;
        }

        @Override
        public boolean applyRecord(PlayStatus record) {
            // Converts the status into a bean keyed by the constructor's id, saves it, and reports
            // success unconditionally.
            final VideoPlayInfoBean videoPlayInfo = VideoPlayInfoBean.build(record, videoId);
            videoPlayInfoDao.save(videoPlayInfo);
            return true;
        }

        @Nullable
        @Override
        public PlayStatus loadPlayInfo(PlayInfo2 playInfo) {
            final VideoPlayInfoBean byVideoId = videoPlayInfoDao.findByVideoId(playInfo.getVideoId());
            // Null when nothing is stored for that id, so there is no position to resume from.
            return byVideoId != null ? new VideoPlaybackState(byVideoId) : null;
        }


    }

    private static class UriResolver implements MediaUriProvider {
        @Nullable
        @Override
        public Uri getLocalUri(String videoId) {
            // A null path yields a null Uri instead of parsing null.
            final String localVideoPath = VideoFileUtils.getLocalVideoPath(AppContextProvider.getContext(), videoId);
            return localVideoPath != null ? Uri.parse(localVideoPath) : null;
        }
    }

    /**
     * Records nothing: applyRecord reports false and loadPlayInfo never finds a stored status.
     */
    private static class NoOpPlayRecordCallback implements PlayInfoSource {
        @Override
        public boolean applyRecord(PlayStatus record) {
            return false;
        }

        @Nullable
        @Override
        public PlayStatus loadPlayInfo(PlayInfo2 playInfo) {
            return null;
        }
    }

    /**
     * Read-only PlayStatus view over a stored bean, returned to the player when progress is
     * restored.
     */
    private static class VideoPlaybackState implements PlayStatus {
        private final VideoPlayInfoBean videoPlayInfo;

        private VideoPlaybackState(@NonNull VideoPlayInfoBean byVideoId) {
            videoPlayInfo = byVideoId;
        }

        @Override
        public long getPosition() {
            return videoPlayInfo.getPosition();
        }

        @Override
        public boolean isCompleted() {
            return videoPlayInfo.isCompleted();
        }

        @Override
        public long getCurrentPosition() {
            // Returns the same stored value as getPosition, since the bean keeps a single
            // position.
            return videoPlayInfo.getPosition();
        }

        @Override
        public long getDuration() {
            return videoPlayInfo.getDuration();
        }

        @NonNull
        @Override
        public String getVideoId() {
            return videoPlayInfo.getVideoId();
        }
    }
}

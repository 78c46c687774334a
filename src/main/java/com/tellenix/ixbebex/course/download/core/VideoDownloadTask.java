package com.tellenix.ixbebex.course.download.core;

import android.content.Context;

import com.cc.sdk.mobile.download.DownloadListener;
import com.cc.sdk.mobile.download.Downloader;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;
import com.tellenix.video.util.MediaEncrypt;

import java.io.File;

import ixbebex.bokecc.vod.BokeccPlayUrlLoader;
import okhttp3.OkHttpClient;
import sdk.error.SdkException;

/**
 * One video's download: the CC downloader fetches the video's play address (resolved the way the
 * player resolves it) into the video's file, whose header is scrambled once the file is complete.
 * The status codes are those of DownloadStatus (100 waiting, 200 downloading, 300 paused, 400
 * finished).
 */
public class VideoDownloadTask {
    private final Downloader downloader;

    private VideoDownloadTask(Downloader downloader) {
        this.downloader = downloader;
    }

    public static VideoDownloadTask create(OriginalVideoBean video, VideoDownloadListener listener) {
        Context context = AppComponent.getInstance().getContext();
        AppComponent appComponent = AppComponent.obtain(context);
        IAppStaticConfig config = appComponent.getAppStaticConfig();
        OkHttpClient client = appComponent.getOkHttpClient();
        BokeccPlayUrlLoader playUrlLoader = new BokeccPlayUrlLoader(client, config.getDeviceId(), config.getBrand());
        final File file = VideoFileUtils.getVideoFile(video.getPolyvId());
        Downloader downloader = new Downloader(file, video.getPolyvId(),
                videoId -> playUrlLoader.resolve(videoId).getDefaultUrl(), client);
        downloader.setDownloadListener(new DownloadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize, String speed) {
                listener.onProgress(currentSize, totalSize, speed);
            }

            @Override
            public void onException(SdkException exception, int status) {
                listener.onException(exception, status);
            }

            @Override
            public void onCancel(String videoId) {
                listener.onCancel(videoId);
            }

            @Override
            public void onStatus(String videoId, int status) {
                if (status == Downloader.FINISH) {
                    MediaEncrypt.encode(file);
                }
                listener.onStatus(videoId, status);
            }
        });
        return new VideoDownloadTask(downloader);
    }

    public void start() {
        downloader.start();
    }

    public void stop() {
        downloader.pause();
    }

    public void cancel() {
        downloader.cancel();
    }

    public void reset() {
        downloader.reset();
    }

    public int getStatus() {
        return downloader.getStatus();
    }
}

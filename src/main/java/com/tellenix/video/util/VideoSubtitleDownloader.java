/*
 * Fetches subtitle text for a video by checking an in-memory LRU of up to 300 strings, then a disk
 * cache in the device cache dir, then the given URL. Every cache key is the video id. loadSubtitle
 * runs a GetSubtitleTask on a four-thread pool and tracks only the latest task. That task picks a
 * lookup by whether the URL is a network URL and reports to the listener on the main thread.
 * getInstance supplies a shared instance until shutdown clears it.
 */
package com.tellenix.video.util;

import androidx.collection.LruCache;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.util.DeviceUtil;
import com.tellenix.util.DiskCache;
import com.tellenix.util.NetUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class VideoSubtitleDownloader {
    private static final int MAX_CACHE_COUNT = 300;
    private static final ExecutorService mScheduledExecutorService = Executors.newFixedThreadPool(4);
    private final LruCache<String, String> mSubtitleMeryStore = new LruCache<>(MAX_CACHE_COUNT);

    private final Context mContext;
    /**
     * Only the most recent task is kept, so any new loadSubtitle call, even for a different video,
     * cancels the previous one.
     */
    private GetSubtitleTask getVideoInfoTask;
    private static VideoSubtitleDownloader instance;
    private DiskCache mCache;

    public VideoSubtitleDownloader(Context context) {
        mContext = context.getApplicationContext();
    }

    private DiskCache getCache() {
        synchronized (VideoSubtitleDownloader.class) {
            if (mCache == null) {
                File dir = new File(DeviceUtil.getCacheDir(mContext), "bokecc-video-subtitle");
                mCache = DiskCache.open(dir, Long.MAX_VALUE, 20000);
            }
        }
        return mCache;
    }

    public static VideoSubtitleDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoSubtitleDownloader.class) {
                if (instance == null) {
                    instance = new VideoSubtitleDownloader(context);
                }
            }
        }
        return instance;
    }

    public interface Listener {
        void onComplete(String subtitle, String subtitleDownloadUrl);

        void onFail(String subtitleDownloadUrl);

        void onCancel(String subtitleDownloadUrl);
    }

    public void loadSubtitle(@NonNull String videoId, @Nullable String subtitleDownloadUrl, Listener listener) {
        // A null videoId throws here, before any earlier task is cancelled.
        Validate.notNull(videoId);

        if (getVideoInfoTask != null) {
            // cancel(false) lets a running fetch finish and fill the caches, but that task's
            // listener then gets onCancel rather than the subtitle.
            getVideoInfoTask.cancel(false);
        }

        getVideoInfoTask = new GetSubtitleTask(listener, subtitleDownloadUrl, videoId);
        getVideoInfoTask.executeOnExecutor(mScheduledExecutorService);
    }

    @Nullable
    public String requestVideoSubtitleByUrl(@NonNull String videoId, @NonNull String subtitleUrl) throws Exception {
        // The cache is keyed by videoId, not by URL, so once a subtitle is cached, a different URL
        // for the same video returns the stored text without a download.
        String subtitleContent = mSubtitleMeryStore.get(videoId);
        if (subtitleContent != null) {
            return subtitleContent;
        }

        subtitleContent = (String) getCache().get(videoId);
        NetUtil netUtil;
        if (subtitleContent == null) {
            netUtil = NetUtil.getInstance(mContext);
            subtitleContent = netUtil.request(NetUtil.CacheType.NetFirst, subtitleUrl);
            // A body of 20 characters or fewer is rejected: a 15-character response becomes null,
            // is not cached, and leads to onFail.
            if (StringUtils.isNotEmpty(subtitleContent) && subtitleContent.length() > 20) {
                // 20 * 24 * 3600 is 1,728,000 seconds, which is twenty days.
                getCache().put(videoId, subtitleContent, 20 * 24 * 3600);
            } else {
                subtitleContent = null;
            }
        }

        if (subtitleContent != null) {
            mSubtitleMeryStore.put(videoId, subtitleContent);
        }
        return subtitleContent;
    }

    @Nullable
    public String requestVideoSubtitleByVideoId(@NonNull String videoId) throws Exception {
        return null;
    }

    public void shutdown() {
        // Unlike the info downloader, this leaves the tracked task running; only the next
        // getInstance call gets a new object.
        instance = null;
    }

    private class GetSubtitleTask extends AsyncTask<Void, Void, String> {
        private final WeakReference<Listener> mListenerWeakReference;
        /**
         * This may be null, and every callback passes it back, so listeners match results by URL,
         * not by video id.
         */
        @Nullable
        private final String subtitleDownloadUrl;
        @NonNull
        private final String videoId;

        public GetSubtitleTask(Listener listener, @Nullable String subtitleDownloadUrl, @NonNull String videoId) {
            mListenerWeakReference = new WeakReference<>(listener);
            this.subtitleDownloadUrl = subtitleDownloadUrl;
            this.videoId = videoId;
        }

        @Nullable
        @Override
        protected String doInBackground(Void... voids) {
            try {
                // URLUtil.isNetworkUrl returns false for null, so a missing URL takes the video-id
                // branch instead of a download.
                if (!URLUtil.isNetworkUrl(subtitleDownloadUrl)) {
                    return requestVideoSubtitleByVideoId(videoId);
                } else {
                    return requestVideoSubtitleByUrl(videoId, subtitleDownloadUrl);
                }
            } catch (Exception e) {
                // Any exception becomes a null result, which onPostExecute reports as onFail.
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (mListenerWeakReference.get() != null) {
                mListenerWeakReference.get().onCancel(subtitleDownloadUrl);
            }
        }

        @Override
        protected void onPostExecute(String subtitle) {
            super.onPostExecute(subtitle);
            if (subtitle != null) {
                if (mListenerWeakReference.get() != null) {
                    mListenerWeakReference.get().onComplete(subtitle, subtitleDownloadUrl);
                }
            } else {
                if (mListenerWeakReference.get() != null) {
                    mListenerWeakReference.get().onFail(subtitleDownloadUrl);
                }
            }
        }
    }

}

package com.tellenix.ixbebex.course.video.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.LruCache;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.func.time.OnlineTimeStamp;
import com.tellenix.ixbebex.course.video.model.CCVideoBean;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ixbebex.bokecc.HttpUtil2;
import ixbebex.bokecc.SignedUrlBuilder;
import okhttp3.OkHttpClient;

/**
 * Loads the CC information of a video (cover, duration, sizes) for the download lists, one lookup
 * at a time, kept in memory. A new load for the same view cancels the one before.
 */
public class VideoInfoLoader {
    private static final String VIDEO_INFO_URL = "https://spark.bokecc.com/api/video";
    private static VideoInfoLoader instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, CCVideoBean> cache = new LruCache<>(300);
    private final SparseArray<Future<?>> tasks = new SparseArray<>();
    private final OkHttpClient client;
    private final SignedUrlBuilder urlBuilder;

    public interface VideoInfoListener {
        void onVideoLoaded(CCVideoBean videoBean, String videoId);

        void onVideoFailed(String videoId);

        void onVideoCancelled(String videoId);
    }

    private VideoInfoLoader(Context context) {
        AppComponent appComponent = AppComponent.obtain(context.getApplicationContext());
        IAppStaticConfig config = appComponent.getAppStaticConfig();
        client = appComponent.getOkHttpClient();
        urlBuilder = new SignedUrlBuilder(config.getDeviceId(), config.getBrand(), client);
    }

    public static synchronized VideoInfoLoader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoInfoLoader(context);
        }
        return instance;
    }

    public void loadInto(View view, final String videoId, final VideoInfoListener listener) {
        CCVideoBean cached = cache.get(videoId);
        if (cached != null) {
            listener.onVideoLoaded(cached, videoId);
            return;
        }
        final int key = view.hashCode();
        Future<?> previous = tasks.get(key);
        if (previous != null && previous.cancel(false)) {
            listener.onVideoCancelled(videoId);
        }
        tasks.put(key, executor.submit(() -> {
            CCVideoBean bean = null;
            try {
                String url = urlBuilder.buildUrl(VIDEO_INFO_URL, Collections.singletonMap("videoid", videoId), OnlineTimeStamp.getOnlineTimeMillis());
                bean = CCVideoBean.objectFromData(HttpUtil2.getString(client, url));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final CCVideoBean result = bean != null && bean.dataIsValid() ? bean : null;
            mainHandler.post(() -> {
                tasks.remove(key);
                if (result != null) {
                    cache.put(videoId, result);
                    listener.onVideoLoaded(result, videoId);
                } else {
                    listener.onVideoFailed(videoId);
                }
            });
        }));
    }

    /**
     * Cancels the loads not yet done.
     */
    public void release() {
        for (int i = 0; i < tasks.size(); i++) {
            tasks.valueAt(i).cancel(false);
        }
        tasks.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Fetches CCVideoBean metadata for each video id through three tiers: an in-memory LRU of up to
 * 300 entries, then a disk cache in the device cache dir, then the network. load starts one
 * AsyncTask per view, keyed by the view's hash code, on a single shared background thread. Each
 * task calls requestCCVideoBean and reports onComplete, onFail or onCancel on the main thread.
 * shutdown cancels every tracked task and drops the instance that getInstance shares.
 */
package com.tellenix.video.util;

import androidx.collection.LruCache;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.tellenix.contract.util.DeviceUtil;
import com.tellenix.util.DiskCache;
import com.tellenix.util.NetUtil;
import com.tellenix.video.model.CCVideoBean;
import com.tellenix.video.spark.APIServiceFunction;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoInfoDownloader {
    public static final int MAX_CACHE_COUNT = 300;
    /**
     * The executor is static and single-threaded, so tasks from every instance run one after
     * another, and it survives shutdown.
     */
    private static final ExecutorService mScheduledExecutorService = Executors.newSingleThreadExecutor();
    private final Context mContext;
    /**
     * Entries are only added or replaced, never removed, so shutdown can cancel the latest task
     * for each view.
     */
    private final SparseArray<GetVideoInfoTask> mGetVideoInfoTaskSparseArray = new SparseArray<>();
    private final LruCache<String, CCVideoBean> mCCVideoBeanLruCache = new LruCache<>(MAX_CACHE_COUNT);
    private static VideoInfoDownloader instance;
    private DiskCache mCache;

    public VideoInfoDownloader(Context context) {
        mContext = context.getApplicationContext();
    }

    private DiskCache getCache() {
        synchronized (VideoInfoDownloader.class) {
            if (mCache == null) {
                File dir = new File(DeviceUtil.getCacheDir(mContext), "bokecc-video-infos");
                mCache = DiskCache.open(dir, Long.MAX_VALUE, 20000);
            }
        }
        return mCache;
    }

    /**
     * The first caller's context fixes the application context that is kept; later contexts are
     * ignored until shutdown clears instance.
     */
    public static VideoInfoDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoInfoDownloader.class) {
                if (instance == null) {
                    instance = new VideoInfoDownloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 下载视频信息回调接口
     */
    public interface Listener {
        void onComplete(CCVideoBean videoBean, String videoId);
        void onFail(String videoId);
        void onCancel(String videoId);
    }

    public void load(View v, String videoResourceId, Listener listener) {
        if (v == null) {
            return;
        }

        // A second load for the same view cancels the earlier task without interrupting it, so
        // that task's listener gets onCancel instead of a result.
        GetVideoInfoTask getVideoInfoTask = mGetVideoInfoTaskSparseArray.get(v.hashCode());
        if (getVideoInfoTask != null) {
            getVideoInfoTask.cancel(false);
        }

        getVideoInfoTask = new GetVideoInfoTask(listener, videoResourceId);
        mGetVideoInfoTaskSparseArray.put(v.hashCode(), getVideoInfoTask);
        getVideoInfoTask.executeOnExecutor(mScheduledExecutorService);
    }

    @Nullable
    @WorkerThread
    public CCVideoBean requestCCVideoBean(String videoId) throws Exception {
        CCVideoBean videoBean = mCCVideoBeanLruCache.get(videoId);
        if (videoBean != null) {
            return videoBean;
        }

        // A disk hit is not re-checked with dataIsValid; this method only stores beans that passed
        // that check.
        videoBean = (CCVideoBean) getCache().get(videoId);
        NetUtil netUtil;
        if (videoBean == null) {
            netUtil = NetUtil.getDefault();
            String data = netUtil.request(NetUtil.CacheType.NetFirst, APIServiceFunction.getQueryVideoInfoUrl(videoId));
            if (!TextUtils.isEmpty(data)) {
                videoBean = CCVideoBean.objectFromData(data);

                if (videoBean != null && videoBean.dataIsValid()) {
                    // 20 * 24 * 3600 is 1,728,000, which is twenty days counted in seconds.
                    getCache().put(videoId, videoBean, 20 * 24 * 3600);
                } else {
                    // A null or invalid bean ends as null and is not cached, so the next call for
                    // this id asks the network again; an empty response skips parsing and ends the
                    // same way.
                    videoBean = null;
                }
            }
        }

        if (videoBean != null) {
            // Disk hits are promoted to memory as well, so a repeated id skips the disk read.
            mCCVideoBeanLruCache.put(videoId, videoBean);
        }
        return videoBean;
    }

    public void shutdown() {
        for (int i = 0; i < mGetVideoInfoTaskSparseArray.size(); ++i) {
            GetVideoInfoTask asyncTask = mGetVideoInfoTaskSparseArray.valueAt(i);
            if (asyncTask != null) asyncTask.cancel(false);
        }

        // The next getInstance builds a fresh object with an empty memory cache over the same disk
        // directory.
        instance = null;
    }

    private class GetVideoInfoTask extends AsyncTask<Void, Void, CCVideoBean> {
        /**
         * The listener is held weakly, so callers must keep a strong reference or no callback
         * fires.
         */
        private final WeakReference<Listener> mListenerWeakReference;
        private final String mVideoId;

        public GetVideoInfoTask(Listener listener, String videoId) {
            mListenerWeakReference = new WeakReference<>(listener);
            mVideoId = videoId;
        }

        @Nullable
        @Override
        protected CCVideoBean doInBackground(Void... voids) {
            try {
                return requestCCVideoBean(mVideoId);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (mListenerWeakReference.get() != null) {
                mListenerWeakReference.get().onCancel(mVideoId);
            }
        }

        @Override
        protected void onPostExecute(CCVideoBean ccVideoBean) {
            super.onPostExecute(ccVideoBean);
            if (ccVideoBean != null) {
                if (mListenerWeakReference.get() != null) {
                    mListenerWeakReference.get().onComplete(ccVideoBean, mVideoId);
                }
            } else {
                if (mListenerWeakReference.get() != null) {
                    mListenerWeakReference.get().onFail(mVideoId);
                }
            }
        }
    }
}

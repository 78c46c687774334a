/*
 * Downloads an update package in a bound service and reports progress, failure and success to one
 * listener. A client binds with a VersionBean extra, takes the service from LocalBinder, sets the
 * listener and calls startDownload. A single-thread executor then runs DownloadTask, which streams
 * the URL into the file for that version. The task's finally block always calls releaseStreams,
 * which closes the streams, stops the service, shuts the executor and clears the downloading flag.
 */
package com.ixbebex.update;

import androidx.annotation.Nullable;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.tellenix.contract.util.ToastUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PackageUpdateService extends Service {

    /**
     * Intent extra key read in onBind; it must hold a serializable VersionBean or the task will
     * have nothing to download.
     */
    public static final String EXTRA_VERSION_BEAN = "version_bean";
    String logTag = "PackageUpdateService";
    private final IBinder binder = new LocalBinder();
    /**
     * Volatile because the executor thread writes it while other threads read it through
     * isDownloading.
     */
    private volatile boolean downloading = false;
    private VersionBean versionBean;
    private DownloadListener listener;
    private ExecutorService executor;
    /**
     * Checked in the task's finally block; when true, the success callback is skipped even after a
     * complete download.
     */
    private boolean cancelled;

    public void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Runs on the executor thread at the end of every task. Closing the buffered output flushes
     * any bytes still held. Shutdown lets the running task finish and rejects new ones, which is
     * why startDownload makes a fresh executor each time.
     */
    public void releaseStreams(InputStream inputStream, OutputStream outputStream) {
        closeQuietly(outputStream);
        closeQuietly(inputStream);
        stopSelf();
        if (!executor.isShutdown()){
            executor.shutdown();
        }
        downloading = false;
    }

    public boolean isDownloading() {
        return downloading;
    }


    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Requires onBind to have run first, since the task reads versionBean set there. Each call
     * replaces the executor field with a new single-thread executor.
     */
    public synchronized void startDownload() {
        Log.d(logTag, "download star");
        executor = Executors.newSingleThreadExecutor();
        ToastUtil.show(this, "开始下载...");
        executor.execute(new DownloadTask());
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {

        // The only place versionBean is set, so binding without the extra leaves the task to fail
        // on a null bean.
        versionBean = (VersionBean) intent.getSerializableExtra(EXTRA_VERSION_BEAN);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Hands in-process clients the service instance so they can call setListener and startDownload
     * directly.
     */
    public class LocalBinder extends Binder {
        public PackageUpdateService getService() {
            return PackageUpdateService.this;
        }
    }

    private class DownloadTask implements Runnable {
        /**
         * Set only in the catch block, so the finally block can tell an IOException apart from a
         * normal end of stream.
         */
        private boolean hasError = false;

        @Override
        public void run() {
            downloading = true;
            URLConnection connection;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // The bean's apk name is used as the full download URL.
                connection = new URL(versionBean.getApkName()).openConnection();
                connection.setReadTimeout(5 * 1000);
                connection.setConnectTimeout(8 * 1000);
                connection.setUseCaches(false);
                connection.connect();
                long totalCount = connection.getContentLength();
                File outPutFile = ApkFileHelper.getApkFile(PackageUpdateService.this, versionBean.getApkVersion());
                inputStream = new BufferedInputStream(connection.getInputStream());
                outputStream = new BufferedOutputStream(new FileOutputStream(outPutFile));
                byte buffer[] = new byte[2048];
                int count;
                long readTotalCount = 0;
                long time = System.currentTimeMillis();
                while ((count = inputStream.read(buffer)) != -1) {
                    readTotalCount += count;
                    outputStream.write(buffer, 0, count);
                    // Flushing every 2048-byte chunk keeps the file on disk in step with
                    // readTotalCount.
                    outputStream.flush();
                    // report progress at most every 800 ms
                    if (System.currentTimeMillis() - time > 800) {
                        if (listener != null) {
                            // Percent is bytes read times 100 over the content length; 512000 of
                            // 2048000 bytes gives 51200000 / 2048000 = 25.
                            listener.onDownloadProgress((int) (readTotalCount * 100 / totalCount));
                        }
                        time = System.currentTimeMillis();
                    }
                }

                Log.e(logTag, "下载apk完成了--->");
            } catch (IOException e) {
                Log.e(logTag, "下载apk发生了异常--->" + e.getMessage());
                hasError = true;
                if (listener != null) {
                    listener.onDownloadFailure();
                }
                e.printStackTrace();

            } finally {
                releaseStreams(inputStream, outputStream);
                // Success is reported only when no IOException occurred and nothing set cancelled;
                // failure was already reported in the catch block.
                if (!hasError && !cancelled) {
                    if (listener != null) {
                        listener.onDownloadSuccess();
                    }
                }
            }

        }
    }
}

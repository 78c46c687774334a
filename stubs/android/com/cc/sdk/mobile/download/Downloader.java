/*
 * Stand-in for the CC (bokecc) VOD SDK's downloader, which no Maven registry serves: it fetches one
 * video's play address over HTTP into a file on a thread of its own, resuming a partial file with a
 * Range request, and reports progress and status to its DownloadListener.
 */
package com.cc.sdk.mobile.download;

import com.cc.sdk.mobile.exception.ErrorCode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk.error.SdkException;

public class Downloader {
    public static final int WAIT = 100;
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    /**
     * Resolves the address to fetch when the download starts (the SDK asks its server for it).
     */
    public interface UrlResolver {
        String resolve(String videoId) throws Exception;
    }

    private final File file;
    private final String videoId;
    private final UrlResolver resolver;
    private final OkHttpClient client;
    private volatile DownloadListener listener;
    private volatile int status = WAIT;
    private volatile Call call;
    private volatile boolean cancelled;
    private Thread thread;

    public Downloader(File file, String videoId, UrlResolver resolver, OkHttpClient client) {
        this.file = file;
        this.videoId = videoId;
        this.resolver = resolver;
        this.client = client;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public synchronized void start() {
        if (status == DOWNLOAD || status == FINISH) {
            return;
        }
        cancelled = false;
        setStatus(DOWNLOAD);
        thread = new Thread(this::run, "Downloader-" + videoId);
        thread.start();
    }

    public synchronized void pause() {
        if (status == DOWNLOAD || status == WAIT) {
            abort();
            setStatus(PAUSE);
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        abort();
        file.delete();
        DownloadListener l = listener;
        if (l != null) {
            l.onCancel(videoId);
        }
    }

    /**
     * Back to waiting after an error, keeping what was fetched.
     */
    public synchronized void reset() {
        abort();
        status = WAIT;
    }

    private void abort() {
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void setStatus(int status) {
        this.status = status;
        DownloadListener l = listener;
        if (l != null) {
            l.onStatus(videoId, status);
        }
    }

    private void run() {
        try {
            String url = resolver.resolve(videoId);
            file.getParentFile().mkdirs();
            long offset = file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(url);
            if (offset > 0) {
                request.header("Range", "bytes=" + offset + "-");
            }
            Call c = client.newCall(request.build());
            call = c;
            try (Response response = c.execute()) {
                if (!response.isSuccessful()) {
                    throw new SdkException(ErrorCode.INVALID_REQUEST, "HTTP", String.valueOf(response.code()));
                }
                if (response.code() != 206) {
                    offset = 0;
                }
                long length = response.body().contentLength();
                long total = length < 0 ? -1 : offset + length;
                copy(response.body().byteStream(), offset, total);
            }
            synchronized (this) {
                if (status == DOWNLOAD) {
                    setStatus(FINISH);
                }
            }
        } catch (Exception e) {
            synchronized (this) {
                if (status != DOWNLOAD || cancelled) {
                    return;
                }
                status = WAIT;
            }
            DownloadListener l = listener;
            if (l != null) {
                l.onException(e instanceof SdkException ? (SdkException) e
                        : new SdkException(e instanceof IOException ? ErrorCode.NETWORK_ERROR : ErrorCode.PROCESS_FAIL, String.valueOf(e.getMessage())), status);
            }
        }
    }

    private void copy(InputStream in, long offset, long total) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(offset);
            out.seek(offset);
            byte[] buffer = new byte[16 * 1024];
            long current = offset;
            long reportTime = System.currentTimeMillis();
            long reportSize = offset;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (status != DOWNLOAD) {
                    return;
                }
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (now - reportTime >= 200 || current == total) {
                    double speed = (current - reportSize) * 1000d / Math.max(1, now - reportTime);
                    reportTime = now;
                    reportSize = current;
                    DownloadListener l = listener;
                    if (l != null) {
                        l.onProgress(current, total < 0 ? current : total, String.format(Locale.US, "%.1fKB/s", speed / 1024));
                    }
                }
            }
        }
    }
}

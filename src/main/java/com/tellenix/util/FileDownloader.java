/*
 * Downloads one URL to one local file over OkHttp, blocking the caller. download sends a request
 * that bypasses the cache, rejects non-success status codes, then passes the response to
 * writeResponseToFile. That method streams the body into the target file in 8 KB chunks and
 * reports progress to the optional listener after each chunk. The client, target and listener are
 * fixed at construction, so reusing an instance for several URLs writes them all to the same file.
 */
package com.tellenix.util;

import androidx.annotation.Nullable;

import android.accounts.NetworkErrorException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 大文件下载, 依赖OKHttp库
 *
 */
public class FileDownloader {
    private static final String TAG = "FileDownloader";
    private final File targetFile;
    private final OkHttpClient client;
    private final ProgressListener listener;

    public interface ProgressListener {
        /**
         * progress is a percentage from 0 to 100, total is the body length the response reports,
         * and cur is the number of bytes written so far.
         */
        void onProgress(float progress, long total, long cur);
    }

    public FileDownloader(File targetFile, @Nullable ProgressListener listener) {
        this(NetUtil.getDefaultInstance().getOkHttpClient2(), targetFile, listener);
    }

    public FileDownloader(OkHttpClient client, File targetFile, @Nullable ProgressListener listener) {
        this.client = client;
        this.targetFile = targetFile;
        this.listener = listener;
    }


    private void writeResponseToFile(Response response) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = response.body().byteStream();
            // Missing parent directories are created first; the file is opened without append, so
            // earlier content is replaced.
            if (null != targetFile.getParentFile() && !targetFile.getParentFile().exists()) {
                targetFile.getParentFile().mkdirs();
            }
            byte[] fileReader = new byte[8192];
            final long fileSize = response.body().contentLength();
            long fileSizeDownloaded = 0;
            outputStream = new FileOutputStream(targetFile);
            int numRead;
            while ((numRead = inputStream.read(fileReader)) != -1) {
                fileSizeDownloaded += numRead;
                outputStream.write(fileReader, 0, numRead);
                if (listener != null && fileSize != 0) {
                    // For example, a 4,000,000-byte body with 2,000,000 bytes written reports
                    // 50.0. A reported length of 0 skips callbacks so there is no division by
                    // zero.
                    listener.onProgress(fileSizeDownloaded * 100f / fileSize, fileSize, fileSizeDownloaded);
                }
            }
            outputStream.flush();
        } finally {
            try {
                // Close errors are swallowed so they never replace an exception thrown by the copy
                // loop.
                response.body().close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }


    public void download(String url) throws NetworkErrorException, IOException {

        Request request = new Request.Builder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .url(url)
                .build();
        // execute blocks until the response arrives, so on Android this must run off the main
        // thread.
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            throw new NetworkErrorException("net error code = " + response.code());
        }
        writeResponseToFile(response);
    }

}

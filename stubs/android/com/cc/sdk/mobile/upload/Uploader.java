/*
 * Stand-in for the CC (bokecc) VOD SDK's uploader, which no Maven registry serves: it sends one video
 * file with its VideoInfo to the video service (a multipart POST on a thread of its own; the
 * service's host is the configured server stand-in, system property app.host, when there is one),
 * reports progress to its UploadListener and, when the service answers with the video's id, the
 * status FINISH.
 */
package com.cc.sdk.mobile.upload;

import com.cc.sdk.mobile.exception.ErrorCode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import sdk.error.SdkException;

public class Uploader {
    public static final int WAIT = 100;
    public static final int UPLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    private static final String SERVICE_URL = "https://upload.vod.example/api/upload";

    private final VideoInfo video;
    /** The account's key at the video service; the stand-in's service asks for none. */
    private final String apiKey;
    private volatile UploadListener listener;
    private volatile int status = WAIT;

    public Uploader(VideoInfo video, String apiKey) {
        this.video = video;
        this.apiKey = apiKey;
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (status == UPLOAD || status == FINISH) {
            return;
        }
        setStatus(UPLOAD);
        new Thread(this::run, "Uploader-" + video.getTitle()).start();
    }

    private void setStatus(int status) {
        this.status = status;
        UploadListener l = listener;
        if (l != null) {
            l.handleStatus(video, status);
        }
    }

    private void run() {
        try {
            File file = new File(video.getFilePath());
            if (!file.isFile()) {
                throw new SdkException(ErrorCode.INVALID_REQUEST, "no file", video.getFilePath());
            }
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("userid", String.valueOf(video.getUserId()))
                    .addFormDataPart("categoryid", String.valueOf(video.getCategoryId()))
                    .addFormDataPart("title", String.valueOf(video.getTitle()))
                    .addFormDataPart("description", String.valueOf(video.getDescription()))
                    .addFormDataPart("file", file.getName(), new ProgressBody(file))
                    .build();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(serviceUrl()).post(body).build()).execute()) {
                JsonObject answer = response.isSuccessful() ? JsonParser.parseString(response.body().string()).getAsJsonObject() : null;
                if (answer == null || !answer.has("videoid")) {
                    throw new SdkException(ErrorCode.PROCESS_FAIL, "HTTP", String.valueOf(response.code()));
                }
                video.setVideoId(answer.get("videoid").getAsString());
            }
            setStatus(FINISH);
        } catch (Exception e) {
            status = WAIT;
            UploadListener l = listener;
            if (l != null) {
                l.handleException(e instanceof SdkException ? (SdkException) e
                        : new SdkException(e instanceof IOException ? ErrorCode.NETWORK_ERROR : ErrorCode.PROCESS_FAIL, String.valueOf(e.getMessage())), status);
            }
        }
    }

    private static String serviceUrl() {
        String base = System.getProperty("app.host");
        if (base == null || base.isEmpty()) {
            return SERVICE_URL;
        }
        HttpUrl target = HttpUrl.get(base);
        return HttpUrl.get(SERVICE_URL).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /** The file, reporting to the listener as it is written out. */
    private final class ProgressBody extends RequestBody {
        private final File file;

        ProgressBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("video/*");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    sent += read;
                    UploadListener l = listener;
                    if (l != null) {
                        l.handleProcess(sent, total, video.getTitle());
                    }
                }
            }
        }
    }
}

// Stand-in for the live SDK's HTTP layer (vendor AAR, not served). A request runs on a worker thread;
// parserTask reads the body there and finishTask hands the result on on the main thread. The vendor hosts
// cannot be had: when the system property "app.host" holds a base URL (the app's server stand-in),
// every request goes there with its own path and query.
package com.bokecc.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.listener.RequestListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected RequestListener requestListener;
    protected Map<String, List<String>> responseHeaders = new HashMap<>();
    protected int httpCode;
    private int timeoutMs = 10000;
    private volatile Call call;
    private volatile boolean requesting;
    private volatile boolean cancelled;

    public BaseRequest() {
    }

    public BaseRequest(Context context) {
    }

    public abstract Object parserTask(String result) throws Exception;

    public abstract void finishTask(Object result) throws Exception;

    public Map<String, ?> getRequestHeaders() {
        return new HashMap<String, String>();
    }

    public void setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void cancleRequest() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        if (requestListener != null) {
            requestListener.onRequestCancel();
        }
    }

    public void onGet(String url, Map params, RequestListener listener) {
        HttpUrl.Builder builder = HttpUrl.get(resolve(url)).newBuilder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                builder.addQueryParameter(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
        }
        execute(new Request.Builder().url(builder.build()).get(), listener);
    }

    public void onPost(String url, Map params, Map body, RequestListener listener) {
        HttpUrl.Builder builder = HttpUrl.get(resolve(url)).newBuilder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                builder.addQueryParameter(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
        }
        FormBody.Builder form = new FormBody.Builder();
        if (body != null) {
            for (Object key : body.keySet()) {
                Object value = body.get(key);
                form.add(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
        }
        execute(new Request.Builder().url(builder.build()).post(form.build()), listener);
    }

    public void onPostFile(String url, Map<String, Object> params, Map<String, File> files, RequestListener listener, String tag) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                multipart.addFormDataPart("file", e.getKey(),
                        RequestBody.create(e.getValue(), MediaType.parse("application/octet-stream")));
            }
        }
        execute(new Request.Builder().url(resolve(url)).post(multipart.build()), listener);
    }

    /** The vendor host is replaced by the configured server stand-in, if any. */
    public static String resolve(String url) {
        String base = System.getProperty("app.host");
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl original = HttpUrl.get(url);
        HttpUrl target = HttpUrl.get(base);
        return original.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    private void execute(Request.Builder request, RequestListener listener) {
        this.requestListener = listener;
        Map<String, ?> headers = getRequestHeaders();
        if (headers != null) {
            for (Map.Entry<String, ?> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    request.header(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        OkHttpClient client = CLIENT.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        call = client.newCall(request.build());
        requesting = true;
        new Thread(() -> {
            Object result = null;
            Exception failure = null;
            try (Response response = call.execute()) {
                httpCode = response.code();
                responseHeaders = response.headers().toMultimap();
                String text = response.body() == null ? "" : response.body().string();
                result = parserTask(text);
            } catch (Exception e) {
                failure = e;
            }
            requesting = false;
            if (cancelled) {
                return;
            }
            final Object answer = result;
            final Exception error = failure;
            MAIN.post(() -> {
                try {
                    if (error != null) {
                        if (requestListener != null) {
                            requestListener.onRequestFailed(-1, error instanceof IOException ? "network error" : String.valueOf(error.getMessage()));
                        }
                    } else {
                        finishTask(answer);
                    }
                } catch (Exception e) {
                    if (requestListener != null) {
                        requestListener.onRequestFailed(-1, String.valueOf(e.getMessage()));
                    }
                }
            });
        }, "live-sdk-http").start();
    }
}

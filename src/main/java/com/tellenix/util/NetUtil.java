/*
 * Process-wide wrapper around the application's shared OkHttpClient for blocking GET and POST
 * calls that return the body as a String, or null when the status is not 2xx or the call fails.
 * GET requests are built per CacheType: NetFirst uses OkHttp's normal cache rules, CacheFirst
 * forces the cache and then falls back to the network, and NetOnly forces the network. When the
 * NetFirst call throws, the stored entry is read through reflection on OkHttp's Cache, and
 * removeCache uses the same reflection to drop an entry.
 */
package com.tellenix.util;

import android.content.Context;
import android.text.TextUtils;

import com.tellenix.contract.AppComponent;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <p>
 * 网络请求方法
 * </p>
 */

public class NetUtil {

    /**
     * Obtained once from AppComponent in the constructor and shared by every request and cache
     * lookup.
     */
    private final OkHttpClient okHttpClient;

    private static final MediaType xmlMediaType = MediaType.parse("application/xml; charset=utf-8");

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile NetUtil instance;


    private NetUtil(Context context) {
        org.apache.commons.lang3.Validate.notNull(context);
        okHttpClient = AppComponent.obtain(context).getOkHttpClient();
    }

    @Deprecated
    public static NetUtil getDefaultInstance() {
        return getInstance(AppComponent.getInstance().getContext());
    }

    /**
     * Only the first call's context is used to build the instance; later calls return it and
     * ignore their argument.
     */
    public static NetUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (NetUtil.class) {
                if (instance == null) {
                    instance = new NetUtil(context);
                }
            }
        }
        return instance;
    }

    private static final String TAG = "NetUtil";

    /**
     * 同步读取网络，可能同步读取缓存
     *
     * @param cacheType NetFirst CacheFirst NetOnly
     * @param url
     * @return
     */
    public String requestString(CacheType cacheType, String url) {
        // Stays null unless a 2xx body is fully read, so null is the result on every failure path
        // below.
        String responseStr = null;
        Response response = null;
        Request request = buildRequest(cacheType, url);
        if (cacheType == CacheType.NetFirst) {
            try {
                response = execute(request);
                // A non-2xx status is not an exception here, so NetFirst returns null without
                // consulting the cache; e.g. a 500 yields null.
                if (response.isSuccessful()) {
                    responseStr = response.body().string();
                }
                return responseStr;
            } catch (Exception e) {
                LogUtils.errorByClass(NetUtil.class, e);
                // A non-null response means the call returned and only reading the body failed, so
                // the cache fallback is skipped.
                if (response != null) {
                    return responseStr;
                }
                // execute threw before any response, so fall back to the stored entry read by
                // reflection.
                Response cacheResponse = getCachedResponse(request);
                // getCachedResponse returns null on a cache miss or when reflection fails, and the
                // result then stays null.
                if (cacheResponse != null) {
                    try {
                        responseStr = cacheResponse.body().string();
                    } catch (Exception e1) {
                        LogUtils.errorWithStack(this.getClass().getSimpleName(), e1);
                    }
                }
                return responseStr;
            } catch (Throwable t) {
                // Throwables that are not Exceptions are rethrown; when execute never returned,
                // the cached body is read first but its text is discarded.
                if (response == null) {
                    Response cache = getCachedResponse(request);
                    try {
                        if (cache != null) {
                            cache.body().string();
                        }
                    } catch (Exception e) {
                        LogUtils.errorWithStack(this.getClass().getSimpleName(), e);
                    }
                }
                throw t;
            }
        } else if (cacheType == CacheType.CacheFirst) {
            try {
                // OkHttp answers only from the cache; a cache miss falls back to the network here,
                // and the fallback below runs if execute throws.
                response = execute(request);
                // With FORCE_CACHE, OkHttp reports a miss as an unsuccessful 504 response rather
                // than an exception, so this success check decides between cache and network.
                if (response.isSuccessful()) {
                    responseStr = response.body().string();
                    return responseStr;
                }
                // The unused cached response body is closed before the second call so its
                // resources are released.
                response.body().close();
                // e.g. no stored entry: the first call gives 504 and this NetFirst request then
                // fetches from the network.
                response = execute(buildRequest(CacheType.NetFirst, url));
                if (response.isSuccessful()) {
                    responseStr = response.body().string();
                }
                return responseStr;
            } catch (Exception e) {
                LogUtils.errorByClass(NetUtil.class, e);
                if (response != null) {
                    return responseStr;
                }
                //获取网络响应
                request = buildRequest(CacheType.NetFirst, url);
                // Exceptions from this retry are logged and swallowed, so the method returns null
                // instead of throwing.
                try {
                    response = execute(request);
                    if (response.isSuccessful()) {
                        responseStr = response.body().string();
                    }
                } catch (Exception e1) {
                    LogUtils.errorByClass(NetUtil.class, e1);
                }
                return responseStr;
            } catch (Throwable t) {
                // For non-Exception throwables a network request is still made when nothing was
                // received, but its body is discarded and the original throwable is rethrown.
                if (response == null) {
                    //获取网络响应
                    request = buildRequest(CacheType.NetFirst, url);
                    try {
                        Response netResponse = execute(request);
                        if (netResponse.isSuccessful()) {
                            netResponse.body().string();
                        }
                    } catch (Exception e) {
                        LogUtils.errorByClass(NetUtil.class, e);
                    }
                }
                throw t;
            }
        } else {
            //仅从网络获取
            try {
                // NetOnly requests carry FORCE_NETWORK, so the cache is not used and no fallback
                // is tried.
                response = execute(request);
                if (response.isSuccessful()) {
                    responseStr = response.body().string();
                }
                return responseStr;
            } catch (Exception e) {
                LogUtils.errorByClass(NetUtil.class, e);
            }
        }
        // Reached only when the NetOnly call throws an Exception; responseStr is still null then.
        return responseStr;
    }

    public void requestAsync(CacheType cacheType, String url, ResponseCallback callback) {
        // requestString blocks, so the callback fires on the calling thread before this method
        // returns.
        String response = requestString(cacheType, url);
        // Exceptions thrown from inside the callbacks are caught and printed, not propagated.
        try {

            // Empty or null bodies map to onFail(404) whatever the real cause; e.g. a timeout and
            // a 500 status both report 404.
            if (!TextUtils.isEmpty(response)) {
                if (callback != null)
                    callback.onSuccess(response);
            } else {
                if (callback != null)
                    callback.onFail(404);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 先移除缓存，再请求
     *
     * @param cacheType NetFirst CacheFirst NetOnly
     * @param url
     * @param callback
     */
    public void removeCacheAndRequest(CacheType cacheType, String url, ResponseCallback callback) {
        // Removing first means a CacheFirst request cannot be answered by the dropped entry and
        // goes on to the network.
        removeCache(cacheType, url);
        requestAsync(cacheType, url, callback);
    }


    public interface ResponseCallback {

        void onSuccess(String result);

        void onFail(int code);
    }


    /**
     * 移除缓存
     *
     * @param cacheType NetFirst CacheFirst NetOnly
     * @param url
     */
    public void removeCache(CacheType cacheType, String url) {
        try {
            // OkHttp keys cache entries by URL, so the CacheType only shapes the request and not
            // which entry is removed.
            Request request = buildRequest(cacheType, url);
            Cache cache = okHttpClient.cache();
            // remove(Request) is not public on OkHttp's Cache, so it is looked up with
            // getDeclaredMethod and made accessible.
            Method remove = cache.getClass().getDeclaredMethod("remove", Request.class);
            remove.setAccessible(true);
            remove.invoke(cache, request);
        } catch (Exception e) {
            // Any failure, including a client without a cache, is logged and ignored.
            LogUtils.errorByClass(NetUtil.class, e);
        }
    }

    public String postForm(String url, FormBody.Builder formebody) {
        String result = null;
        RequestBody requestBody;
        // The form body is built from the given builder; post2 sends it and returns null on
        // failure.
        requestBody = formebody.build();
        result = post2(url, requestBody);
        return result;
    }


    /**
     * 同步的post方法返回结果
     *
     * @param url
     * @param requestBody
     * @return
     */
    public String post2(String url, RequestBody requestBody) {
        String result = null;

        Response response = null;
        try {
            Request request = new Request.Builder().post(requestBody).url(url).build();
            response = okHttpClient.newCall(request).execute();


            // Non-2xx responses leave result null, as do exceptions, which are logged rather than
            // thrown.
            if (response.isSuccessful()) {
                result = response.body().string();
            }

        } catch (Exception e) {
            LogUtils.errorByClass(NetUtil.class, e);
        }

        return result;
    }

    /**
     * Json格式的Post请求
     *
     * @param url
     * @param requestBody
     * @return
     */
    public String postJson(String url, RequestBody requestBody) {
        String result = null;
        Response response = null;

        try {
            // Same flow as post2 apart from the extra header: null on a non-2xx status or any
            // exception.
            Request request = new Request.Builder().addHeader("Accept-Encoding", "application/json; charset=utf-8").post(requestBody).url(url).build();

            response = okHttpClient.newCall(request).execute();

            if (response.isSuccessful()) {
                result = response.body().string();
            }

        } catch (Exception e) {
            LogUtils.errorByClass(NetUtil.class, e);
        }

        return result;
    }


    /**
     * 同步执行请求
     */
    public Response execute(Request request) throws IOException {
        // Returns the raw Response; the caller owns it and must close its body.
        return okHttpClient.newCall(request).execute();
    }


    /////内部使用的方法

    /**
     * 通过反射获取缓存的Response
     *
     * @param request
     * @return
     */
    private Response getCachedResponse(Request request) {
        Response response = null;
        try {
            Cache cache = okHttpClient.cache();
            // Cache.get(Request) is also not public and is reached by reflection; it gives the
            // stored response for the request's URL or null when none is stored.
            Method get = cache.getClass().getDeclaredMethod("get", Request.class);
            get.setAccessible(true);
            response = (Response) get.invoke(cache, request);
        } catch (Exception e) {
            LogUtils.errorByClass(NetUtil.class, e);
        }

        return response;
    }

    private Request buildRequest(CacheType cacheType, String url) {
        Request request = null;
        // Each CacheType maps to a cache policy: none for NetFirst, FORCE_CACHE for CacheFirst,
        // FORCE_NETWORK for NetOnly.
        switch (cacheType) {

            case NetFirst: {
                request = new Request.Builder().url(url).build();

            }
            break;
            case CacheFirst: {
                request = new Request.Builder().url(url).cacheControl(CacheControl.FORCE_CACHE).build();
            }
            break;
            case NetOnly: {
                request = new Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK).build();
            }
            default:
                break;
        }
        return request;
    }


    public enum CacheType {
        /**
         * 优先网络，网络失败读取缓存
         */
        NetFirst,
        /**
         * 优先缓存，失败获取最新网络响应
         */
        CacheFirst,
        /**
         * 只获取网络响应
         */
        NetOnly
    }


    /**
     * 获取OkHttp的Client
     *
     * @return
     */
    public OkHttpClient getOkHttpClient2() {
        return okHttpClient;
    }


    public String postXml(String url, String requestData) throws IOException {
        RequestBody body = RequestBody.create(xmlMediaType, requestData);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // IOException propagates from this call, and the body is returned whatever the status
        // code.
        Response response = okHttpClient.newCall(request).execute();
        return response.body().string();
    }
}

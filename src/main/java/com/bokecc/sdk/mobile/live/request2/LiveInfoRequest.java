/*
 * Sends a POST to the timeout-request path carrying account, room, device and live identifiers,
 * and hands the raw JSON body to the callback. The constructor stores the token in the static
 * ApiRequest.AUTH_TOKEN, builds both parameter maps and fires the first attempt. getRequestHeaders
 * later copies that static token into X-HD-Token. On failure, onRequestFailed queues a
 * LiveInfoRetryTask on a main-thread Handler; its run raises retryCount and posts again with this
 * object as listener, so every result comes back through the same callbacks. onRequestCancel drops
 * a queued retry.
 */
package com.bokecc.sdk.mobile.live.request2;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.ApiRequest;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LiveInfoRequest extends ApiRequest<Object> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the one queued retry, or null. Both onRequestFailed and onRequestCancel remove it from
     * the handler before replacing or clearing it, so no more than one retry is pending per
     * request.
     */
    private LiveInfoRetryTask retryTask;
    /**
     * Kept as fields because every retry posts these same maps again. They are filled once, in the
     * constructor.
     */
    private final HashMap<String, String> commonParams;
    private final HashMap<String, String> liveParams;
    /**
     * Bound to the main looper, so each retry's post is issued from the main thread after its
     * delay.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts retries already started. Only the retry task increments it, and nothing resets it.
     */
    private int retryCount = 0;

    public LiveInfoRequest(String authToken, String userID, String roomID, String liveID, ResponseCallback<Object> callback) {
        super(callback);
        // This is a static field shared by all ApiRequest instances. A later request built with
        // another token replaces the value that this request's headers will read.
        ApiRequest.AUTH_TOKEN = authToken;
        // 接口参数
        commonParams = new HashMap<>();
        commonParams.put("accountId", userID);
        commonParams.put("roomId", roomID);
        commonParams.put("deviceType", "android-sdk");
        commonParams.put("deviceVersion", "4.9.0");

        liveParams = new HashMap<>();
        liveParams.put("liveId", liveID);

        // This first attempt is not counted as a retry, so retryCount is still 0 when its result
        // arrives.
        post("https://live-api.example" + ApiUrls.TIMEOUT_REQUEST_PATH, null, commonParams, liveParams, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // No parsing happens here; the JSONObject itself becomes the body passed to
        // onRequestSuccess.
        return body;
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object body) {
        // If the PatchProxy call reports isSupported, the method returns at once and skips the
        // code below. Every overridden method here that calls PatchProxy uses the same guard.
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 424, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if(callback!=null){
            callback.onSuccess(body);
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 425, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Trace: failures seen with retryCount 0, 1 and 2 each queue a retry 500 ms later, raising
        // the count to 1, 2 and 3. The fourth failure finds 3 and reports onFailure. So one
        // original post plus three retries run before the caller hears of an error.
        if (retryCount < 3) {
            if (retryTask != null) {
                // Removing the old task first stops two retries from firing after one failure.
                handler.removeCallbacks(retryTask);
                retryTask = null;
            }
            retryTask = new LiveInfoRetryTask();
            handler.postDelayed(retryTask, 500);
        } else {
            if (callback != null) {
                callback.onFailure(code, message);
            }
        }
    }

    @Override
    public void onRequestCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a queued, not yet run retry is stopped here. A post already sent is left alone.
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
            retryTask = null;
        }
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 427, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // The base headers are fetched first and X-HD-Token is added to that map. The token is
        // read when the headers are built, not when this request was created.
        Map<String, String> map = super.getRequestHeaders();
        // 增加请求头
        map.put("X-HD-Token", AUTH_TOKEN);
        return map;
    }

    /**
     * This is an inner, non-static class, so run can update the outer retryCount and reuse the
     * outer maps and listener.
     */
    private class LiveInfoRetryTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 428, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            retryCount++;
            // Passing LiveInfoRequest.this sends this attempt's result back through
            // onRequestSuccess or onRequestFailed, which may queue the next retry.
            post("https://live-api.example" + ApiUrls.TIMEOUT_REQUEST_PATH, null, commonParams, liveParams, LiveInfoRequest.this);
        }
    }
}

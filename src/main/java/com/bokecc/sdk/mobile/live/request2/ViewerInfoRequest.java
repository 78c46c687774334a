/*
 * Posts to the notify-off path with account, room and device identifiers, sending the viewToken
 * under the liveId key, and returns the raw JSON body to the callback. The constructor stores the
 * token in the static ApiRequest.AUTH_TOKEN, fills two parameter maps and sends the first post. A
 * failure below the retry limit schedules a ViewerRetryTask on a main-looper Handler; it raises
 * retryCount and posts again with this instance as listener, so each outcome returns through the
 * same callbacks. getRequestHeaders adds X-HD-Token, and onRequestCancel removes a pending retry.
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

public class ViewerInfoRequest extends ApiRequest<Object> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reference to the one queued retry, or null. It is removed from the handler before being
     * replaced or cleared.
     */
    private ViewerRetryTask retryTask;
    /**
     * Protected, non-final maps built once in the constructor. Every retry re-posts these same
     * instances.
     */
    protected HashMap<String, String> commonParams;
    protected HashMap<String, String> liveParams;
    /**
     * Tied to the main looper, so queued retries run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Retries started so far. ViewerRetryTask.run increments it and nothing resets it.
     */
    private int retryCount = 0;

    public ViewerInfoRequest(String authToken, String userID, String roomID, String viewToken, ResponseCallback<Object> callback) {
        super(callback);
        // This static value is shared by every ApiRequest. Creating another request with a
        // different token changes what this one sends in its header.
        ApiRequest.AUTH_TOKEN = authToken;
        // 接口参数
        commonParams = new HashMap<String, String>();
        commonParams.put("accountId", userID);
        commonParams.put("roomId", roomID);
        commonParams.put("deviceType", "android-sdk");
        commonParams.put("deviceVersion", "4.9.0");

        liveParams = new HashMap<String, String>();
        // The liveId parameter is filled from viewToken, not from a live id argument.
        liveParams.put("liveId", viewToken);

        post("https://live-api.example" + ApiUrls.NOTIFY_OFF_PATH, null, commonParams, liveParams, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // The JSONObject is passed through unchanged as the success body.
        return body;
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object body) {
        // When the PatchProxy call reports isSupported, the method returns without running its own
        // code. Each guarded method below does the same.
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 330, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            callback.onSuccess(body);
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 331, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: failures with retryCount 0, 1 and 2 each queue a retry 500 ms later, and each
        // run moves the count to 1, 2, then 3. A fourth failure sees 3 and calls onFailure. That
        // is one original post plus three retries in total.
        if (retryCount < 3) {
            if (retryTask != null) {
                // The previous pending task is removed first, so a failure never leaves two
                // retries queued.
                handler.removeCallbacks(retryTask);
                retryTask = null;
            }
            retryTask = new ViewerRetryTask();
            handler.postDelayed(retryTask, 500);
        } else {
            if (callback != null) {
                callback.onFailure(code, message);
            }
        }
    }

    @Override
    public void onRequestCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a retry still waiting in the handler is removed. A post already sent continues.
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
            retryTask = null;
        }
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 333, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // The base headers get an extra X-HD-Token, read from the static AUTH_TOKEN when the
        // headers are built.
        Map<String, String> map = super.getRequestHeaders();
        // 增加请求头
        map.put("X-HD-Token", AUTH_TOKEN);
        return map;
    }

    /**
     * A non-static inner class, so run can modify retryCount and reuse the outer maps and
     * listener.
     */
    private class ViewerRetryTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 334, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            retryCount++;
            // ViewerInfoRequest.this as listener sends this retry's result back into
            // onRequestFailed, which may queue the next attempt.
            post("https://live-api.example" + ApiUrls.NOTIFY_OFF_PATH, null, commonParams, liveParams, ViewerInfoRequest.this);
        }
    }
}

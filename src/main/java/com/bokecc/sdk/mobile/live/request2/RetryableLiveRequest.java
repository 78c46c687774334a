/*
 * Sends a POST for a live session identified by liveId, and retries it on failure before reporting
 * an error. The constructor keeps both parameter maps in fields so that RetryTask can resend the
 * identical request. Retries are scheduled on a main-thread Handler and bounded by retryCount,
 * which onRequestFailed and RetryTask share. On success the raw response JSON goes to the
 * callback.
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

public class RetryableLiveRequest extends ApiRequest<Object> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound to the main looper, so each retry runs on the main thread whichever thread reported
     * the failure.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Incremented only in RetryTask.run, when a resend actually starts.
     */
    private int retryCount = 0;
    private RetryTask retryTask;
    /**
     * Held in fields rather than locals because RetryTask reuses both maps for every resend.
     */
    protected HashMap<String, String> liveParams;
    protected HashMap<String, String> requestParams;

    public RetryableLiveRequest(String accessToken, String accountId, String roomId, String liveId, ResponseCallback<Object> callback) {
        super(callback);
        super.AUTH_TOKEN = accessToken;
        requestParams = new HashMap<>();
        requestParams.put("accountId", accountId);
        requestParams.put("roomId", roomId);
        requestParams.put("deviceType", "android-sdk");
        requestParams.put("deviceVersion", "4.9.0");

        liveParams = new HashMap<String, String>();
        liveParams.put("liveId", liveId);
        post("https://view.streaming.example" + ApiUrls.INVITE_REJECT_PATH, null, requestParams, liveParams, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 400, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // The base headers are kept, and the token is added to them as X-HD-Token.
        Map<String, String> requestHeaders = super.getRequestHeaders();
        requestHeaders.put("X-HD-Token", AUTH_TOKEN);
        return requestHeaders;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // The response object is passed on unchanged, so onSuccess receives a JSONObject.
        return jsonObject;
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 398, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            callback.onSuccess(body);
        }
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 399, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Retry up to three times, 500 ms apart, before reporting the failure
        if (retryCount < 3) {
            // Removes any retry still pending, so at most one is queued at a time.
            if (retryTask != null) {
                handler.removeCallbacks(retryTask);
                retryTask = null;
            }
            retryTask = new RetryTask();
            handler.postDelayed(retryTask, 500);
            return;
        }

        // Failures seen with retryCount 0, 1 and 2 each schedule a retry, and those retries raise
        // the count to 1, 2 and 3. The fourth failure, with retryCount at 3, lands here, so the
        // caller sees one failure after four attempts.
        if (callback != null) {
            callback.onFailure(code, msg);
        }
    }

    @Override
    public void onRequestCancel() {

    }

    /**
     * A non-static inner class, so run updates the outer request's retryCount and resends with the
     * outer instance as the listener.
     */
    private class RetryTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 401, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The count is raised before the post, so it already includes this attempt when a
            // failure of that attempt is handled.
            retryCount++;
            post("https://view.streaming.example" + ApiUrls.INVITE_REJECT_PATH, null, requestParams, liveParams, RetryableLiveRequest.this);
        }
    }
}

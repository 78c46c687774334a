/*
 * Sends a rejection notice for a live session by POSTing account, room and device fields plus the
 * live id to ApiUrls.NOTIFY_REJECT_PATH, starting from the constructor. Each failure posts a
 * RetryRunnable to the main looper 500 ms later, which raises retryCount and resends the same two
 * parameter maps with this object as listener. Once retryCount reaches 3, the next failure goes to
 * the callback instead. Cancelling removes any pending retry, and success hands the raw JSON body
 * to the callback.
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

public class LiveRetryRequest extends ApiRequest<Object> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as fields rather than locals so RetryRunnable can resend the exact maps built in the
     * constructor.
     */
    protected HashMap<String, String> baseParams;
    protected HashMap<String, String> liveParams;
    /**
     * Bound to the main looper, so scheduled retries run on the UI thread whichever thread
     * reported the failure.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts retries actually sent; it rises in RetryRunnable.run when a retry fires, not when one
     * is scheduled.
     */
    private int retryCount = 0;
    /**
     * Holds the one pending retry so a cancel or a new failure can remove it from mainHandler.
     */
    private RetryRunnable retryTask;

    private class RetryRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private RetryRunnable() {
        }

        @Override
        public void run() {
            // When PatchProxy reports the call as supported, its result replaces this body.
            // Otherwise the count rises before the resend, so after three fired retries
            // onRequestFailed sees 3 and stops.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 344, new Class[0], Void.TYPE).isSupported) {
                LiveRetryRequest.this.retryCount++;
                StringBuilder sb = new StringBuilder();
                sb.append("https://live-api.example");
                sb.append(ApiUrls.NOTIFY_REJECT_PATH);
                LiveRetryRequest.this.post(sb.toString(), null, LiveRetryRequest.this.baseParams, LiveRetryRequest.this.liveParams, LiveRetryRequest.this);
            }
        }
    }

    public LiveRetryRequest(String accessToken, String userId, String roomId, String liveId, ResponseCallback<Object> callback) {
        super(callback);
        AUTH_TOKEN = accessToken;
        this.baseParams = new HashMap<>();
        this.baseParams.put("accountId", userId);
        this.baseParams.put("roomId", roomId);
        this.baseParams.put("deviceType", "android-sdk");
        this.baseParams.put("deviceVersion", "4.9.0");
        this.liveParams = new HashMap<>();
        this.liveParams.put("liveId", liveId);
        String url = "https://live-api.example" + ApiUrls.NOTIFY_REJECT_PATH;
        RequestListener requestListener = this;
        // The first attempt goes out at once, and results reach the caller only through the
        // callback.
        post(url, null, this.baseParams, this.liveParams, requestListener);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // The JSON object is passed through untouched, so the callback receives a JSONObject typed
        // as Object.
        return jsonObject;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 343, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> headers = super.getRequestHeaders();
        // Adds the token given to the constructor on top of the inherited headers.
        headers.put("X-HD-Token", AUTH_TOKEN);
        return headers;
    }

    @Override
    public void onRequestCancel() {
        // Only a retry that is still queued is removed; one whose run has already started has sent
        // its request.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 342, new Class[0], Void.TYPE).isSupported && this.retryTask != null) {
            this.mainHandler.removeCallbacks(this.retryTask);
            this.retryTask = null;
        }
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 341, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // Retry up to three times, each after a 500 ms delay
            if (this.retryCount < 3) {
                // Removing the old runnable first keeps at most one retry queued.
                if (this.retryTask != null) {
                    this.mainHandler.removeCallbacks(this.retryTask);
                    this.retryTask = null;
                }
                this.retryTask = new RetryRunnable();
                this.mainHandler.postDelayed(this.retryTask, 500);
            } else if (this.callback != null) {
                this.callback.onFailure(i, s);
            }
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 340, new Class[]{Object.class}, Void.TYPE).isSupported && this.callback != null) {
            this.callback.onSuccess(o);
        }
    }
}

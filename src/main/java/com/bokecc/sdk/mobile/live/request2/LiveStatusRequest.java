/*
 * Posts to the request path with account, room, device and live identifiers, and returns the raw
 * JSON body to the callback. The constructor sets the static ApiRequest.AUTH_TOKEN, builds the
 * parameter maps and sends the request straight away. getRequestHeaders later copies that token
 * into X-HD-Token. Any failure is turned into a success with a null body, so callers receive
 * onSuccess in both outcomes and must test for null.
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

public class LiveStatusRequest extends ApiRequest<Object> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LiveStatusRetryTask retryTask;
    /**
     * Built once in the constructor and used only for the initial post and the retry task's post.
     */
    private final HashMap<String, String> commonParams;
    private final HashMap<String, String> liveParams;
    /**
     * Handler on the main looper, used by onRequestCancel to remove a queued retry task.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int retryCount = 0;

    public LiveStatusRequest(String authToken, String userID, String roomID, String liveID, ResponseCallback<Object> callback) {
        super(callback);
        // This is a static field shared by all ApiRequest instances. A later request's token
        // overwrites it, and this request's headers read whatever value it holds at that time.
        ApiRequest.AUTH_TOKEN = authToken;
        // 接口参数
        commonParams = new HashMap<>();
        commonParams.put("accountId", userID);
        commonParams.put("roomId", roomID);
        commonParams.put("deviceType", "android-sdk");
        commonParams.put("deviceVersion", "4.9.0");

        liveParams = new HashMap<>();
        liveParams.put("liveId", liveID);

        post("https://live-api.example" + ApiUrls.REQUEST_PATH, null, commonParams, liveParams, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // No parsing happens here; the raw JSONObject becomes the success body.
        return body;
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object body) {
        // If the PatchProxy call reports isSupported, the method returns early and its own body
        // does not run. The same guard heads each PatchProxy-checked method in this class.
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 419, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if(callback!=null){
            callback.onSuccess(body);
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 420, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The failure code and message are discarded here, and this class never calls onFailure.
        // The caller only learns of a failure through the null body.
        if(callback!=null){
            // 失败时回调空结果
            callback.onSuccess(null);
        }
    }

    @Override
    public void onRequestCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes a retry task from the handler if one is queued, then clears the reference.
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
            retryTask = null;
        }
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 422, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // X-HD-Token is added on top of the base headers and read from the static AUTH_TOKEN at
        // this moment.
        Map<String, String> map = super.getRequestHeaders();
        // 增加请求头
        map.put("X-HD-Token", AUTH_TOKEN);
        return map;
    }

    private class LiveStatusRetryTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 423, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            retryCount++;
            // Re-posts the same maps with the outer instance as listener, after raising
            // retryCount.
            post("https://live-api.example" + ApiUrls.REQUEST_PATH, null, commonParams, liveParams, LiveStatusRequest.this);
        }
    }
}

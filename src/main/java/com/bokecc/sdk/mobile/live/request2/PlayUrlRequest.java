/*
 * Requests play URLs for a live session with a 5-second GET, asking for rts streams when viewMode
 * is 1 and rtmp otherwise. The constructor keeps the ids and view mode in fields so
 * onRequestFailed can resend through requestPlayUrl, which picks its URL from CCUrlConstants by
 * retryCount. A failure with code 3 is retried once and HTTP 4xx or 5xx failures are retried, with
 * all retries sharing a cap of three. An rts reply lacking video or audio streams switches
 * viewMode to 0 and sends one rtmp request before the callback sees a result.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.CCUrlConstants;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlayUrlRequest extends LegacyApiRequest<LivePlayUrlInfo> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "CCPlayUrlRequest";
    /**
     * Marks that the single retry allowed for error code 3 has been used.
     */
    private boolean fallbackUsed = false;
    private String roomId;
    private String sessionId;
    private String userId;
    /**
     * 1 means rts. onRequestSuccess lowers it to 0 after an incomplete rts reply, so later resends
     * ask for rtmp.
     */
    private int viewMode;
    /**
     * Counts retries sent so far; it is capped at 3 and chooses the request URL.
     */
    private int retryCount = 0;

    public PlayUrlRequest(String userId, String roomId, String sessionId, int viewMode, ResponseCallback<LivePlayUrlInfo> callback) {
        super(callback);
        this.userId = userId;
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.viewMode = viewMode;
        requestPlayUrl(userId, roomId, sessionId, viewMode);
    }

    private void requestPlayUrl(String userId, String roomId, String sessionId, int viewMode) {
        if (!PatchProxy.proxy(new Object[]{userId, roomId, sessionId, Integer.valueOf(viewMode)}, this, changeQuickRedirect, false, 353, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Map<String, String> params = new HashMap<>();
            params.put("accountId", userId);
            params.put("roomId", roomId);
            params.put("sessionId", sessionId);
            // Any viewMode other than 1, including 0, requests rtmp.
            params.put("types", viewMode == 1 ? "rts" : "rtmp");
            params.put("platform", "2");
            params.put("terminal", "1");
            setTimeout(5000);
            CCUrlConstants urlConstants = new CCUrlConstants();
            // The URL is chosen from retryCount as it stands at the time of this call.
            String url = urlConstants.getLivePlayUrl(this.retryCount);
            ELog.i(TAG, "requestLivePlayUrl?url=" + url);
            onGet(url, params, (RequestListener) this);
        }
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        PatchProxyResult parser = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 354, new Class[]{JSONObject.class}, Object.class);
        if (parser.isSupported) {
            return parser.result;
        }
        LivePlayUrlInfo livePlayUrlInfo = new LivePlayUrlInfo(jsonObject);
        if (this.viewMode == 1 && livePlayUrlInfo.getVideos() != null && livePlayUrlInfo.getVideos().size() != 0 && livePlayUrlInfo.getAudios() != null) {
            livePlayUrlInfo.getAudios().size();
        }
        return livePlayUrlInfo;
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 356, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            boolean retry = false;
            // Code 3 is checked before the HTTP status, so a code 3 failure after its one retry is
            // not retried even with a 5xx status.
            if (i == 3) {
                // Error code 3 is retried only once
                if (!this.fallbackUsed) {
                    this.fallbackUsed = true;
                    retry = true;
                }
            } else if (this.httpCode / 100 == 4 || this.httpCode / 100 == 5) {
                retry = true;
            }
            // Example: three 503 failures in a row resend at retryCount 0, 1 and 2, and the fourth
            // sees 3 and goes to onFailure. A null user, room or session id also ends retrying.
            if (retry && this.userId != null && this.roomId != null && this.sessionId != null && this.retryCount < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append("onRequestFailed?i=");
                sb.append(i);
                sb.append("&s=");
                sb.append(s);
                sb.append("&userId=");
                sb.append(this.userId);
                sb.append("&roomId=");
                sb.append(this.roomId);
                sb.append("&sessionId=");
                sb.append(this.sessionId);
                sb.append("&viewMode=");
                sb.append(this.viewMode);
                sb.append("&retryCount=");
                sb.append(this.retryCount);
                ELog.e(TAG, sb.toString());
                // requestPlayUrl reads retryCount before the increment below, so each resend's URL
                // is picked with the count of retries sent before it.
                requestPlayUrl(this.userId, this.roomId, this.sessionId, this.viewMode);
                this.retryCount++;
                return;
            }
            this.callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 355, new Class[]{Object.class}, Void.TYPE).isSupported) {
            LivePlayUrlInfo livePlayUrlInfo = (LivePlayUrlInfo) o;
            // RTS mode without both video and audio streams falls back to an RTMP request
            if (livePlayUrlInfo != null && this.viewMode == 1 && (livePlayUrlInfo.getVideos() == null || livePlayUrlInfo.getVideos().size() == 0 || livePlayUrlInfo.getAudios() == null || livePlayUrlInfo.getAudios().size() == 0)) {
                this.viewMode = 0;
                Map<String, String> params = new HashMap<>();
                params.put("accountId", this.userId);
                params.put("roomId", this.roomId);
                params.put("sessionId", this.sessionId);
                params.put("types", "rtmp");
                params.put("platform", "2");
                params.put("terminal", "1");
                onGet("https://live-api.example" + ApiUrls.LIVE_PLAY_PATH, params, (RequestListener) this);
                return;
            }
            this.callback.onSuccess(livePlayUrlInfo);
        }
    }
}

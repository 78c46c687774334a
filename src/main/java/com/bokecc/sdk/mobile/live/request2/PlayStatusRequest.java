/*
 * Fetches the play status of a live session with a GET to ApiUrls.LIVE_RECORD_PATH, carrying
 * account, room and session ids, sent from the constructor. The reply JSON becomes a
 * LivePlayStatusInfo through its static factory and goes to the callback on success. Failures pass
 * to the callback unchanged, with no retry.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.LivePlayStatusInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlayStatusRequest extends LegacyApiRequest<LivePlayStatusInfo> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PlayStatusRequest(String userId, String roomId, String sessionId, ResponseCallback<LivePlayStatusInfo> callback) {
        super(callback);
        Map<String, String> params = new HashMap<>();
        params.put("accountId", userId);
        params.put("roomId", roomId);
        params.put("sessionId", sessionId);
        // The request starts during construction with this object as listener, so there is no
        // separate start call.
        onGet("https://live-api.example" + ApiUrls.LIVE_RECORD_PATH, params, (RequestListener) this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // When PatchProxy supports the call, its result replaces the parsed object.
        PatchProxyResult stat = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 350, new Class[]{JSONObject.class}, Object.class);
        if (stat.isSupported) {
            return stat.result;
        }
        return LivePlayStatusInfo.toLivePlayStatusInfo(jsonObject);
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 352, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 351, new Class[]{Object.class}, Void.TYPE).isSupported) {
            // The cast relies on onParserBody having produced a LivePlayStatusInfo.
            this.callback.onSuccess((LivePlayStatusInfo) o);
        }
    }
}

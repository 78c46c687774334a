/*
 * Asks to grab a red packet with a GET carrying account, room, device, packet and live ids, sent
 * from the constructor after the given token is stored in AUTH_TOKEN. Failures go to the callback
 * unchanged. A success result is forwarded only when it is not null.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RedPacketGrabRequest extends LegacyApiRequest<Object> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedPacketGrabRequest(String liveId, String userId, String roomId, String token, String redPacketId, ResponseCallback<Object> callback) {
        super(callback);
        AUTH_TOKEN = token;
        Map<String, String> params = new HashMap<>();
        params.put("accountId", userId);
        params.put("roomId", roomId);
        params.put("deviceType", "android-sdk");
        params.put("deviceVersion", "4.9.0");
        params.put("redPacketId", redPacketId);
        params.put("liveId", liveId);
        AUTH_TOKEN = token;
        onGet("https://live-api.example/live/interaction/red/packet/grab", params, (RequestListener) this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // Returns null without reading the body.
        return null;
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 443, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        // A null result is dropped, so the callback hears nothing. A non-null result must be a
        // RedPacketInfo, or the cast throws.
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 442, new Class[]{Object.class}, Void.TYPE).isSupported && o != null) {
            this.callback.onSuccess((RedPacketInfo) o);
        }
    }
}

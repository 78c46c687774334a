/*
 * Fetches RTMP playback information with a GET carrying user and room ids, plus a lowlatency flag
 * when requested. The request is sent from the constructor. onParserBody builds a CCRtmpInfo from
 * upid and an optional live object, which fills a PlayInfo. onRequestSuccess casts the body back
 * to CCRtmpInfo for the callback. Failures go straight to onFailure, and cancelling does nothing.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.CCRtmpInfo;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.PlayInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RtmpPlayRequest extends LegacyApiRequest<CCRtmpInfo> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RtmpPlayRequest(String userID, String roomID, boolean isLowLatency, ResponseCallback<CCRtmpInfo> callback) {
        super(callback);
        Map<String, String> params = new HashMap<>();
        // 接口参数
        params.put("userid", userID);
        params.put("roomid", roomID);
        // The flag is added only when true. A false value sends no lowlatency key at all, rather
        // than sending a zero.
        if (isLowLatency) {
            params.put("lowlatency", "1");
        }

        // This request goes to the stream host and path, not the live-api host used by the other
        // requests.
        onGet("https://stream-api.example/api/rtmp/play", params, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // When PatchProxy reports isSupported, its result is returned and the parsing below is
        // skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 432, new Class[]{JSONObject.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        CCRtmpInfo rtmpInfo = new CCRtmpInfo();
        // optString does not throw when upid is missing, so a missing upid still produces a
        // CCRtmpInfo.
        rtmpInfo.setUpId(body.optString("upid"));
        JSONObject object = body.optJSONObject("live");
        // If live is absent or not an object, no PlayInfo is set, and the result carries only the
        // upid.
        if (object != null) {
            PlayInfo playInfo = new PlayInfo();
            playInfo.init(object);
            rtmpInfo.setPlayInfo(playInfo);
        }
        return rtmpInfo;
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 433, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes body came from onParserBody as a CCRtmpInfo.
        callback.onSuccess((CCRtmpInfo) body);
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 434, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Errors are passed through unchanged, with no retry.
        callback.onFailure(code, message);
    }

    @Override
    public void onRequestCancel() {
    }
}

/*
 * Fetches multi-voice interaction data with a GET that carries account, room, device, view-mode
 * and version parameters. The constructor sets the static ApiRequest.AUTH_TOKEN and starts the
 * request immediately. onParserBody turns the JSON body into a LiveDigestInfo.MultiplevoiceDTO,
 * and onRequestSuccess passes that object on to the callback. Failures go straight to onFailure
 * with no retry. getRequestHeaders adds X-HD-Token from the static token.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.request.ApiRequest;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MultiVoiceInfoRequest extends ApiRequest<LiveDigestInfo.MultiplevoiceDTO> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MultiVoiceInfoRequest(String authToken, String userID, String roomID, String viewMode, ResponseCallback<LiveDigestInfo.MultiplevoiceDTO> callback) {
        super(callback);
        // This static field is shared by all ApiRequest instances, so the last token set by any
        // request is the one sent in headers.
        ApiRequest.AUTH_TOKEN = authToken;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", userID);
        params.put("roomId", roomID);
        params.put("deviceType", "android-sdk");
        params.put("viewMode", viewMode);
        params.put("deviceVersion", "4.9.0");
        // The request is sent from the constructor, so building the object is enough to start it.
        // The callback must be ready before construction.
        onGet("https://live-api.example" + ApiUrls.INTERACTION_MV_PATH, params, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // When PatchProxy reports isSupported, its result is returned in place of the parsed DTO.
        // The other guarded methods in this class return early in the same way.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 326, new Class[]{JSONObject.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The whole body is handed to the DTO constructor, which decides which fields to read.
        LiveDigestInfo.MultiplevoiceDTO multiplevoiceDTO = new LiveDigestInfo.MultiplevoiceDTO(body);
        return multiplevoiceDTO;
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 327, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            // The cast assumes body is the object onParserBody produced. Any other type would
            // throw a ClassCastException here.
            callback.onSuccess((LiveDigestInfo.MultiplevoiceDTO) body);
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 328, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reports the failure once, with no retry and with the code and message unchanged.
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 329, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // The base headers get an extra X-HD-Token entry, which reads the static AUTH_TOKEN when
        // the headers are built.
        Map<String, String> map = super.getRequestHeaders();
        // 增加请求头
        map.put("X-HD-Token", AUTH_TOKEN);
        return map;
    }

}

// Stand-in for the live SDK's CancelRequest (vendor AAR, not served): withdraws the viewer's call-in request.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class CancelRequest extends LiveServerRequest<Object> {

    public CancelRequest(String viewerKey, String roomId, String liveId, String sessionKey, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.REQUEST_CANCEL_PATH, "roomid", roomId, "liveid", liveId, "sessionid", sessionKey);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

// Stand-in for the live SDK's HangupRequest (vendor AAR, not served): ends the viewer's call-in.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class HangupRequest extends LiveServerRequest<Object> {

    public HangupRequest(String viewerKey, String roomId, String liveId, String sessionKey, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.HANGUP_STU_PATH, "roomid", roomId, "liveid", liveId, "sessionid", sessionKey);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

// Stand-in for the live SDK's AgreeRequest (vendor AAR, not served): accepts the teacher's call-in invitation.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class AgreeRequest extends LiveServerRequest<Object> {

    public AgreeRequest(String viewerKey, String roomId, String liveId, String sessionKey, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.INVITE_AGREE_PATH, "roomid", roomId, "liveid", liveId, "sessionid", sessionKey);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

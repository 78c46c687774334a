// Stand-in for the live SDK's InteractiveTokenRequest (vendor AAR, not served): the token of the room's interaction page.
package com.bokecc.sdk.mobile.live.request2;


import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class InteractiveTokenRequest extends LiveServerRequest<String> {

    public InteractiveTokenRequest(String viewerKey, String userId, String roomId, String viewerId, String accessToken, ResponseCallback<String> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.INTERACTIVE_TOKEN_PATH, "userid", userId, "roomid", roomId, "viewerid", viewerId);
    }

    @Override
    protected String parse(JSONObject data) throws Exception {
        return data.optString("token");
    }
}

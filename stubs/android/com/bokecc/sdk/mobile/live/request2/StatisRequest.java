// Stand-in for the live SDK's StatisRequest (vendor AAR, not served): the sign-in (punch) going on in the room, if any.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class StatisRequest extends LiveServerRequest<PunchAction> {

    public StatisRequest(String liveSessionId, ResponseCallback<PunchAction> callback) {
        super(callback);
        get(ApiUrls.ZEUS_HOST + ApiUrls.PUNCH_VIEWER_PATH, "sessionid", liveSessionId);
    }

    @Override
    protected PunchAction parse(JSONObject data) throws Exception {
        return data.optJSONObject("punch") == null ? null : new PunchAction(data.optJSONObject("punch"));
    }
}

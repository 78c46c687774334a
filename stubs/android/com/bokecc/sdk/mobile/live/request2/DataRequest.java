// Stand-in for the live SDK's DataRequest (vendor AAR, not served): how many seconds the live session has been going.
package com.bokecc.sdk.mobile.live.request2;


import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class DataRequest extends LiveServerRequest<Integer> {

    public DataRequest(String roomId, ResponseCallback<Integer> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.LIVE_TIME_PATH, "roomid", roomId);
    }

    @Override
    protected Integer parse(JSONObject data) throws Exception {
        return data.optInt("time");
    }
}

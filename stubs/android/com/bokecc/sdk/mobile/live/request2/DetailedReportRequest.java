// Stand-in for the live SDK's DetailedReportRequest (vendor AAR, not served): sends one playback report.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class DetailedReportRequest extends LiveServerRequest<Object> {

    public DetailedReportRequest(String cmd, String status, String liveId, String resolverIp, String destIp, String pageNum, String pageSize, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.REPORT_LIVE_PLAY_URL, "cmd", cmd, "status", status, "liveid", liveId, "resolverip", resolverIp, "destip", destIp);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

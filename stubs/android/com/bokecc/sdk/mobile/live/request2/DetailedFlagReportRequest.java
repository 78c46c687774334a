// Stand-in for the live SDK's DetailedFlagReportRequest (vendor AAR, not served): sends one playback report.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class DetailedFlagReportRequest extends LiveServerRequest<Object> {

    public DetailedFlagReportRequest(String cmd, String status, String liveId, String resolverIp, String destIp, String pageNum, String success, String pageSize, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.REPORT_LIVE_PLAY_URL, "cmd", cmd, "status", status, "liveid", liveId, "resolverip", resolverIp, "destip", destIp, "success", success);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

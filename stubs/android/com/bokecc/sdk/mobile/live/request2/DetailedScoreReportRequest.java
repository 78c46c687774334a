// Stand-in for the live SDK's DetailedScoreReportRequest (vendor AAR, not served): sends one playback report.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class DetailedScoreReportRequest extends LiveServerRequest<Object> {

    public DetailedScoreReportRequest(String cmd, String status, String liveId, String resolverIp, String destIp, String pageNum, String pageSize, String score, String msg, String type, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.REPORT_LIVE_PLAY_URL, "cmd", cmd, "status", status, "liveid", liveId, "resolverip", resolverIp, "destip", destIp, "score", score, "msg", msg, "type", type);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

// Stand-in for the live SDK's ScoreReportRequest (vendor AAR, not served): sends one playback report.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class ScoreReportRequest extends LiveServerRequest<Object> {

    public ScoreReportRequest(String cmd, String status, String liveId, String pageNum, String pageSize, String score, String msg, String type, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.REPORT_LIVE_PLAY_URL, "cmd", cmd, "status", status, "liveid", liveId, "score", score, "msg", msg, "type", type);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

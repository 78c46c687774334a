// Stand-in for the live SDK's SimpleReportRequest (vendor AAR, not served): sends one playback report.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class SimpleReportRequest extends LiveServerRequest<Object> {

    public SimpleReportRequest(String cmd, String status, String liveId, String pageNum, String pageSize, ResponseCallback<Object> callback) {
        super(callback);
        get(ApiUrls.REPORT_LIVE_PLAY_URL, "cmd", cmd, "status", status, "liveid", liveId);
    }

    @Override
    protected Object parse(JSONObject data) {
        return data;
    }
}

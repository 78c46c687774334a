// Stand-in for the live SDK's PunchCommitRequest (vendor AAR, not served): signs the viewer in to a punch.
package com.bokecc.sdk.mobile.live.core.net.request.api;

import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.LiveServerRequest;

import org.json.JSONObject;

public class PunchCommitRequest extends LiveServerRequest<PunchCommitRespone> {

    public PunchCommitRequest(String viewerKey, String punchId, ResponseCallback<PunchCommitRespone> callback) {
        super(callback);
        get(ApiUrls.ZEUS_HOST + ApiUrls.PUNCH_COMMIT_PATH, "sessionid", viewerKey, "punchid", punchId);
    }

    @Override
    protected PunchCommitRespone parse(JSONObject data) {
        return new PunchCommitRespone(data);
    }
}

// Stand-in for the live SDK's DigestRequest (vendor AAR, not served): the questions and answers of the room so far.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.common.network.model.CCQaHistoryInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class DigestRequest extends LiveServerRequest<CCQaHistoryInfo> {

    public DigestRequest(String userId, String roomId, String token, Viewer viewer, ResponseCallback<CCQaHistoryInfo> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.INTERACTION_QA_PATH, "userid", userId, "roomid", roomId, "viewerid", viewer.getId());
    }

    @Override
    protected CCQaHistoryInfo parse(JSONObject data) throws Exception {
        return new CCQaHistoryInfo(data);
    }
}

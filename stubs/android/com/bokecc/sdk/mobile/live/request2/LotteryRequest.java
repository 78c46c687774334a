// Stand-in for the live SDK's LotteryRequest (vendor AAR, not served): the room's chat, broadcasts and courseware state so far.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.common.network.model.CCHistoryInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class LotteryRequest extends LiveServerRequest<CCHistoryInfo> {
    private static final String HISTORY_PATH = "/api/live/history";

    public LotteryRequest(String userId, String roomId, Viewer viewer, ResponseCallback<CCHistoryInfo> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + HISTORY_PATH, "userid", userId, "roomid", roomId, "viewerid", viewer.getId());
    }

    @Override
    protected CCHistoryInfo parse(JSONObject data) throws Exception {
        return new CCHistoryInfo(data);
    }
}

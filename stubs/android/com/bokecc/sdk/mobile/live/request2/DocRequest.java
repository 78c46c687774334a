// Stand-in for the live SDK's DocRequest (vendor AAR, not served): the ranking of a red packet.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class DocRequest extends LiveServerRequest<RedPacketRankInfo> {

    public DocRequest(String userId, String roomId, String token, String markId, ResponseCallback<RedPacketRankInfo> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.RED_PACKET_RANK_PATH, "userid", userId, "roomid", roomId, "markid", markId);
    }

    @Override
    protected RedPacketRankInfo parse(JSONObject data) throws Exception {
        return new RedPacketRankInfo(data);
    }
}

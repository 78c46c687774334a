// Stand-in for the live SDK's RedPacketRequest (vendor AAR, not served): a red packet of the room.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class RedPacketRequest extends LiveServerRequest<RedPacketInfo> {

    public RedPacketRequest(String redPacketId, String userId, String roomId, String token, ResponseCallback<RedPacketInfo> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.RED_PACKET_PATH, "redpacketid", redPacketId, "userid", userId, "roomid", roomId);
    }

    @Override
    protected RedPacketInfo parse(JSONObject data) throws Exception {
        return new RedPacketInfo(data);
    }
}

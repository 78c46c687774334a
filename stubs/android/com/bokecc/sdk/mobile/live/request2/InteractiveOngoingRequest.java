// Stand-in for the live SDK's InteractiveOngoingRequest (vendor AAR, not served): the interactions going on in the room.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class InteractiveOngoingRequest extends LiveServerRequest<List<InteractionOngoing>> {

    public InteractiveOngoingRequest(String viewerKey, String userId, String roomId, ResponseCallback<List<InteractionOngoing>> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.INTERACTION_ONGOING_PATH, "userid", userId, "roomid", roomId);
    }

    @Override
    protected List<InteractionOngoing> parse(JSONObject data) throws Exception {
        List<InteractionOngoing> list = new ArrayList<>();
        JSONArray array = data.optJSONArray("ongoing");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new InteractionOngoing(array.optJSONObject(i)));
        }
        return list;
    }
}

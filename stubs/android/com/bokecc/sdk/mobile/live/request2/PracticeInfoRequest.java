// Stand-in for the live SDK's PracticeInfoRequest (vendor AAR, not served): the lottery going on in the room, if any.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class PracticeInfoRequest extends LiveServerRequest<LotteryAction> {

    public PracticeInfoRequest(String userId, String roomId, String token, ResponseCallback<LotteryAction> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.LOTTERY_STUDENT_STATUS_PATH, "userid", userId, "roomid", roomId);
    }

    @Override
    protected LotteryAction parse(JSONObject data) throws Exception {
        return new LotteryAction(data);
    }
}

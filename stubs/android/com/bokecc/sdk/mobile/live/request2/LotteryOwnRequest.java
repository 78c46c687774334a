// Stand-in for the live SDK's LotteryOwnRequest (vendor AAR, not served): what the viewer won in a lottery.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class LotteryOwnRequest extends LiveServerRequest<LotteryWinInfo> {

    public LotteryOwnRequest(String userId, String roomId, String lotteryId, String token, ResponseCallback<LotteryWinInfo> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.LOTTERY_OWN_PATH, "userid", userId, "roomid", roomId, "lotteryid", lotteryId);
    }

    @Override
    protected LotteryWinInfo parse(JSONObject data) throws Exception {
        return new LotteryWinInfo(data);
    }
}

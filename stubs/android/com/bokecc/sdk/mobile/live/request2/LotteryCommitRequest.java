// Stand-in for the live SDK's LotteryCommitRequest (vendor AAR, not served): collects a lottery prize with the viewer's answers.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;

import java.util.List;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class LotteryCommitRequest extends LiveServerRequest<String> {

    public LotteryCommitRequest(String userId, String roomId, String lotteryId, String token, List<LotteryCommitInfo> answers, ResponseCallback<String> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.LOTTERY_COLLECT_PATH, "userid", userId, "roomid", roomId, "lotteryid", lotteryId, "answers", String.valueOf(answers.size()));
    }

    @Override
    protected String parse(JSONObject data) throws Exception {
        return data.toString();
    }
}

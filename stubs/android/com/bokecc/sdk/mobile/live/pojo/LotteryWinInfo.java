// Stand-in for the live SDK (vendor AAR, not served): who won a lottery.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LotteryWinInfo {
    private String lotteryId;

    public LotteryWinInfo(JSONObject json) {
        lotteryId = json.optString("lotteryId", null);
    }

    public String getLotteryId() {
        return lotteryId;
    }
}

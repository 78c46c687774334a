// Stand-in for the live SDK (vendor AAR, not served): the lottery going on in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;


public class LotteryAction {
    private boolean haveLottery;
    private String lotteryId;

    public LotteryAction(JSONObject json) {
        haveLottery = json.optBoolean("haveLottery");
        lotteryId = json.optString("lotteryId", null);
    }

    public boolean isHaveLottery() {
        return haveLottery;
    }

    public String getLotteryId() {
        return lotteryId;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the lottery going on in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LotteryAction {
    private boolean haveLottery;

    public LotteryAction(JSONObject json) {
        haveLottery = json.optBoolean("haveLottery");
    }

    public boolean isHaveLottery() {
        return haveLottery;
    }
}

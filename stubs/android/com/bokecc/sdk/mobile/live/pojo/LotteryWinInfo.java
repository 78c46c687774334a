// Stand-in for the live SDK (vendor AAR, not served): who won a lottery.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LotteryWinInfo {
    public LotteryWinInfo(JSONObject json) {
    }
}

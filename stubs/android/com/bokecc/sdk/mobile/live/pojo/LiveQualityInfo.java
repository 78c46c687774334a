// Stand-in for the live SDK (vendor AAR, not served): one quality of the live stream.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;


public class LiveQualityInfo {
    private int quality;
    private String desc;

    public LiveQualityInfo(JSONObject json) {
        quality = json.optInt("quality");
        desc = json.optString("desc", null);
    }

    public int getQuality() {
        return quality;
    }

    public String getDesc() {
        return desc;
    }
}

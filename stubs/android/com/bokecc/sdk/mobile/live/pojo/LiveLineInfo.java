// Stand-in for the live SDK (vendor AAR, not served): one line (source) of the live stream.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;


public class LiveLineInfo {
    private int index;
    private String name;

    public LiveLineInfo(JSONObject json) {
        index = json.optInt("index");
        name = json.optString("name", null);
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the drawings made on the courseware so far.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LiveHistoryDrawBean {
    private String drawData;

    public LiveHistoryDrawBean(JSONObject json) {
        drawData = json.optString("drawData", null);
    }

    public String getDrawData() {
        return drawData;
    }
}

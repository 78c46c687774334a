// Stand-in for the live SDK (vendor AAR, not served): the live room's settings, as the room login returns them.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class RoomInfo {
    private String id;
    private String name;
    private int delayTime;
    private int documentDisplayMode;
    private int dvr;

    public RoomInfo(JSONObject json) {
        id = json.optString("id", null);
        name = json.optString("name", null);
        delayTime = json.optInt("delayTime");
        documentDisplayMode = json.optInt("documentDisplayMode");
        dvr = json.optInt("dvr");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getDocumentDisplayMode() {
        return documentDisplayMode;
    }

    public int getDvr() {
        return dvr;
    }

    public void setIsBan(int isBan) {
    }
}

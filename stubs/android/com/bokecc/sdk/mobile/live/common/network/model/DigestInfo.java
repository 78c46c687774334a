// Stand-in for the live SDK (vendor AAR, not served): what the room socket sends when the teacher starts publishing.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONObject;

public class DigestInfo {
    private final String liveId;
    private final int viewMode;
    private final int scRole;
    private final boolean authOpen;
    private final int resolution;

    public DigestInfo(JSONObject json) {
        liveId = json.optString("liveId");
        viewMode = json.optInt("viewMode");
        scRole = json.optInt("scRole");
        authOpen = json.optBoolean("authOpen");
        resolution = json.optInt("resolution");
    }

    public String getLiveId() {
        return liveId;
    }

    public int getViewMode() {
        return viewMode;
    }

    public int getScRole() {
        return scRole;
    }

    public boolean isAuthOpen() {
        return authOpen;
    }

    public int getResolution() {
        return resolution;
    }
}

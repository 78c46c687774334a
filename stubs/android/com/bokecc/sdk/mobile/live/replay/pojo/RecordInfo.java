// Stand-in for the live SDK (vendor AAR, not served): the recording a replay login opened.
package com.bokecc.sdk.mobile.live.replay.pojo;

import org.json.JSONObject;

public class RecordInfo {
    private final String id;
    private final String title;
    private final long duration;

    public RecordInfo(JSONObject json) {
        id = json.optString("id", null);
        title = json.optString("title", null);
        duration = json.optLong("duration") * 1000;
    }

    public String getId() {
        return id;
    }

    /** Length of the recording in milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "RecordInfo{id=" + id + ", title=" + title + ", duration=" + duration + "}";
    }
}

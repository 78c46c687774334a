// Stand-in for the live SDK (vendor AAR, not served): one chat line of a replay, at a second of the recording.
// Ordered by that second (then by arrival), so a TreeSet of them reads in playback order.
package com.bokecc.sdk.mobile.live.replay.pojo;

import org.json.JSONObject;

public class ReplayChatMsg implements Comparable<ReplayChatMsg> {
    private final int time;
    private final int order;
    private final String userId;
    private final String userName;
    private final String userRole;
    private final String content;
    private final String status;

    public ReplayChatMsg(JSONObject json, int order) {
        time = json.optInt("time");
        this.order = order;
        userId = json.optString("userId", null);
        userName = json.optString("userName", null);
        userRole = json.optString("userRole", null);
        content = json.optString("content", null);
        status = json.optString("status", null);
    }

    public int getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int compareTo(ReplayChatMsg other) {
        return time != other.time ? Integer.compare(time, other.time) : Integer.compare(order, other.order);
    }
}

// Stand-in for the live SDK (vendor AAR, not served): one chat message of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class ChatMessage {
    private String userId;
    private String userName;
    private String userRole;
    private String message;
    private String time;

    public ChatMessage() {
    }

    public ChatMessage(JSONObject json) {
        userId = json.optString("userId", null);
        userName = json.optString("userName", null);
        userRole = json.optString("userRole", null);
        message = json.optString("msg", null);
        time = json.optString("time", null);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the live room's settings as the room socket sends them.
package com.bokecc.sdk.mobile.live.pojo;

public class SettingInfo {
    private boolean allow_chat;

    public SettingInfo() {
    }

    public void setSource_type(String source_type) {
    }

    public boolean getAllow_chat() {
        return allow_chat;
    }

    public void setAllow_chat(boolean allow_chat) {
        this.allow_chat = allow_chat;
    }

    public void setAllow_question(boolean allow_question) {
    }

    public void setRoom_base_user_count(String room_base_user_count) {
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the live room's settings as the room socket sends them.
package com.bokecc.sdk.mobile.live.pojo;


public class SettingInfo {
    private String source_type;
    private boolean allow_chat;
    private boolean allow_question;
    private String room_base_user_count;

    public SettingInfo() {
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public boolean getAllow_chat() {
        return allow_chat;
    }

    public void setAllow_chat(boolean allow_chat) {
        this.allow_chat = allow_chat;
    }

    public void setAllow_question(boolean allow_question) {
        this.allow_question = allow_question;
    }

    public void setRoom_base_user_count(String room_base_user_count) {
        this.room_base_user_count = room_base_user_count;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the broadcast that a viewer was banned from chat.
package com.bokecc.sdk.mobile.live.pojo;

public class BanChatBroadcast {
    public BanChatBroadcast() {
    }

    public void setUserId(String userId) {
    }

    public void setUserName(String userName) {
    }

    public void setUserRole(String userRole) {
    }

    public void setUserAvatar(String userAvatar) {
    }

    public void setGroupId(String groupId) {
    }
}

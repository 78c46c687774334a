// Stand-in for the live SDK (vendor AAR, not served): a viewer entering or leaving the live room, as reminded to the room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class UserRedminAction {
    private String userId;
    private String userName;
    private ActionType type;

    public static UserRedminAction getUserRemindAction(JSONObject json) {
        UserRedminAction action = new UserRedminAction();
        action.userId = json.optString("userId");
        action.userName = json.optString("userName");
        return action;
    }

    public void setType(ActionType type) {
        this.type = type;
    }

    public enum ActionType {
        HDUSER_IN_REMIND, HDUSER_OUT_REMIND
    }
}

// Stand-in for the live SDK (vendor AAR, not served): a viewer entering or leaving the live room, as reminded to the room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class UserRedminAction {
    public static UserRedminAction getUserRemindAction(JSONObject json) {
        UserRedminAction action = new UserRedminAction();
        return action;
    }

    public void setType(ActionType type) {
    }

    public enum ActionType {
        HDUSER_IN_REMIND, HDUSER_OUT_REMIND
    }
}

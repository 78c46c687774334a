// Stand-in for the live SDK (vendor AAR, not served): a sign-in (punch) started or stopped by the teacher.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PunchAction {
    public PunchAction(JSONObject json) {
    }
}

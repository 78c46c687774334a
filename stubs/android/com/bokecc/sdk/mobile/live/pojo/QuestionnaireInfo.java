// Stand-in for the live SDK (vendor AAR, not served): a questionnaire published in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class QuestionnaireInfo {
    public QuestionnaireInfo(JSONObject json) {
    }
}

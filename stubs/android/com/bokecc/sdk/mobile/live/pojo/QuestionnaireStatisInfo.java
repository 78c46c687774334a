// Stand-in for the live SDK (vendor AAR, not served): the statistics of a questionnaire.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class QuestionnaireStatisInfo {
    public QuestionnaireStatisInfo(JSONObject json) {
    }
}

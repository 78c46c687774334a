// Stand-in for the live SDK (vendor AAR, not served): whether the viewer's practice answer was right.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PracticeSubmitResultInfo {
    private boolean correct;

    public PracticeSubmitResultInfo(JSONObject json) {
        correct = json.optBoolean("correct");
    }

    public boolean isCorrect() {
        return correct;
    }
}

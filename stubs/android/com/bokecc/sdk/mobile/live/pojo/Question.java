// Stand-in for the live SDK (vendor AAR, not served): a question asked in the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class Question {
    public Question(JSONObject json) {
    }
}

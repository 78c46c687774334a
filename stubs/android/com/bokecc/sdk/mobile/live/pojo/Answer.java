// Stand-in for the live SDK (vendor AAR, not served): an answer to a question of the live room.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class Answer {
    public Answer(JSONObject json) {
    }
}

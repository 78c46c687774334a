// Stand-in for the live SDK (vendor AAR, not served): the answer to a sign-in.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class PunchCommitRespone {
    public PunchCommitRespone(JSONObject json) {
    }
}

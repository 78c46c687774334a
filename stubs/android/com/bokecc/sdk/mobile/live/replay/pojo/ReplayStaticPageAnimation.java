// Stand-in for the live SDK (vendor AAR, not served): the animation step of the current courseware page.
package com.bokecc.sdk.mobile.live.replay.pojo;

import org.json.JSONObject;

public class ReplayStaticPageAnimation {
    private String pageAnimation;

    public ReplayStaticPageAnimation(JSONObject json) {
        pageAnimation = json.optString("pageAnimation", null);
    }

    public String getPageAnimation() {
        return pageAnimation;
    }
}

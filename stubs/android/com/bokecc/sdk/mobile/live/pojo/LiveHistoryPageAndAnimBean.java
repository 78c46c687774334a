// Stand-in for the live SDK (vendor AAR, not served): the latest page turn and animation of the courseware.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class LiveHistoryPageAndAnimBean {
    private String pageChange;
    private String animation;

    public LiveHistoryPageAndAnimBean(JSONObject json) {
        pageChange = json.optString("pageChange", null);
        animation = json.optString("animation", null);
    }

    public String getPageChange() {
        return pageChange;
    }

    public String getAnimation() {
        return animation;
    }
}

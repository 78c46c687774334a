// Stand-in for the live SDK (vendor AAR, not served): the logo laid over the video.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class VideoLogo {
    private String img;
    private int position;

    public VideoLogo(JSONObject json) {
        img = json.optString("img", null);
        position = json.optInt("position");
    }

    public String getImg() {
        return img;
    }

    public int getPosition() {
        return position;
    }
}

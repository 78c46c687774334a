// Stand-in for the live SDK (vendor AAR, not served): the viewer in the live room, as the room login names them.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class Viewer {
    private String id;
    private String name;
    private String key;

    public Viewer(JSONObject json) {
        id = json.optString("id", null);
        name = json.optString("name", null);
        key = json.optString("key", null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): which panes the live room's template has.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class TemplateInfo {
    private String type;
    private boolean chat;
    private boolean doc;
    private boolean qa;

    public TemplateInfo(JSONObject json) {
        type = json.optString("type", null);
        chat = json.optBoolean("chat");
        doc = json.optBoolean("doc");
        qa = json.optBoolean("qa");
    }

    public String getType() {
        return type;
    }

    public boolean hasChat() {
        return chat;
    }

    public boolean hasDoc() {
        return doc;
    }

    public boolean hasQa() {
        return qa;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): the answer of the replay login.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.RecordInfo;

import org.json.JSONObject;

public class CCReplayLoginInfo {
    private final RoomInfo roomInfo;
    private final TemplateInfo templateInfo;
    private final RecordInfo recordInfo;

    public CCReplayLoginInfo(JSONObject json) {
        roomInfo = json.optJSONObject("room") == null ? null : new RoomInfo(json.optJSONObject("room"));
        templateInfo = json.optJSONObject("template") == null ? null : new TemplateInfo(json.optJSONObject("template"));
        recordInfo = json.optJSONObject("record") == null ? null : new RecordInfo(json.optJSONObject("record"));
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }
}

/*
 * Turns a JSON array string of speaker entries into SpeakerInfo objects holding user id, name,
 * role and whether each entry is the main speaker.
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeakerInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String userId;
    private String userName;
    private boolean mainSpeaker;
    private String role;
    private String extra;

    public static List<SpeakerInfo> parseSpeakers(String array) throws JSONException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 1839,
                new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<SpeakerInfo>) proxyResult.result;
        }
        List<SpeakerInfo> speakerInfos = new ArrayList<>();
        // Malformed JSON, a non-object element, a missing isMainSpeaker or a missing identity
        // field throws JSONException out of the method; an empty array gives an empty list.
        JSONArray jsonArray = new JSONArray(array);
        for (int i = 0; i < jsonArray.length(); i++) {
            SpeakerInfo speakerInfo = new SpeakerInfo();
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            speakerInfo.setMainSpeaker(jsonObject.getBoolean("isMainSpeaker"));
            // Only the presence of a data key is checked: entries with it use fromid, fromname and
            // fromrole, others use id, name and role, so
            // {"isMainSpeaker":true,"id":"u1","name":"a","role":"student"} yields userId u1 as
            // main speaker.
            if (jsonObject.has("data")) {
                speakerInfo.setUserId(jsonObject.getString("fromid"));
                speakerInfo.setUserName(jsonObject.getString("fromname"));
                speakerInfo.setRole(jsonObject.getString("fromrole"));
            } else {
                speakerInfo.setUserId(jsonObject.getString("id"));
                speakerInfo.setUserName(jsonObject.getString("name"));
                speakerInfo.setRole(jsonObject.getString("role"));
            }
            // Entries keep the order of the input array.
            speakerInfos.add(speakerInfo);
        }
        return speakerInfos;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMainSpeaker(boolean mainSpeaker) {
        this.mainSpeaker = mainSpeaker;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isMainSpeaker() {
        return mainSpeaker;
    }
}

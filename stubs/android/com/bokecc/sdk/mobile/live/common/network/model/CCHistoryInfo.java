// Stand-in for the live SDK (vendor AAR, not served): the chat, broadcasts and courseware state so far.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class CCHistoryInfo {
    private ArrayList<BroadCastMsg> msgList;
    private ArrayList<ChatMessage> historyChatLogs;
    private PageInfo pageChangeInfo;
    private ReplayStaticPageAnimation animation;
    private String drawString;

    public CCHistoryInfo(JSONObject json) {
        msgList = new ArrayList<>();
        JSONArray msgListArray = json.optJSONArray("broadcasts");
        for (int i = 0; msgListArray != null && i < msgListArray.length(); i++) {
            msgList.add(new BroadCastMsg(msgListArray.optJSONObject(i)));
        }
        historyChatLogs = new ArrayList<>();
        JSONArray historyChatLogsArray = json.optJSONArray("chatLogs");
        for (int i = 0; historyChatLogsArray != null && i < historyChatLogsArray.length(); i++) {
            historyChatLogs.add(new ChatMessage(historyChatLogsArray.optJSONObject(i)));
        }
        pageChangeInfo = json.optJSONObject("pageChange") == null ? null : new PageInfo(json.optJSONObject("pageChange"));
        animation = json.optJSONObject("animation") == null ? null : new ReplayStaticPageAnimation(json.optJSONObject("animation"));
        drawString = json.optString("draw", null);
    }

    public ArrayList<BroadCastMsg> getMsgList() {
        return msgList;
    }

    public ArrayList<ChatMessage> getHistoryChatLogs() {
        return historyChatLogs;
    }

    public PageInfo getPageChangeInfo() {
        return pageChangeInfo;
    }

    public ReplayStaticPageAnimation getAnimation() {
        return animation;
    }

    public String getDrawString() {
        return drawString;
    }
}

// Stand-in for the live SDK (vendor AAR, not served): fetches a replay's chat lines.
package com.bokecc.sdk.mobile.live.replay.request;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.LiveServerRequest;

import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayChatRequest extends LiveServerRequest<TreeSet<ReplayChatMsg>> {
    public ReplayChatRequest(String roomId, String recordId, ResponseCallback<TreeSet<ReplayChatMsg>> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.REPLAY_V2_CHATQA_PATH, "roomid", roomId, "recordid", recordId);
    }

    @Override
    protected TreeSet<ReplayChatMsg> parse(JSONObject data) {
        TreeSet<ReplayChatMsg> messages = new TreeSet<>();
        JSONArray array = data.optJSONArray("chatLogs");
        for (int i = 0; array != null && i < array.length(); i++) {
            messages.add(new ReplayChatMsg(array.optJSONObject(i), i));
        }
        return messages;
    }
}

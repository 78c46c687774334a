// Stand-in for the live SDK's ChatRequest (vendor AAR, not served): logs the viewer in to the live room.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class ChatRequest extends LiveServerRequest<CCLoginInfo> {

    public ChatRequest(LoginInfo loginInfo, ResponseCallback<CCLoginInfo> callback) {
        super(callback);
        get(ApiUrls.VIEW_HOST + ApiUrls.ROOM_LOGIN_PATH, "roomid", loginInfo.getRoomId(), "userid", loginInfo.getUserId(), "viewername", loginInfo.getViewerName(), "viewertoken", loginInfo.getViewerToken());
    }

    @Override
    protected CCLoginInfo parse(JSONObject data) throws Exception {
        CCLoginInfo info = new CCLoginInfo(data);
        AUTH_TOKEN = info.getViewer() == null ? "" : info.getViewer().getKey();
        return info;
    }
}

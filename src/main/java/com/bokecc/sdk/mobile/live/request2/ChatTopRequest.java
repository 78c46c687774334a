/*
 * Fetches the pinned chat records of a room with a GET on accountId and roomId, and turns the
 * response into a list of CCChatTopBean. The request acts as its own listener, so the base class
 * calls back into onParserBody and then into onRequestSuccess or onRequestFailed. Those callbacks
 * forward the result or the error to the ResponseCallback given to the constructor.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatTopRequest extends LegacyApiRequest<ArrayList<CCChatTopBean>> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String logTag = "CCChatTopRequest";
    public ChatTopRequest(String accountId, String roomId, String accessToken, ResponseCallback<ArrayList<CCChatTopBean>> callback) {
        super(callback);
        // The token is assigned before onGet, so it is already set when the request is issued.
        AUTH_TOKEN = accessToken;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        onGet("https://view.streaming.example/live/interaction/chat/top", params, this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // The body is passed on unchanged, and conversion into beans happens later in
        // onRequestSuccess.
        return jsonObject;
    }

    @Override
    public void onRequestSuccess(Object body) {
        // When the proxy reports isSupported, the rest of the method is skipped.
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 285, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (body instanceof JSONObject) {
                ArrayList<CCChatTopBean> list = new ArrayList<>();
                JSONObject jsonObject = (JSONObject)body;

                // A missing, null or empty "records" array still reaches onSuccess, but with an
                // empty list.
                if (jsonObject.has("records")) {
                    JSONArray jsonArray = jsonObject.optJSONArray("records");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object msg = jsonArray.get(i);
                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array. For example, [{..}, 5, {..}] gives two
                            // beans.
                            if (msg instanceof JSONObject) {
                                JSONObject json = (JSONObject) msg;
                                list.add(new CCChatTopBean(json));
                            }
                        }
                    }
                }
                callback.onSuccess(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailed(int statusCode, String response) {
        if (PatchProxy.proxy(new Object[]{statusCode, response}, this, changeQuickRedirect, false, 286, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        callback.onFailure(statusCode, response);
    }

    @Override
    public void onRequestCancel() {

    }
}

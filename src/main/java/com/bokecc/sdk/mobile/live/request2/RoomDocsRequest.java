/*
 * Requests the document list of a room with a GET carrying user and room ids, sent as soon as the
 * object is constructed. onParserBody turns the response's docs array into a HashMap from document
 * id to RoomDocInfo, and onRequestSuccess forwards that map to the callback. Failures go to
 * onFailure with no retry, and cancelling does nothing.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomDocsRequest extends LegacyApiRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String simpleName;

    public RoomDocsRequest(String liveUID, String roomID, ResponseCallback<HashMap<String, RoomDocInfo>> callback) {
        super(callback);
        this.simpleName = RoomDocsRequest.class.getSimpleName();
        Map<String, String> params = new HashMap<>();
        // 接口参数
        params.put("userid", liveUID);
        params.put("roomid", roomID);
        // The request starts inside the constructor, so the callback passed to super must already
        // be usable.
        onGet("https://live-api.example/api/room/docs", params, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // If PatchProxy reports isSupported, its result replaces the parsed map. The other guarded
        // methods here return early under the same check.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 429, new Class[]{JSONObject.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        HashMap<String, RoomDocInfo> docList = new HashMap<>();
        // getJSONArray throws when docs is missing or is not an array, so that body fails to
        // parse. An empty array yields an empty map.
        JSONArray docsArray = body.getJSONArray("docs");
        for (int i = 0; i < docsArray.length(); i++) {
            // Entries are keyed by getDocId. If two array elements share an id, the later one
            // replaces the earlier one in the map.
            docList.put(new RoomDocInfo(docsArray.getJSONObject(i)).getDocId(), new RoomDocInfo(docsArray.getJSONObject(i)));
        }
        return docList;
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 430, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The HashMap built by onParserBody is passed on as is.
        callback.onSuccess(body);
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 431, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The failure is reported once, with its code and message, and no retry.
        callback.onFailure(code, message);
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    public void onRequestCancel() {
    }
}

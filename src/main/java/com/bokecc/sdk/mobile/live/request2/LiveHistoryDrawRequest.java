/*
 * Fetches a room's drawing history with a GET and hands the parsed LiveHistoryDrawBean to the
 * callback. The base class drives the sequence. First onParserBody builds the bean from the
 * response JSON. The bean then arrives at onRequestSuccess as an Object and is cast back before
 * being passed on. Failures pass the status code and response text through unchanged.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryDrawBean;

import java.util.HashMap;

import org.json.JSONObject;

public class LiveHistoryDrawRequest extends LegacyApiRequest<LiveHistoryDrawBean> implements RequestListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String logTag = LiveHistoryDrawRequest.class.getSimpleName();
    public LiveHistoryDrawRequest(String accountId, String roomId, String accessToken, ResponseCallback<LiveHistoryDrawBean> callback) {
        super(callback);
        // The token is stored on the base class before onGet issues the request.
        super.AUTH_TOKEN = accessToken;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        onGet("https://view.streaming.example/live/data/dp/draw", params, this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // Each proxied method returns early, with the proxy's result, when isSupported is set, and
        // its own body does not run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 292, new Class[]{JSONObject.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return new LiveHistoryDrawBean(jsonObject);
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 293, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onParserBody returns this bean type. The callback is used without
        // a null check, so it must be non-null.
        callback.onSuccess((LiveHistoryDrawBean) body);
    }

    @Override
    public void onRequestFailed(int statusCode, String response) {
        if (PatchProxy.proxy(new Object[]{statusCode, response}, this, changeQuickRedirect, false, 294, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        callback.onFailure(statusCode, response);
    }

    @Override
    public void onRequestCancel() {

    }
}

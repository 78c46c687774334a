/*
 * Loads a room's page-turn history with a GET on accountId and roomId and delivers it as a
 * LiveHistoryPageAndAnimBean. The request registers itself as the listener. onParserBody turns the
 * response JSON into the bean, and onRequestSuccess casts it back and forwards it. onRequestFailed
 * forwards the status code and response text.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryPageAndAnimBean;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 课件翻页历史数据获取
 */
public class LiveHistoryPageRequest extends LegacyApiRequest<LiveHistoryPageAndAnimBean> implements RequestListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String logTag = LiveHistoryPageRequest.class.getSimpleName();

    public LiveHistoryPageRequest(String accountId, String roomId, String accessToken, ResponseCallback<LiveHistoryPageAndAnimBean> callback) {
        super(callback);
        // Set before onGet, so the token is in place when the request is sent.
        super.AUTH_TOKEN = accessToken;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        onGet("https://view.streaming.example/live/data/dp/page", params,  this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 295, new Class[]{JSONObject.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The whole response object goes to the bean's constructor, and that class decides which
        // fields it reads.
        return new LiveHistoryPageAndAnimBean(jsonObject);
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 296, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback has no null check here, so the constructor must receive a non-null
        // callback.
        callback.onSuccess((LiveHistoryPageAndAnimBean) body);
    }

    @Override
    public void onRequestFailed(int statusCode, String response) {
        if (PatchProxy.proxy(new Object[]{statusCode, response}, this, changeQuickRedirect, false, 297, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status code and response text reach the caller unchanged.
        callback.onFailure(statusCode, response);
    }

    @Override
    public void onRequestCancel() {

    }
}

/*
 * Submits a viewer's questionnaire answers as a GET to a fixed survey endpoint, sending only the
 * fields that are non-empty. The session id given to the constructor is kept for
 * getRequestHeaders, which builds the whole header set, including a session cookie. On success,
 * the reply's msg string goes to the callback, and failures go to the callback unchanged.
 */
package com.bokecc.sdk.mobile.live.request2;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.util.HttpUtil;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuestionnaireSubmitRequest extends LegacyApiRequest<String> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned before onGet, so it is already set whenever getRequestHeaders reads it.
     */
    private final String sessionId;

    public QuestionnaireSubmitRequest(String userId, String roomId, String questionnaireId, String viewerId, String viewerName, String answers, String sessionId, ResponseCallback<String> callback) {
        super(callback);
        this.sessionId = sessionId;
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty treats null and empty alike, so either one leaves the key out of the
        // query instead of sending an empty value.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        if (!TextUtils.isEmpty(roomId)) {
            params.put("roomid", roomId);
        }
        if (!TextUtils.isEmpty(questionnaireId)) {
            params.put("questionnaireid", questionnaireId);
        }
        if (!TextUtils.isEmpty(viewerId)) {
            params.put("viewerid", viewerId);
        }
        if (!TextUtils.isEmpty(viewerName)) {
            params.put("viewername", viewerName);
        }
        if (!TextUtils.isEmpty(answers)) {
            params.put("answers", answers);
        }
        onGet("https://survey-api.example/api/questionnaire/submit", params, (RequestListener) this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        PatchProxyResult stat = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 439, new Class[]{JSONObject.class}, Object.class);
        if (stat.isSupported) {
            return stat.result;
        }
        // A reply without msg yields null, which onRequestSuccess passes to the callback as a null
        // string.
        if (jsonObject.has("msg")) {
            return jsonObject.getString("msg");
        }
        return null;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 438, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> headers = new HashMap<>();
        // Builds a new map instead of extending the inherited headers, so only these four headers
        // are sent.
        headers.put("Cookie", "sessionid=" + this.sessionId);
        headers.put("user-agent", HttpUtil.getUserAgent());
        headers.put("accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 441, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 440, new Class[]{Object.class}, Void.TYPE).isSupported) {
            this.callback.onSuccess((String) o);
        }
    }
}

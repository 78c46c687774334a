/*
 * Loads the statistics of a questionnaire with a GET to the questionnaire service and delivers
 * them as a QuestionnaireStatisInfo. As in the info request, the session id serves both as a query
 * parameter and as a cookie, and four fixed headers replace the base set. Here, though, the whole
 * response object is passed to the model constructor, not a nested field.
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
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 电子问卷统计数据加载
 */
public class QuestionnaireStatisRequest extends LegacyApiRequest<QuestionnaireStatisInfo> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept in a field because getRequestHeaders reads it after construction.
     */
    private final String sessionId;

    public QuestionnaireStatisRequest(String questionnaireid, String sessionId, ResponseCallback<QuestionnaireStatisInfo> callback) {
        super(callback);
        this.sessionId = sessionId;
        HashMap<String, String> params = new HashMap<>();

        // The query keys here are all lower case, "sessionid" and "questionnaireid", and null or
        // empty values are omitted.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionid", sessionId);
        }
        if (!TextUtils.isEmpty(questionnaireid)) {
            params.put("questionnaireid", questionnaireid);
        }
        onGet("https://eva.streaming.example/api/questionnaire/statis/info", params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 394, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // The map is built fresh rather than taken from the superclass, so no base headers are
        // included.
        Map<String, String> map = new HashMap<>();
        // The cookie is set whether or not the session id made it into the query.
        map.put("Cookie", "sessionid=" + sessionId);
        map.put("user-agent", HttpUtil.getUserAgent());
        map.put("accept", "*/*");
        map.put("Accept-Encoding", "gzip");
        return map;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 395, new Class[]{JSONObject.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // No field is checked first, so a response of any shape produces an info object.
        return new QuestionnaireStatisInfo(jsonObject);
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 396, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because onParserBody always returns this type.
        callback.onSuccess((QuestionnaireStatisInfo) body);
    }

    @Override
    public void onRequestFailed(int i, String str) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 397, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        callback.onFailure(i, str);
    }

    @Override
    public void onRequestCancel() {

    }
}

/*
 * Loads a questionnaire by its id with a GET to the questionnaire service and returns it as a
 * QuestionnaireInfo. The session id is used twice: as a query parameter in the constructor, and as
 * a cookie in getRequestHeaders, which the base class consults when sending. onParserBody unwraps
 * the nested "questionnaire" object before onRequestSuccess forwards it to the callback.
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
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 电子问卷数据加载
 */
public class QuestionnaireInfoRequest extends LegacyApiRequest<QuestionnaireInfo> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept in a field because getRequestHeaders runs after the constructor has finished.
     */
    private final String sessionId;

    public QuestionnaireInfoRequest(String questionnaireid, String sessionId, ResponseCallback<QuestionnaireInfo> callback) {
        super(callback);
        this.sessionId = sessionId;
        HashMap<String, String> params = new HashMap<>();
        // Null or empty values are left out of the query rather than sent blank.
        if (!TextUtils.isEmpty(questionnaireid)) {
            // The keys here are camel-cased, "questionnaireId" and "sessionId", unlike the
            // lower-case keys of the statistics request.
            params.put("questionnaireId", questionnaireid);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        onGet("https://eva.streaming.example/api/questionnaire/info", params, this);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 390, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Builds a fresh map instead of extending super.getRequestHeaders, so only these four
        // headers are set.
        Map<String, String> map = new HashMap<String, String>();
        // The cookie is added even when the session id was empty and therefore left out of the
        // query.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 391, new Class[]{JSONObject.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Without a "questionnaire" key the result is null, and onSuccess then receives null.
        if (jsonObject.has("questionnaire")) {
            return new QuestionnaireInfo(jsonObject.getJSONObject("questionnaire"));
        }
        return null;
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 392, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        callback.onSuccess((QuestionnaireInfo) body);
    }

    @Override
    public void onRequestFailed(int i, String str) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 393, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failures are forwarded unchanged, with no null check on the callback.
        callback.onFailure(i, str);
    }

    @Override
    public void onRequestCancel() {

    }
}

// Stand-in helper for the live SDK's request classes the project lacks (vendor AAR, not served): a GET to
// the live server whose payload parse() turns into the callback's result.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class LiveServerRequest<T> extends LegacyApiRequest<T> implements RequestListener {

    protected LiveServerRequest(ResponseCallback<T> callback) {
        super(callback);
    }

    protected void get(String url, String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        onGet(url, params, this);
    }

    protected abstract T parse(JSONObject data) throws Exception;

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        return parse(jsonObject);
    }

    @Override
    public boolean onHandleCode(int code, String message, Object body) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestSuccess(Object body) {
        if (callback != null) {
            callback.onSuccess((T) body);
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    @Override
    public void onRequestCancel() {
    }
}

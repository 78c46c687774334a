/*
 * Loads the reporting configuration with a GET that carries no parameters, sent from the
 * constructor. The reply JSON becomes a CCStatisticsConfig for the callback, and failures go to
 * the callback as received.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.CCStatisticsConfig;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import org.json.JSONObject;

public class StatisticsConfigRequest extends LegacyApiRequest<CCStatisticsConfig> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public StatisticsConfigRequest(ResponseCallback<CCStatisticsConfig> callback) {
        super(callback);
        onGet("https://live-api.example/api/report/config", null, (RequestListener) this);
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // A PatchProxy result, when supported, replaces the parsed config.
        PatchProxyResult stat = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 435, new Class[]{JSONObject.class}, Object.class);
        if (stat.isSupported) {
            return stat.result;
        }
        return new CCStatisticsConfig(jsonObject);
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 437, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 436, new Class[]{Object.class}, Void.TYPE).isSupported) {
            // The cast matches the CCStatisticsConfig built in onParserBody.
            this.callback.onSuccess((CCStatisticsConfig) o);
        }
    }
}

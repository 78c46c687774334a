/*
 * Requests a room's live digest with a GET and parses it into LiveDigestInfo. It also records how
 * far the server clock is from the device clock. onParserBody reads the response's Date header
 * through parseHttpDate, subtracts the local time and stores the difference on the info object.
 * onRequestSuccess then hands that object to the callback. getRequestHeaders adds the access token
 * to the base headers, and getResponseHeaders flattens multi-valued response headers into single
 * values.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.request.ApiRequest;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * 直播摘要信息
 */
public class LiveDigestRequest extends ApiRequest<LiveDigestInfo> implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LiveDigestRequest(String accessToken, String accountId, String roomId, ResponseCallback<LiveDigestInfo> callback) {
        super(callback);
        super.AUTH_TOKEN = accessToken;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        // The device type and version are sent with the same fixed values on every request.
        params.put("deviceType", "android-sdk");
        params.put("deviceVersion", "4.9.0");
        onGet("https://view.streaming.example" + ApiUrls.LIVE_DATA_PATH, params, this);
    }

    /**
     * 日期转换时间戳
     */
    public static long parseHttpDate(String date) {
        // When the proxy reports isSupported, its result is returned in place of the parsed date.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 288, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        try {
            // Locale.US makes the English weekday and month names parse whatever the device locale
            // is. The zone is fixed to GMT, so the result is an absolute epoch time in
            // milliseconds.
            SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(date).getTime();
        } catch (Exception e) {
            // Unparseable or null input yields 0 instead of throwing.
            return 0;
        }
    }

    /**
     * Keeps only the first value of each header, and a header whose value list is null or empty
     * maps to null. The method returns null when no response headers were captured.
     */
    public Map<String, String> getResponseHeaders() {
        if (responseHeaders == null) {
            return null;
        }
        Map<String, String> headers = new HashMap<String, String>();
        for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
            List<String> values = entry.getValue();
            headers.put(entry.getKey(), values == null || values.isEmpty() ? null : values.get(0));
        }
        return headers;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 291, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> requestHeaders = super.getRequestHeaders();
        // The token goes in an X-HD-Token header, added on top of whatever headers the base class
        // supplies.
        requestHeaders.put("X-HD-Token", AUTH_TOKEN);
        return requestHeaders;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 287, new Class[]{JSONObject.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The value stays 0 when there is no Date header or when reading it throws.
        int delayValue = 0;
        try {
            if (responseHeaders.containsKey("Date")) {
                // A positive value means the server clock is ahead. For example, a Date that
                // parses to 1,000,000 ms with a local time of 997,000 ms gives 3,000. The long
                // difference is narrowed to int.
                delayValue = (int) (parseHttpDate(responseHeaders.get("Date").get(0)) - System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delay is set after construction, so the info object holds both the parsed body and
        // the clock offset.
        LiveDigestInfo info = new LiveDigestInfo(jsonObject);
        info.setDelayWithServer(delayValue);
        return info;
    }

    @Override
    public void onRequestSuccess(Object body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 289, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both outcomes check for a null callback before calling it.
        if (callback != null) {
            callback.onSuccess((LiveDigestInfo) body);
        }
    }

    @Override
    public void onRequestFailed(int i, String str) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 290, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            callback.onFailure(i, str);
        }
    }

    @Override
    public void onRequestCancel() {

    }
}

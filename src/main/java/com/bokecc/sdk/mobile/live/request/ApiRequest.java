/*
 * Prepares GET and POST calls handed to BaseRequest for endpoints whose JSON replies carry
 * success, data and error fields, and turns each reply into listener calls. onGet and post add the
 * tpl parameter before delegating, and getRequestHeaders supplies version, device and token
 * headers. parserTask stores the reply's outcome in resultCode and message and returns the
 * listener's parsed body. finishTask then reads those two fields to choose between success,
 * failure or a toast, so it depends on parserTask having run for the same reply.
 */
package com.bokecc.sdk.mobile.live.request;

import android.content.Context;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.pojo.DeviceInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新接口
 */
public class ApiRequest<T> extends BaseRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String LOG_TAG = "CCNewBaseRequest";
    /**
     * Static, so every ApiRequest shares one value, separate from LegacyApiRequest's own
     * AUTH_TOKEN; it stays empty until something assigns it.
     */
    protected static String AUTH_TOKEN = "";
    private static final String KEY_SUCCESS = "success";// 请求是否成功
    public static final String KEY_TPL = "tpl";// 接口模板
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_DATA = "data";
    public final int initialCode = 0;
    /**
     * Starting values: a reply with success false and no error key leaves both untouched, so a
     * fresh request reports failure -1 with this message.
     */
    protected int resultCode = -1;
    protected String message = "default_error";
    protected ResponseCallback<T> callback;

    public ApiRequest(Context context, ResponseCallback<T> responseCallback) {
        super(context);
        this.callback = responseCallback;
    }

    public ApiRequest(ResponseCallback<T> responseCallback) {
        this.callback = responseCallback;
    }

    public ApiRequest() {

    }

    /**
     * Writes into and returns the caller's map, or a new map when it is null, overwriting any tpl
     * already there with the stored int; with nothing stored, the value is "20".
     */
    private Map<String,String> addTplParam(Map<String,String> params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 258,
                new Class[]{Map.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        if(params == null) {
            params = new HashMap<String, String>();
        }
        params.put(KEY_TPL,String.valueOf(SPUtil.getInstance().getInt(KEY_TPL,20)));//获取tpl
        return params;
    }

    public void post(String url, Map<String, String> headers, Map params, Map<String, String> map,
                     RequestListener listener) {
        if (PatchProxy.proxy(new Object[]{url, headers, params, map, listener}, this, changeQuickRedirect, false, 260,
                new Class[]{String.class, Map.class, Map.class, Map.class, RequestListener.class}, void.class).isSupported) {
            return;
        }
        params = addTplParam(params);
        super.onPost(url, params, (Map) map, listener);
    }

    @Override
    public void finishTask(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 257, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // A listener whose onHandleCode returns true consumes the result. Otherwise resultCode 0
        // means success and any other code means failure. Example: with no listener, code 403
        // shows message as a toast, while code 0 does nothing.
        if (requestListener == null || !requestListener.onHandleCode(resultCode, message, obj)) {
            if (resultCode == initialCode) {
                if(requestListener != null) {
                    requestListener.onRequestSuccess(obj);
                }
            } else {
                if(requestListener != null) {
                    requestListener.onRequestFailed(resultCode,message);
                }else{
                    Tools.showToast(message,false);
                }
            }
        }
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 255, new Class[0],
                Map.class);
        if (result.isSupported) {
            return (Map<String, String>) result.result;
        }
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("version", Tools.getVersionName());
        headers.put("SDKVersion", "4.9.0");
        // Creates the shared DWLiveEngine.deviceInfo on first use, so the two lookups below have
        // an object to read.
        if (DWLiveEngine.deviceInfo == null) {
            DWLiveEngine.deviceInfo = new DeviceInfo();
        }
        headers.put("token", AUTH_TOKEN);
        // One-argument URLEncoder.encode uses the platform default charset, turning spaces into +
        // and other unsafe characters into %XX escapes.
        headers.put("ClientID", URLEncoder.encode(DWLiveEngine.deviceInfo.getAndroidId()));
        headers.put("phoneInfo", URLEncoder.encode(DWLiveEngine.deviceInfo.getPhoneInfo()));
        headers.put("X-HD-Token", AUTH_TOKEN);
        return headers;
    }

    @Override
    public void onGet(String url, Map params, RequestListener listener) {
        if (PatchProxy.proxy(new Object[]{url, params, listener}, this, changeQuickRedirect, false, 259,
                new Class[]{String.class, Map.class, RequestListener.class}, void.class).isSupported) {
            return;
        }
        params = addTplParam(params);
        super.onGet(url, params, listener);
    }

    // 解析数据
    @Override
    public Object parserTask(String result) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 256,
                new Class[]{String.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        ELog.d(LOG_TAG," parserTask  "+result);
        JSONObject jsonObject = new JSONObject(result);
        // A missing success key reads as false and takes the failure branch.
        boolean isSuccess = jsonObject.optBoolean(KEY_SUCCESS);// 判断请求是否成功
        if (isSuccess) {// 请求成功
            resultCode = initialCode;
            JSONObject data = jsonObject.optJSONObject(KEY_DATA);
            // A success reply whose data is missing or not an object falls through to return null
            // with resultCode already 0, so finishTask reports success with a null body.
            if(data != null) {
                return requestListener.onParserBody(data);// 返回请求的数据
            }
        } else {// 请求失败
            // 错误信息提在error对象中
            if (jsonObject.has("error")) {
                // The error object replaces jsonObject; when error is present but not an object,
                // only resultCode becomes -1 and message keeps its earlier value.
                jsonObject = jsonObject.optJSONObject("error");
                if (jsonObject != null) {
                    // 解析错误码
                    resultCode = jsonObject.optInt("code");
                    // 获取错误对应的信息
                    message = jsonObject.optString(KEY_MESSAGE);
                } else {
                    resultCode = -1;
                }
            }
        }
        return null;
    }
}

/*
 * Same request pipeline as ApiRequest, with the tpl parameter, the headers and the result dispatch
 * built the same way, but parserTask accepts older reply shapes. A reply counts as success when
 * success is true or when result is "OK". The body may sit under datas, under data or at the top
 * level, and failure codes and messages are looked up in several places. finishTask again acts
 * only on the resultCode and message that parserTask left in the instance fields.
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
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.pojo.DeviceInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LegacyApiRequest<T> extends BaseRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and separate from ApiRequest.AUTH_TOKEN, so each class sends a token only once its
     * own field is assigned; empty until then.
     */
    protected static String AUTH_TOKEN = "";
    private static final String KEY_SUCCESS = "success";// 请求是否成功
    private static final String KEY_RESULT = "result";
    public static final String KEY_TPL = "tpl";// 接口模板
    private static final String KEY_MSG = "msg";
    private static final String KEY_DATAS = "datas";// 数据
    protected static final int MAX_RETRIES = 3;
    public final int initialCode = 0;
    /**
     * A failure reply with neither an error key nor errorCode keeps resultCode at this starting -1
     * on a fresh request.
     */
    protected int resultCode = -1;
    protected String message = "default_error";
    protected ResponseCallback<T> callback;

    public LegacyApiRequest(Context context, ResponseCallback<T> responseCallback) {
        super(context);
        this.callback = responseCallback;
    }

    public LegacyApiRequest(ResponseCallback<T> responseCallback) {
        this.callback = responseCallback;
    }

    public LegacyApiRequest() {
    }

    /**
     * As in ApiRequest: a null map is replaced by a new one, otherwise the caller's map is written
     * into, and tpl is set from the stored int, or "20" when unset.
     */
    private Map<String,String> addTplParam(Map<String,String> params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 252,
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

    /**
     * http post请求 添加tpl参数
     */
    public void post(String url, Map<String, String> headers, Map params, Map<String, Object> map,
                     RequestListener listener) {
        if (PatchProxy.proxy(new Object[]{url, headers, params, map, listener}, this, changeQuickRedirect, false, 254,
                new Class[]{String.class, Map.class, Map.class, Map.class, RequestListener.class}, void.class).isSupported) {
            return;
        }
        params = addTplParam(params);
        super.onPost(url, params, map, listener);
    }

    @Override
    public void finishTask(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 251, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // onHandleCode may consume the result first; otherwise code 0 goes to onRequestSuccess and
        // any other code to onRequestFailed, or to a toast when there is no listener.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 249, new Class[0],
                Map.class);
        if (result.isSupported) {
            return (Map<String, String>) result.result;
        }
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("version", Tools.getVersionName());
        headers.put("SDKVersion", "4.9.0");
        // Lazily creates the shared device info that ClientID and phoneInfo are read from; both
        // values are URL-encoded with the platform default charset.
        if (DWLiveEngine.deviceInfo == null) {
            DWLiveEngine.deviceInfo = new DeviceInfo();
        }
        headers.put("token", AUTH_TOKEN);
        headers.put("ClientID", URLEncoder.encode(DWLiveEngine.deviceInfo.getAndroidId()));
        headers.put("phoneInfo", URLEncoder.encode(DWLiveEngine.deviceInfo.getPhoneInfo()));
        headers.put("X-HD-Token", AUTH_TOKEN);
        return headers;
    }

    /**
     * 重写http get请求 添加tpl参数
     */
    @Override
    public void onGet(String url, Map params, RequestListener listener) {
        if (PatchProxy.proxy(new Object[]{url, params, listener}, this, changeQuickRedirect, false, 253,
                new Class[]{String.class, Map.class, RequestListener.class}, void.class).isSupported) {
            return;
        }
        params = addTplParam(params);
        super.onGet(url, params, listener);
    }

    @Override
    public Object parserTask(String result) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 250,
                new Class[]{String.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        JSONObject jsonObject = new JSONObject(result);
        boolean isSuccess = jsonObject.optBoolean(KEY_SUCCESS);// 判断请求是否成功
        // optString gives "" when result is absent, so only a literal "OK" triggers the fallback
        // success below.
        String resultKey = jsonObject.optString(KEY_RESULT);
        if (isSuccess) {// 请求成功
            resultCode = initialCode;
            // message becomes msg, or "" when the reply has none.
            message = jsonObject.optString(KEY_MSG);
            // isNull is true for a missing key or a JSON null, so "datas":null moves on to data.
            // When datas holds something other than an object, such as an array, the whole reply
            // is parsed and data is never checked.
            if (!jsonObject.isNull(KEY_DATAS)) {
                JSONObject datas = jsonObject.optJSONObject(KEY_DATAS);
                if (datas != null) {
                    return requestListener.onParserBody(datas);// 返回请求的数据
                } else {
                    return requestListener.onParserBody(jsonObject);// 返回请求的数据
                }
            } else if (!jsonObject.isNull("data")) { // 兼容字段data
                JSONObject datas = jsonObject.optJSONObject("data");
                if (datas != null) {
                    return requestListener.onParserBody(datas);// 返回请求的数据
                } else {
                    return requestListener.onParserBody(jsonObject);// 返回请求的数据
                }
            } else {
                return requestListener.onParserBody(jsonObject);// 返回请求的数据
            }
        } else {// 请求失败
            // A reply with success false but result "OK" is treated as success and uses datas or
            // the whole reply; unlike the branch above, it never looks at data.
            if("OK".equals(resultKey)) {
                resultCode = initialCode;
                if (!jsonObject.isNull(KEY_DATAS)) {
                    JSONObject datas = jsonObject.optJSONObject(KEY_DATAS);
                    if (datas != null) {
                        return requestListener.onParserBody(jsonObject.getJSONObject(KEY_DATAS));// 返回请求的数据
                    } else {
                        return requestListener.onParserBody(jsonObject);// 返回请求的数据
                    }
                } else {
                    return requestListener.onParserBody(jsonObject);// 返回请求的数据
                }
            }
            if (jsonObject.has("error")) {
                JSONObject error = jsonObject.optJSONObject("error");
                if (error != null) {
                    resultCode = error.optInt("code");
                    // optInt gives 0 when code is missing, and finishTask would read 0 as success,
                    // so errorCode is tried next and a 0 there becomes -1. Example:
                    // {"success":false,"error":{"errorCode":401,"msg":"x"}} ends with resultCode
                    // 401 and message "x".
                    if (resultCode ==  initialCode) {
                        resultCode = error.optInt("errorCode");
                        if (resultCode == initialCode) {
                            resultCode = -1;
                        }
                    }
                    if(error.has("message")){
                        message = error.optString("message");
                    }else{
                        message = error.optString("msg");
                    }
                } else {
                    resultCode = -1;
                    message = jsonObject.optString(KEY_MSG);
                }
            } else if(jsonObject.has("errorCode")){
                resultCode = jsonObject.optInt("errorCode");
            } else if(jsonObject.has(KEY_MSG)){
                message = jsonObject.optString(KEY_MSG);
            }
        }
        return null;
    }
}

/*
 * Uploads one local file to an object-storage host as a multipart POST, with access id, policy,
 * signature, target key and success status taken from CCOssUploadInfo. parserTask reads the raw
 * reply and records resultCode and errorMessage. finishTask then reads those fields to choose
 * between onRequestFailed and onRequestSuccess, which pass straight to the caller's callback.
 * resultCode starts at -1, so a reply has to set it to 0 before finishTask treats it as a success.
 */
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.CCOssUploadInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OssUploadRequest extends BaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected static String emptyText = "";
    private ResponseCallback callback;
    private String codeKey = "code";
    private String dataKey = "data";
    private String errorMessage = "";
    private String messageKey = "message";
    /**
     * Shared by parserTask, onParserBody and finishTask; it stays -1 until a reply sets it.
     */
    protected int resultCode = -1;
    public final int successCode = 0;

    public OssUploadRequest(CCOssUploadInfo ossUploadInfo, ResponseCallback ResponseCallback) {
        this.callback = ResponseCallback;
        String filePath = ossUploadInfo.getFilePath();
        File file = new File(filePath);
        Map<String, Object> params = new HashMap<>();
        params.put("OSSAccessKeyId", ossUploadInfo.getAccessid());
        params.put("policy", ossUploadInfo.getPolicy());
        params.put("signature", ossUploadInfo.getSignature());
        params.put("key", ossUploadInfo.getUploadPath());
        params.put("success_action_status", "200");
        String host = ossUploadInfo.getHost();
        Map<String, File> files = new HashMap<>();
        // The form field name comes from getUploadFileName, while the file itself is read from
        // getFilePath.
        files.put(ossUploadInfo.getUploadFileName(), file);
        onPostFile(host, params, files, (RequestListener) this, "");
    }

    @Override
    public void finishTask(Object object) throws Exception {
        if (!PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 349, new Class[]{Object.class}, Void.TYPE).isSupported) {
            // If the listener's onHandleCode returns true, it has taken the result and nothing
            // more is dispatched. This class's own onHandleCode returns false, so dispatch
            // continues.
            if (this.requestListener == null || !this.requestListener.onHandleCode(this.resultCode, this.errorMessage, object)) {
                // Example: a FAIL reply with error code 403 and message denied leaves resultCode
                // at 403, so the listener gets onRequestFailed(403, denied). With no listener, the
                // message is shown as a toast.
                if (this.resultCode != 0) {
                    if (this.requestListener != null) {
                        this.requestListener.onRequestFailed(this.resultCode, this.errorMessage);
                    } else {
                        Tools.showToast(this.errorMessage, false);
                    }
                } else if (this.requestListener != null) {
                    this.requestListener.onRequestSuccess(object);
                }
            }
        }
    }

    @Override
    public Map<String, Object> getRequestHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 347, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Returns an empty map, so no headers are added to the upload.
        return new HashMap<>();
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object bo) {
        return false;
    }

    @Override
    public Object onParserBody(JSONObject jo) {
        // Any body that reaches here counts as success and yields an empty string; its content is
        // dropped.
        this.resultCode = 0;
        return "";
    }

    @Override
    public void onRequestCancel() {
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 346, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 345, new Class[]{Object.class}, Void.TYPE).isSupported) {
            this.callback.onSuccess(o);
        }
    }

    @Override
    public Object parserTask(String result) throws Exception {
        PatchProxyResult parser = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 348, new Class[]{String.class}, Object.class);
        if (parser.isSupported) {
            return parser.result;
        }
        JSONObject json;
        // A null or empty body skips every check and goes to onParserBody with an empty JSON
        // object.
        if (result != null && result.length() > 0) {
            // A plain "ok" body counts as success
            if (result.equals("ok")) {
                this.resultCode = 0;
                return result;
            }
            // Any other text that is not JSON makes the JSONObject constructor throw, which leaves
            // this method through its throws clause.
            json = new JSONObject(result);
            String resultString = json.optString("result");
            // optString gives an empty string for a missing key, so a reply with no result field
            // falls through to the next branch.
            if (resultString != null && resultString.equals("FAIL")) {
                JSONObject error = json.optJSONObject("error");
                if (error != null) {
                    this.resultCode = error.optInt(this.codeKey);
                    // The code and message come from the nested error object. Without that object,
                    // only the message is read from error_msg and resultCode keeps its earlier
                    // value.
                    this.errorMessage = error.optString(this.messageKey);
                } else {
                    this.errorMessage = json.optString("error_msg");
                }
                return null;
            } else if (resultString == null || !resultString.equals("OK")) {
                return result;
            } else {
                this.resultCode = 0;
                // Without a data object the whole response is parsed
                if (!json.isNull(this.dataKey) && json.optJSONObject(this.dataKey) != null) {
                    json = json.getJSONObject(this.dataKey);
                }
                return this.requestListener.onParserBody(json);
            }
        }
        // Reached only for null or empty bodies.
        return this.requestListener.onParserBody(new JSONObject());
    }
}

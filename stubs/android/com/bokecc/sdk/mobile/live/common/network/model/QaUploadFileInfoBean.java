// Stand-in for the live SDK (vendor AAR, not served): one image of a question, as sent for an upload slot and as answered.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONException;
import org.json.JSONObject;

public class QaUploadFileInfoBean {
    private String name;
    private int order;
    private long size;
    private String type;
    private String url;
    private String uploadPath;
    private Error error;

    public QaUploadFileInfoBean() {
    }

    public QaUploadFileInfoBean(JSONObject json) {
        name = json.optString("name");
        order = json.optInt("order");
        url = json.optString("url");
        uploadPath = json.optString("uploadPath");
        error = json.optJSONObject("error") == null ? null : new Error(json.optJSONObject("error"));
    }

    /** What is sent to ask for an upload slot. */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("order", order).put("size", size).put("type", type);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public Error getError() {
        return error;
    }

    /** Why the server refused one image. */
    public static class Error {
        private final int code;
        private final String message;

        Error(JSONObject json) {
            code = json.optInt("code");
            message = json.optString("message");
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}

// Stand-in for the live SDK (vendor AAR, not served): one page of the courseware shown in the live room, kept with the json the
// document view takes.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONException;
import org.json.JSONObject;

public class PageInfo {
    private String jsonString;
    private final String docId;
    private final String docName;
    private final String pageUrl;
    private final int pageIndex;
    private final int totalPage;
    private final int width;
    private final int height;
    private final int mode;
    private final int sign;

    public PageInfo(JSONObject json) {
        jsonString = json.toString();
        docId = json.optString("docId");
        docName = json.optString("docName");
        pageUrl = json.optString("url");
        pageIndex = json.optInt("pageIndex");
        totalPage = json.optInt("totalPage");
        width = json.optInt("width");
        height = json.optInt("height");
        mode = json.optInt("mode");
        sign = json.optInt("sign");
    }

    /** A page change as the room socket sends it; flag marks a page shown fitted to the width. */
    public PageInfo(String json, boolean flag) throws JSONException {
        this(new JSONObject(json));
    }

    public static JSONObject createPageJsonObject(String docId, String docName, String url, int pageIndex, int mode, int sign, int totalPage) {
        JSONObject json = new JSONObject();
        try {
            json.put("docId", docId);
            json.put("docName", docName);
            json.put("url", url);
            json.put("pageIndex", pageIndex);
            json.put("mode", mode);
            json.put("sign", sign);
            json.put("totalPage", totalPage);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getFileName() {
        return docName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMode() {
        return mode;
    }

    public int getSign() {
        return sign;
    }
}

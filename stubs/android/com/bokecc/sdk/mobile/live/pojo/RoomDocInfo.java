// Stand-in for the live SDK (vendor AAR, not served): one courseware document of the live room with its pages.
package com.bokecc.sdk.mobile.live.pojo;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomDocInfo {
    private final String docId;
    private final String docName;
    private final int mode;
    private final int sign;
    private final SparseArray<Page> pages = new SparseArray<>();

    public RoomDocInfo(JSONObject json) {
        docId = json.optString("docId");
        docName = json.optString("docName");
        mode = json.optInt("mode");
        sign = json.optInt("sign");
        JSONArray array = json.optJSONArray("pages");
        for (int i = 0; array != null && i < array.length(); i++) {
            Page page = new Page(array.optJSONObject(i));
            pages.put(page.getPageIndex(), page);
        }
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public int getMode() {
        return mode;
    }

    public int getSign() {
        return sign;
    }

    public int getDocTotalPage() {
        return pages.size();
    }

    public SparseArray<Page> getPages() {
        return pages;
    }

    public static class Page {
        private final int pageIndex;
        private final String src;

        Page(JSONObject json) {
            pageIndex = json.optInt("pageIndex");
            src = json.optString("src");
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public String getSrc() {
            return src;
        }
    }
}

// Stand-in for the live SDK (vendor AAR, not served): where the question's images are uploaded to.
package com.bokecc.sdk.mobile.live.common.network.model;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class QaImageInfoResultBean {
    private String accessKeyId;
    private String host;
    private String policy;
    private String signature;
    private String expiration;
    private String dir;
    private List<QaUploadFileInfoBean> fileInfos;

    public QaImageInfoResultBean(JSONObject json) {
        accessKeyId = json.optString("accessKeyId", null);
        host = json.optString("host", null);
        policy = json.optString("policy", null);
        signature = json.optString("signature", null);
        expiration = json.optString("expiration", null);
        dir = json.optString("dir", null);
        fileInfos = new ArrayList<>();
        JSONArray fileInfosArray = json.optJSONArray("fileInfos");
        for (int i = 0; fileInfosArray != null && i < fileInfosArray.length(); i++) {
            fileInfos.add(new QaUploadFileInfoBean(fileInfosArray.optJSONObject(i)));
        }
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getHost() {
        return host;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getDir() {
        return dir;
    }

    public List<QaUploadFileInfoBean> getFileInfos() {
        return fileInfos;
    }
}

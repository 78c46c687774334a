// Stand-in for the live SDK's QaImageUploadInfoRequest (vendor AAR, not served): asks the live server
// where the images of a question may be uploaded.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.common.network.model.QaImageInfoResultBean;
import com.bokecc.sdk.mobile.live.common.network.model.QaUploadFileInfoBean;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QaImageUploadInfoRequest extends LiveServerRequest<QaImageInfoResultBean> {

    public QaImageUploadInfoRequest(String userId, String roomId, String token, String type, List<QaUploadFileInfoBean> files,
                                    ResponseCallback<QaImageInfoResultBean> callback) {
        super(callback);
        JSONArray array = new JSONArray();
        try {
            for (QaUploadFileInfoBean file : files) {
                array.put(file.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        get(ApiUrls.VIEW_HOST + ApiUrls.PLUS_MATERIAL_TOKEN_PATH, "userid", userId, "roomid", roomId, "type", type, "files", array.toString());
    }

    @Override
    protected QaImageInfoResultBean parse(JSONObject data) {
        return new QaImageInfoResultBean(data);
    }
}

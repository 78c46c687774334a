/*
 * Resolves a video id to an AAC stream Uri. It signs a video-info request with PolyvUrlSigner and
 * fetches it over the given client. The JSON code field must be 200, and aac_link is taken from
 * the first element of the data array.
 */
package ixbebex.bokecc.audio;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ixbebex.bokecc.ErrorCodes;
import ixbebex.bokecc.HttpUtil2;
import ixbebex.bokecc.polyvvod.PolyvUrlSigner;
import ixbebex.bokecc.vod.BokeccVodException;

public class AudioPlayUrlLoader implements PlayUrlLoader {

    private static final String TAG = "PolyvVodPlayUrlLoader";
    private final OkHttpClient client;
    private final String secret;
    private final String userId;

    public AudioPlayUrlLoader(OkHttpClient client, File file, String secret, String userId) {
        this.secret = secret;
        this.userId = userId;
        this.client=client;
    }

    @Override
    public Uri resolve(String vid) throws BokeccVodException {
        // Any failure, including a non-200 code or malformed JSON, is rethrown as ERROR_PLAY_URL,
        // so the server's own code survives only in the cause. An empty data array or an empty
        // aac_link gives null, not an exception.
        try {
            String data =fetchPlayInfo(vid);
            String aacLink =parseAacLink(data);
            if(!TextUtils.isEmpty(aacLink)){
                return Uri.parse(aacLink);
            }
            return null;
        } catch (Exception e) {
            throw new BokeccVodException(ErrorCodes.ERROR_PLAY_URL, "获取地址失败", e);
        }
    }


    String fetchPlayInfo(String vid) throws IOException, JSONException, BokeccVodException{
        String signedUrl=PolyvUrlSigner.buildSignedUrl(vid,userId,secret);
        String data = HttpUtil2.getString(client,signedUrl);
        JSONObject jsonObject = new JSONObject(data);

        // A missing code field reads as -1 and counts as failure.
        int code = jsonObject.optInt("code", -1);
        if (code == 200) {
            return data;
        } else {
            throw new BokeccVodException(code, "获取视频信息失败", null);
        }
    }

    private String parseAacLink(String data) throws JSONException {

        JSONObject jsonObject = new JSONObject(data);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        if (jsonArray.length() > 0) {
            JSONObject result = jsonArray.getJSONObject(0);
            // optString yields an empty string when aac_link is absent, and resolve turns that
            // into null.
            return result.optString("aac_link");
        }

        return null;
    }
}

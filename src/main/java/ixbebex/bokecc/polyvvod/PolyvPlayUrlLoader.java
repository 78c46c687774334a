/*
 * Resolves a video id into a PlayUrlList: it builds a signed video-info URL, fetches it with the
 * given client, and accepts the reply only when its JSON code is 200. A new URL is built on every
 * resolve, so each request carries a fresh ptime, taken from OnlineTimeStamp rather than the
 * device clock. The raw JSON text goes to PlayUrlList, tagged as polyv.
 */
package ixbebex.bokecc.polyvvod;

import androidx.annotation.NonNull;

import com.tellenix.func.time.OnlineTimeStamp;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import ixbebex.bokecc.ErrorCodes;
import ixbebex.bokecc.HttpUtil2;
import ixbebex.bokecc.vod.BokeccVodException;
import ixbebex.bokecc.vod.PlayUrlList;
import ixbebex.bokecc.vod.PlayUrlResolver;

/**
 * 用于加载保利威的视频信息
 */
public class PolyvPlayUrlLoader  implements PlayUrlResolver {

    private static final String TAG = "PolyvVodPlayUrlLoader";
    private final OkHttpClient client;
    private final String secret;
    private final String userId;


    public PolyvPlayUrlLoader(OkHttpClient client, String secret, String userId) {
        this.secret = secret;
        this.userId = userId;
        this.client=client;
    }

    private String buildRequestUrl(String vid) {
        // ptime is in milliseconds; it is both signed and sent in the query.
        String ptime = String.valueOf(OnlineTimeStamp.getOnlineTimeMillis());

        TreeMap<String, String> map = new TreeMap<>();
        map.put("vid", vid);
        map.put("ptime", ptime);
        map.put("format", "json");

        String urlTemplate = "http://api.polyv.net/v2/video/$userId/get-video-msg";
        // The sign is the uppercase SHA-1 hex of the sorted pairs plus the secret; for example,
        // vid v1 and ptime 1000 hash format=json&ptime=1000&vid=v1 with the secret appended.
        String sign = HashUtil.sha1HexOfString(buildSignString(map));
        StringBuilder builder = new StringBuilder();
        // vid goes into the query without url-encoding.
        builder.append(urlTemplate.replace("$userId", userId)).append("?")
                .append("vid").append("=").append(vid).append("&")
                .append("ptime").append("=").append(ptime).append("&")
                .append("format").append("=").append("json").append("&")
                .append("sign").append("=").append(sign);
        return builder.toString();
    }

    private String buildSignString(TreeMap<String, String> map) {
        Set<String> set = map.keySet();

        StringBuilder builder = new StringBuilder();

        Iterator<String> iterator = set.iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.append(key).append("=").append(map.get(key));
            if (iterator.hasNext()) {
                builder.append("&");
            }

        }
        builder.append(secret);
        return builder.toString();
    }


    @Override
    public PlayUrlList resolve(@NonNull String vid) throws BokeccVodException {
        try {
            String data =fetchVideoInfo(vid);
            return new PlayUrlList(data, "polyv");
        } catch (Exception e) {
            throw new BokeccVodException(ErrorCodes.ERROR_PLAY_URL, "获取播放地址失败", e);
        }
    }


    String fetchVideoInfo(String vid) throws IOException, JSONException, BokeccVodException{
        String requestUrl = buildRequestUrl(vid);
        String data = HttpUtil2.getString(client,requestUrl);
        JSONObject jsonObject = new JSONObject(data);

        // A missing code counts as -1; the server's code is not kept in the thrown exception.
        int code = jsonObject.optInt("code", -1);
        if (code == 200) {
            return data;
        } else {
            throw new BokeccVodException(ErrorCodes.ERROR_PLAY_URL, "获取保利威回放视频信息失败", null);
        }
    }

}

package ixbebex.bokecc.vod;

import androidx.annotation.NonNull;

import com.tellenix.func.time.OnlineTimeStamp;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import ixbebex.bokecc.HttpUtil2;
import ixbebex.bokecc.SignedUrlBuilder;

/**
 * Asks the API for the signed play address JSON of one video and turns it into a PlayUrlList.
 */
public class BokeccPlayUrlLoader implements PlayUrlResolver {
    private static final String TAG = "BokeccVodPlayUrlLoader";
    private final OkHttpClient client;
    private final SignedUrlBuilder requester;

    public static final String API_URL =  "https://union.bokecc.com/api/mobile";

    public BokeccPlayUrlLoader(OkHttpClient client, String userId, String apiKey) {
        this.client = client;
        this.requester = new SignedUrlBuilder(userId,apiKey,client);
    }

    /**
     * 6 days, which is 518400 seconds.
     */
    public static final long AUTH_TIMEOUT_SECONDS = TimeUnit.DAYS.toSeconds(6);

    @Override
    public PlayUrlList resolve(@NonNull String videoId) throws BokeccVodException {
        try {
            String resultJson = requestPlayUrl(videoId);
            return new PlayUrlList(resultJson, PlayUrlList.PROVIDER_BOKECC);
        } catch (Exception exception) {
            throw new BokeccVodException(
                    10,
                    "获取播放地址失败", exception
            );
        }
    }

    /**
     * 获取视频播放地址的json
     *
     * @param videoId 视频Id
     */
    String requestPlayUrl(String videoId) throws BokeccVodException, JSONException, IOException {

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("videoid", videoId);
        parameters.put("hlsflag", String.valueOf(1));
        parameters.put("httpsflag", String.valueOf(1));
        parameters.put("authtimeout", String.valueOf(AUTH_TIMEOUT_SECONDS));
        // The timestamp comes from OnlineTimeStamp rather than the device clock.
        String url = requester.buildUrl(
                API_URL,
                parameters,
                OnlineTimeStamp.getOnlineTimeMillis());

        Timber.tag(TAG).d(url);
        String responseString = HttpUtil2.getString(client, url);
        JSONObject jsonObject = new JSONObject(responseString);
        // 网络请求失败时返回结果中带有error字段
        String errorCodeString = jsonObject.optString("error", null);


        // Only these four error values are mapped to messages. Any other error value returns the
        // body as is, and PlayUrlList then fails to parse it.
        if ("INVALID_REQUEST".equals(errorCodeString)) {
            throw new BokeccVodException(10, "视频状态异常\n" + url, null);
        } else if ("SERVICE_EXPIRED".equals(errorCodeString) || "PERMISSION_DENY".equals(errorCodeString) || "PROCESS_FAIL".equals(errorCodeString)) {
            throw new BokeccVodException(10, "视频服务器异常\n" + url, null);
        }
        return responseString;
    }


}

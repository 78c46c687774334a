/*
 * Builds request URLs with a signed query. The caller's params, plus userid and format=json, are
 * sorted by key and url-encoded. A timestamp in seconds is added, then a lowercase SHA-1 hash of
 * the query with the time and the secret salt appended.
 */
package ixbebex.bokecc;

import ixbebex.bokecc.polyvvod.HashUtil;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;

public class SignedUrlBuilder {

    private final String userId, secret;
    private final OkHttpClient client;

    public SignedUrlBuilder(String userId, String secret, OkHttpClient client) {
        this.userId = userId;
        this.secret = secret;
        this.client = client;
    }

    /**
     * 构建签名的链接
     *
     * @param params 参数列表
     * @param time   本次请求的时间点
     * @param salt   盐值
     */
    private String buildSignedQuery(Map<String, String> params, long time, String salt) {

        // TreeMap sorts the keys so the hashed string has a fixed order; for example {b:"x y",
        // a:"1"} becomes a=1&b=x+y.
        String paramsString = encodeParams(new TreeMap<>(params));
        if (paramsString == null) return null;
        // Time arrives in milliseconds and is sent in seconds, so 12345678 becomes 12345; the salt
        // is hashed but never placed in the query.
        time /= 1000;
        String hash = HashUtil.sha1HexOfString(String.format(Locale.US, "%s&time=%d&salt=%s", paramsString, time, salt)).toLowerCase(Locale.US);
        return String.format(Locale.US, "%s&time=%d&hash=%s", paramsString, time, hash);
    }

    private String encodeParams(Map<String, String> params) {
        try {
            if (params == null) return null;
            StringBuilder paramsStringBuilder = new StringBuilder();

            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are dropped; only values are url-encoded, while keys are just
                // trimmed.
                if (entry.getValue() == null) continue;
                paramsStringBuilder.append(String.format("%s=%s&", entry.getKey().trim(), URLEncoder.encode(entry.getValue().trim(), "utf-8")));
            }
            // Drops the trailing ampersand; an empty map makes this throw, which is caught, and
            // the method returns null.
            return paramsStringBuilder.substring(0, paramsStringBuilder.length() - 1);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works on a copy, so the caller's map is left as it was; userid and format overwrite any
     * caller entries with the same keys.
     */
    public String buildUrl(@NonNull String url, @NonNull Map<String, String> params, long time) {
        HashMap<String, String> copy = new HashMap<>(params);
        copy.put("userid", userId);
        copy.put("format", "json");
        return url + "?" + buildSignedQuery(copy, time, secret);
    }
}

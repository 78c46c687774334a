/*
 * Static form of the signing the loaders use. It builds the get-video-msg URL for a user from vid,
 * ptime from OnlineTimeStamp and format=json. The sign is the uppercase SHA-1 hex of the
 * key-sorted pairs with the secret appended.
 */
package ixbebex.bokecc.polyvvod;

import com.tellenix.func.time.OnlineTimeStamp;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class PolyvUrlSigner {

    public static String buildSignedUrl(String vid,String userId,String secret) {
        String ptime = String.valueOf(OnlineTimeStamp.getOnlineTimeMillis());

        TreeMap<String, String> map = new TreeMap<>();
        map.put("vid", vid);
        map.put("ptime", ptime);
        map.put("format", "json");

        String urlTemplate = "http://api.polyv.net/v2/video/$userId/get-video-msg";
        String sign = HashUtil.sha1HexOfString(buildSignString(map,secret));
        StringBuilder builder = new StringBuilder();
        builder.append(urlTemplate.replace("$userId", userId)).append("?")
                .append("vid").append("=").append(vid).append("&")
                .append("ptime").append("=").append(ptime).append("&")
                .append("format").append("=").append("json").append("&")
                .append("sign").append("=").append(sign);
        return builder.toString();
    }

    /**
     * Joins the pairs with ampersands in TreeMap key order (format, ptime, vid), then appends the
     * secret with no separator, e.g. format=json&ptime=1000&vid=v1 followed by the secret.
     */
    private static String buildSignString(TreeMap<String, String> map, String secret) {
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
}

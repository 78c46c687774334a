package ixbebex.bokecc.vod;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses play addresses from either provider. It always holds at least one entry, sorted from high
 * to low quality.
 */
public final class PlayUrlList {
    public static final String PROVIDER_BOKECC = "bokecc";
    public static final String PROVIDER_POLYV = "polyv";

    public static class PlayUrl implements Comparable<PlayUrl> {
        /**
         * 视频的清晰度
         */
        public final int quality;
        public final String url;

        public PlayUrl(int quality, String url) {
            this.quality = quality;
            this.url = url;
        }

        /**
         * The negated difference puts higher quality first. Example: qualities 10 and 20 sort as
         * [20, 10].
         */
        @Override
        public int compareTo(PlayUrl o) {
            int qualityHeight = quality;
            int oQualityHeight = o.quality;

            int qualityCompareResult = qualityHeight - oQualityHeight;
            return -qualityCompareResult;
        }
    }


    // 保存PlayUrl的list一律按从大到小的顺序排列
    private final List<PlayUrl> playUrls = new ArrayList<>();

    /**
     * @param json     json数据
     * @param provider 视频提供商，BoKeCC或者POLYV
     * @throws JSONException JSON解析失败或视频为空
     */
    public PlayUrlList(String json, String provider) throws JSONException {

        // A provider matching neither constant adds nothing, so the empty check below throws.
        if (provider.equals(PROVIDER_BOKECC)) {
            JSONArray copyArray = new JSONObject(json)
                    .getJSONObject("video")
                    .getJSONArray("copy");
            for (int i = 0; i < copyArray.length(); i++) {
                final JSONObject jsonObject = copyArray.getJSONObject(i);
                PlayUrl playUrl = new PlayUrl(
                        Integer.parseInt(jsonObject.getString("quality")),
                        jsonObject.getString("playurl"));
                playUrls.add(playUrl);
            }
        } else if (provider.equals(PROVIDER_POLYV)) {
            JSONArray dataArray = new JSONObject(json)
                    .getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                final JSONObject jsonObject = dataArray.getJSONObject(i);
                String playUrlMp41 = jsonObject.getString("mp4_1");
                String playUrlMp42 = jsonObject.getString("mp4_2");
                //保留Mp4 #1 链接
                PlayUrl playUrl = new PlayUrl(10, playUrlMp41);
                playUrls.add(playUrl);
                // 有些视频不存在Mp4 #2 链接
                if (!TextUtils.isEmpty(playUrlMp42)) {
                    playUrl = new PlayUrl(20, playUrlMp42);
                    playUrls.add(playUrl);
                }
            }
        }
        // list按从大到小的顺序排列
        Collections.sort(playUrls);
        // Checked after parsing, so get(0) in the methods below never fails on an empty list.
        if (playUrls.isEmpty()) {
            throw new JSONException("视频为空");
        }

    }

    public String getDefaultUrl() {
        return playUrls.get(0).url;
    }

    public String getUrl(int qualityIndex) {
        // An out-of-range index, negative or too large, falls back to entry 0, the highest
        // quality.
        final PlayUrl playUrl = (qualityIndex < 0 || qualityIndex >= playUrls.size())
                ? playUrls.get(0)
                : playUrls.get(qualityIndex);
        return playUrl.url;
    }

    @Override
    public String toString() {
        return "PlayUrlList{" +
                "playUrls=" + playUrls +
                '}';
    }

}

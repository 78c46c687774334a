// Stand-in for the live SDK (vendor AAR, not served): where the live stream plays from: the qualities with their lines, and the
// audio-only lines.
package com.bokecc.sdk.mobile.live.pojo;

import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivePlayUrlInfo {
    private final String upId;
    private final String type;
    private final int viewingMode;
    private final int docDelayTime;
    private final List<LiveQualityInfo> qualities = new ArrayList<>();
    private final List<List<LiveLineInfo>> videoLines = new ArrayList<>();
    private final List<List<String>> videoUrls = new ArrayList<>();
    private final List<LiveLineInfo> audioLines = new ArrayList<>();
    private final List<String> audioUrls = new ArrayList<>();

    public LivePlayUrlInfo(JSONObject json) throws JSONException {
        upId = json.optString("upId");
        type = json.optString("type", "rtmp");
        viewingMode = json.optInt("viewingMode");
        docDelayTime = json.optInt("docDelayTime");
        JSONArray videos = json.optJSONArray("videos");
        for (int i = 0; videos != null && i < videos.length(); i++) {
            JSONObject video = videos.optJSONObject(i);
            qualities.add(new LiveQualityInfo(video));
            List<LiveLineInfo> lines = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            JSONArray array = video.optJSONArray("lines");
            for (int j = 0; array != null && j < array.length(); j++) {
                lines.add(new LiveLineInfo(array.optJSONObject(j)));
                urls.add(array.optJSONObject(j).optString("url"));
            }
            videoLines.add(lines);
            videoUrls.add(urls);
        }
        JSONArray audios = json.optJSONArray("audios");
        for (int i = 0; audios != null && i < audios.length(); i++) {
            audioLines.add(new LiveLineInfo(audios.optJSONObject(i)));
            audioUrls.add(audios.optJSONObject(i).optString("url"));
        }
    }

    public String getUpId() {
        return upId;
    }

    public String getType() {
        return type;
    }

    public int getViewingMode() {
        return viewingMode;
    }

    public int getDocDelayTime() {
        return docDelayTime;
    }

    public List<LiveQualityInfo> getVideos() {
        return qualities;
    }

    public List<LiveLineInfo> getAudios() {
        return audioLines;
    }

    public List<LiveQualityInfo> getQualityList() {
        return qualities;
    }

    public LiveQualityInfo getDefaultQuality() {
        return qualities.isEmpty() ? null : qualities.get(0);
    }

    public LiveQualityInfo getQualityInfo(List<LiveQualityInfo> list, int quality) {
        for (LiveQualityInfo info : list) {
            if (info.getQuality() == quality) {
                return info;
            }
        }
        return null;
    }

    public List<LiveLineInfo> getAudioLineList() {
        return audioLines;
    }

    public List<LiveLineInfo> getVideoLineList(int quality) {
        int index = qualityIndex(quality);
        return index < 0 ? new ArrayList<LiveLineInfo>() : videoLines.get(index);
    }

    /** The video lines of the first quality, for the older line callback. */
    public List<LiveLineVideoParams> getOldVideoLineList() {
        List<LiveLineVideoParams> list = new ArrayList<>();
        for (LiveLineInfo line : videoLines.isEmpty() ? new ArrayList<LiveLineInfo>() : videoLines.get(0)) {
            list.add(new LiveLineVideoParams(line.getIndex(), line.getName()));
        }
        return list;
    }

    public List<LiveLineInfo> getOldAudioLineList() {
        return audioLines;
    }

    /** The url of line index of the given quality (video) or of the audio lines (sound); null if there is none. */
    public String getPlayUrl(DWBasePlayer.PlayMode playMode, int quality, int index) {
        List<String> urls = urls(playMode, quality);
        return index >= 0 && index < urls.size() ? urls.get(index) : null;
    }

    /** The line to try after index, going round; -1 if there is none. */
    public int getNextPlayUrl(DWBasePlayer.PlayMode playMode, int quality, int index) {
        List<String> urls = urls(playMode, quality);
        return urls.isEmpty() ? -1 : (index + 1) % urls.size();
    }

    private List<String> urls(DWBasePlayer.PlayMode playMode, int quality) {
        if (playMode == DWBasePlayer.PlayMode.SOUND) {
            return audioUrls;
        }
        int index = qualityIndex(quality);
        return index < 0 ? new ArrayList<String>() : videoUrls.get(index);
    }

    private int qualityIndex(int quality) {
        for (int i = 0; i < qualities.size(); i++) {
            if (qualities.get(i).getQuality() == quality) {
                return i;
            }
        }
        return -1;
    }
}

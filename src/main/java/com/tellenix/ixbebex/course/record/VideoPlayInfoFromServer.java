package com.tellenix.ixbebex.course.record;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The play records the server keeps for a user and product (positions and durations in seconds).
 */
@Keep
public class VideoPlayInfoFromServer {
    public int code;
    public String msg;
    public List<PlayInfo> list;

    @Keep
    public static class PlayInfo {
        public String chapterId;
        public String videoId;
        public long position;
        public long duration;
        public long lastTime;
    }
}

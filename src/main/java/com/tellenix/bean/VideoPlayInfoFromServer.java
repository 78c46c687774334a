/*
 * Immutable holder for playback progress sent back by the server: a code string and one PlayInfo
 * per chapter and video pair. @Keep stops shrinking tools from removing or renaming the class.
 */
package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VideoPlayInfoFromServer {
    public final String code;
    public final List<PlayInfo> list;

    public VideoPlayInfoFromServer(String code, List<PlayInfo> list) {
        this.code = code;
        this.list = list;
    }

    @Keep
    public static class PlayInfo {
        public final String chapterId;
        public final String videoId;
        /**
         * position is an int while duration and lastTime are longs.
         */
        public final int position;
        public final long duration;
        public final long lastTime;

        public PlayInfo(String chapterId, String videoId, int position, long duration, long lastTime) {
            this.chapterId = chapterId;
            this.videoId = videoId;
            this.position = position;
            this.duration = duration;
            this.lastTime = lastTime;
        }
    }
}

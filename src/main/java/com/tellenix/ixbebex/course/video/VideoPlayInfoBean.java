/*
 * Records an immutable snapshot of how far a video has been watched: video id, optional chapter
 * id, position and duration in milliseconds, and the update time. Snapshots are built from the
 * server's play info, converted from seconds, or from the player's live status stamped with the
 * online clock, or read from JSON with Gson. toJson writes them back. compareTo sorts the most
 * recently updated snapshot first, and isCompleted treats the last five seconds as finished.
 */
package com.tellenix.ixbebex.course.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tellenix.bean.God;
import com.tellenix.func.time.OnlineTimeStamp;
import com.tellenix.ixbebex.course.record.VideoPlayInfoFromServer;

import oblelio.android.cvplayer.PlayStatus;

/**
 * 保存视频播放信息的类
 */
@Keep
public class VideoPlayInfoBean extends God implements Comparable<VideoPlayInfoBean> {

    /**
     * 自创建时间，就没有允许变化的字段，唯一允许的通过构造器创建好对象
     */
    @Nullable
    private final String chapterId;
    private final String videoId;
    /**
     * 视频已播放的位置
     * 单位是毫秒
     */
    private final long position;
    /**
     * 视频的总长度
     * 单位是毫秒
     */
    private final long duration;
    /**
     * Gson reads and writes this field under the key updataTime, so stored JSON must use that
     * spelling to round-trip.
     */
    @SerializedName("updataTime")
    private final long updateTime;

    public VideoPlayInfoBean(@Nullable String chapterId, String videoId, long position, long duration, long updateTime) {
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.position = position;
        this.duration = duration;
        this.updateTime = updateTime;
    }

    /**
     * @param other 从服务器端获取的播放信息转化符合内部格式(以毫秒为单位)的播放信息类
     * @return 返回当前类类型的转换对象
     */
    public static VideoPlayInfoBean build(VideoPlayInfoFromServer.PlayInfo other) {
        // Server position and duration are multiplied by 1000 into milliseconds, so 90 becomes
        // 90000. lastTime is passed through unchanged.
        return new VideoPlayInfoBean(other.chapterId, other.videoId, other.position * 1000L, other.duration * 1000L, other.lastTime);
    }

    public static VideoPlayInfoBean build(PlayStatus playStatus, @Nullable String chapterId) {
        // Position and duration are taken from the player as given, and the update time is
        // OnlineTimeStamp's value at the moment of this call.
        return new VideoPlayInfoBean(chapterId, playStatus.getVideoId(), playStatus.getCurrentPosition(), playStatus.getDuration(), OnlineTimeStamp.getOnlineTimeMillis());
    }

    /**
     * 从JSON字符串中解析出播放信息
     */
    public static VideoPlayInfoBean objectFromData(String jsonString) {
        // Gson fills the final fields directly and does not run the public constructor.
        return new Gson().fromJson(jsonString, VideoPlayInfoBean.class);
    }

    @Nullable
    public String getChapterId() {
        return chapterId;
    }

    public String getVideoId() {
        return videoId;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public int compareTo(@NonNull VideoPlayInfoBean o) {
        long thisUpdateTime = this.getUpdateTime();
        // The arguments are swapped so that sorting puts the newest first: a bean updated at 100
        // compared with one at 200 gives Long.compare(200, 100) = 1, which places the older bean
        // after.
        return Long.compare(o.getUpdateTime(), thisUpdateTime);
    }

    /**
     * 当一个视频，已经播放到最后5秒，即认为它已经播放完全了
     * @return true：已经播放到最后5秒；否则：不是
     * */
    public boolean isCompleted() {
        // A zero or negative position or duration counts as not completed, so a video with no
        // known duration is never complete.
        if (position > 0 && duration > 0) {
            // With a duration of 60000 ms, a position of at least 55000 is needed; 54999 is not
            // complete.
            return position >= duration - 5000;
        }
        return false;
    }

    @Override
    public String toString() {
        return "VideoPlayInfoBean{" +
                "chapterId='" + chapterId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", position=" + position +
                ", duration=" + duration +
                ", updateTime=" + updateTime +
                '}';
    }
}

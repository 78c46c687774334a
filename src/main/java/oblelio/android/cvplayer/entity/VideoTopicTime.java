/*
 * Holds the timed topic entries of a video, each with its display text, start second, duration,
 * thumbnail, topic data and selection and playback flags. Two entries count as equal when their
 * topicKey matches and their topicIds match or either one is 0. The hash is built from topicKey
 * alone, so entries that are equal under that rule share a hash.
 */
package oblelio.android.cvplayer.entity;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
public class VideoTopicTime {

    public static class TopicTimeItem {
        public boolean selected;
        public int index;
        public String title;
        public String startTimeText;//开始时间文本
        public String endTimeText;//结束时间文本
        public String topicKey;
        public int startSecond;
        public String thumbnailUrl;
        public boolean enabled;
        public int durationSeconds;
        public int topicId;
        public VideoTopicEntity topicEntity;
        public boolean playing;

        /**
         * The constructor leaves selected, index and playing unset, so they start as false, 0 and
         * false.
         */
        public TopicTimeItem(String title, String startTimeText, String endTimeText, String topicKey, int startSecond, String thumbnailUrl, int durationSeconds, int topicId, boolean enabled, VideoTopicEntity topicEntity){
            this.title = title;
            this.startTimeText = startTimeText;
            this.endTimeText = endTimeText;
            this.topicKey = topicKey;
            this.startSecond = startSecond;
            this.thumbnailUrl = thumbnailUrl;
            this.durationSeconds = durationSeconds;
            this.topicId = topicId;
            this.topicEntity = topicEntity;
            this.enabled = enabled;
        }
        /**
         * For key "a", ids 5 and 0 are equal, but ids 5 and 7 are not.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            // A topicId of 0 on either item matches any id with the same key
            return topicKey.equals(((TopicTimeItem) obj).topicKey) && (topicId == 0 || ((TopicTimeItem) obj).topicId == 0 || ((TopicTimeItem) obj).topicId == topicId);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + (topicKey == null ? 0 : topicKey.hashCode());
            // With a null topicKey, the hash is 31*17 = 527; topicId is left out because 0 matches any id.
            return result;
        }
    }

    /**
     * Stays null until assigned.
     */
    public List<TopicTimeItem> list;
}

/*
 * Note lookups: a question's note time, noted question ids per source, and note staleness.
 */
package com.tellenix.DBdefine;

import com.tellenix.enumerate.TopicSource;

public interface TopicInfoDao {
    boolean isNoteOutdated(String lastNoteTime, String remoteNoteTime);

    String getNoteQuestionIds(TopicSource topicSource);

    String getNoteTime(String topicId);
}

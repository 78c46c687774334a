/*
 * Receives display settings for a topic view: text size, night mode, wrong-set answer status and a
 * deprecated auto-next flag.
 */
package com.tellenix.ixbebex.topic;

import com.tellenix.DBdefine.tables.TopicWrongSetTable;

public interface TopicViewListener {
    void setTextSize(float value);
    void setNightMode(boolean nightMode);
    void setAnswerStatus(@TopicWrongSetTable.WrongSetStatus int status);
    @Deprecated
    void setAutoNext(boolean enable);
}

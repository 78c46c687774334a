/*
 * Replaces the wrong-question id set and reads it back as one string.
 */
package com.tellenix.DBdefine;

import java.util.List;

public interface UserRecordDao {
    void resetWrongSet(List<String> topicIds);

    String getWrongQuestionIds(int start, int end);
}

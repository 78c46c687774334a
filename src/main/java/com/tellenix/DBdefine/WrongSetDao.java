/*
 * Reads favourite question ids for a source and replaces the whole favourite set.
 */
package com.tellenix.DBdefine;

import com.tellenix.enumerate.TopicSource;

import java.util.List;

public interface WrongSetDao {
    String getFavoriteQuestionIds(TopicSource topicSource);

    void replaceFavorites(List<String> topicIds);
}

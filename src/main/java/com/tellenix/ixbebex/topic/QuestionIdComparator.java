/*
 * Orders topics by where their question id appears in a comma-separated id string, so a sort
 * follows that given sequence.
 */
package com.tellenix.ixbebex.topic;

import com.tellenix.bean.TopicEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.annotation.Nullable;

public class QuestionIdComparator implements Comparator<TopicEntity> {
    private final List<String> questionIds;

    public QuestionIdComparator(@Nullable String questionIdsString) {
        if (questionIdsString==null){
            this.questionIds = Collections.emptyList();
        }else{
            this.questionIds=Arrays.asList(questionIdsString.split(","));
        }
    }

    @Override
    public int compare(TopicEntity o1, TopicEntity o2) {
        // An id that is missing from the list gets index -1 and sorts first. With a null string,
        // every pair compares equal. For "7,3", id 7 (index 0) sorts before id 3 (index 1).
        return questionIds.indexOf(String.valueOf(o1.getQuestionId()))- questionIds.indexOf(String.valueOf(o2.getQuestionId()));
    }
}

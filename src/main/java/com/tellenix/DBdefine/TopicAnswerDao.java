/*
 * Contract for a user's stored answers: insert a batch for a mode and optional chapter with a sync
 * flag, count the answers not yet synced, and delete by mode and optional chapter.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import com.tellenix.bean.AnswerBean;
import com.tellenix.enumerate.TopicAnswerSerializeType;

import java.util.List;

public interface TopicAnswerDao {


    /**
     * 更新用户的做题记录,以服务器返回的数据为主
     */
    long insertAnswers(List<AnswerBean> answerBeans, TopicAnswerSerializeType topicAnswerSerializeType, @Nullable String chapterName, boolean hasSync);

    /**
     * 根据做题的模式，获取测试回复时没有更新到服务器的记录
     */
    int countUnsynced(@Nullable String chapterName, TopicAnswerSerializeType topicAnswerSerializeType);

    int deleteByMode(@Nullable String chapterName, TopicAnswerSerializeType topicAnswerSerializeType);
}

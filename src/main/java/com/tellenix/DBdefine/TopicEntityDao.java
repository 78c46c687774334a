/*
 * Contract for loading TopicEntity lists by profession, answer mode and chapter id;
 * queryEntitiesInZone also takes a chapter name, and each method takes an optional count string
 * that may be null.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.TopicAnswerSerializeType;

import java.util.List;

public interface TopicEntityDao {

    /**
     *  查询整个专业中，指定模式下
     *
     * @param chapterName  类别名称
     * @param limitCount   查询的数量
     * @return  返回结果集
     */
    List<TopicEntity> queryEntitiesInZone(String profession, String chapterName, TopicAnswerSerializeType topicMode, long chapterId, @Nullable String limitCount);

    /**
     * 根据测试模式拿到需要的数据
     */
    List<TopicEntity> queryEntities(String profession, TopicAnswerSerializeType topicMode, long chapterId, @Nullable String topicNumber);
}

package com.tellenix.topic.db;

import androidx.room.TypeConverter;

import com.tellenix.enumerate.DoTopicInfoSerializeType;

/**
 * chapter_recorder.topic_mode 存 {@link DoTopicInfoSerializeType#id}。
 */
public class TopicModeConverter {

    @TypeConverter
    public static int toId(DoTopicInfoSerializeType type) {
        return type.id;
    }

    @TypeConverter
    public static DoTopicInfoSerializeType fromId(int id) {
        return DoTopicInfoSerializeType.fromId(id);
    }
}

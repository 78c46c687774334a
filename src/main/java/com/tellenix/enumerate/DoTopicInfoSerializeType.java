package com.tellenix.enumerate;

/**
 * 做题记录（进度）的保存类型。id 是 chapter_recorder.topic_mode 里存的值。
 */
public enum DoTopicInfoSerializeType {
    NOT_SAVE(0),
    PRACTICE(1),
    EXAM(2),
    REDO_WRONG(3),
    DAILY_TRAINING(4),
    DAILY_TRAINING_REVIEW(5);

    public final int id;

    DoTopicInfoSerializeType(int id) {
        this.id = id;
    }

    public static DoTopicInfoSerializeType fromId(int id) {
        for (DoTopicInfoSerializeType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return NOT_SAVE;
    }
}

package com.tellenix.enumerate;

import java.io.Serializable;

/**
 * 答案的保存类型。id 是和服务器交换的做题类型（makeType/kstype），localId 是 TopicAnswer.TopicMode 里存的值。
 */
public enum TopicAnswerSerializeType implements Serializable {
    NOT_SAVE(0, 0),
    PRACTICE(1, 1),
    EXAM(2, 2),
    REDO_WRONG(3, 3),
    DAILY_TRAINING(4, 4);

    private final int id;
    private final int localId;

    TopicAnswerSerializeType(int id, int localId) {
        this.id = id;
        this.localId = localId;
    }

    public int getId() {
        return id;
    }

    public int getLocalId() {
        return localId;
    }
}

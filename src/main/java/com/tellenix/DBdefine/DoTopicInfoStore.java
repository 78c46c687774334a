/*
 * Deprecated contract for saving, deleting and reading a user's chapter practice progress per
 * answer mode; a null chapter name in delete and query names no single chapter.
 */
package com.tellenix.DBdefine;

import androidx.annotation.Nullable;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;

/**
 * CRUD store for {@link DoTopicInfo}.
 */
@Deprecated
public interface DoTopicInfoStore {

    void insertOrReplace(String userName, String id, DoTopicInfoSerializeType doTopicInfoSerializeType,
                         DoTopicInfo doTopicInfo);

    int delete(String userName, DoTopicInfoSerializeType doTopicInfoSerializeType, @Nullable String chapterName);

    @Nullable
    DoTopicInfo query(String userName, DoTopicInfoSerializeType doTopicInfoSerializeType, @Nullable String chapterName);
}

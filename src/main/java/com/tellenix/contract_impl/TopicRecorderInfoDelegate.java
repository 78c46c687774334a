/*
 * Adapts a chapter record to the topic-recorder info interface, reading its fields on each call.
 */
package com.tellenix.contract_impl;

import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.topic.db.ChapterRecorder;

import org.apache.commons.lang3.Validate;

class TopicRecorderInfoDelegate implements ITopicDataManager.ITopicRecorderInfo {

    private final ChapterRecorder topicInfo;

    TopicRecorderInfoDelegate(ChapterRecorder topicInfo) {
        // Validate.notNull throws NullPointerException here, so a null record fails at
        // construction rather than on first use.
        Validate.notNull(topicInfo);
        this.topicInfo = topicInfo;
    }

    @Override
    public int getChapterId() {
        // The id is a string: "42" gives 42, and a non-numeric id throws NumberFormatException.
        return Integer.parseInt(topicInfo.id);
    }

    @Override
    public String getChapterName() {
        return topicInfo.chapterName;
    }

    @Override
    public int getChapterFinishTopicIndex() {
        return topicInfo.position;
    }

    @Override
    public int getChapterTopicCount() {
        return topicInfo.topicCount;
    }

    @Override
    public int getUnitId() {
        // Unit values do not come from the record.
        return -1;
    }

    @Override
    public String getUnitName() {
        return "";
    }

    @Override
    public int getTopicMode() {
        return topicInfo.topicMode.id;
    }
}

/*
 * Tracks how well a wrongly answered question has been mastered, using a string of single digits
 * from 0 to 2 with one digit per session. The last digit is the current status and the one before
 * it is the previous session's status. When lastSessionId equals currentSessionId, an update
 * replaces the last digit; otherwise it appends a new one. Equality and hashing use questionId
 * only.
 */
package com.tellenix.bean.db;

import android.text.TextUtils;

import com.tellenix.DBdefine.tables.TopicWrongSetTable;
import com.tellenix.bean.God;
import com.tellenix.bean.TopicEntity;

/**
 * 错题
 */
public class TopicWrongBean extends God {
    private final long createTime;
    private final long currentSessionId;
    private final int mainTestItem;
    private final int questionId;
    private long lastSessionId;
    private String mStatusQueue;
    private int hasSync;
    private int deleted;

    public TopicWrongBean(int questionId, int mainTestItem, long lastSessionId, long
            currentSessionId, String statusQueue, long createTime, int hasSync, int deleted) {
        this.questionId = questionId;
        this.mainTestItem = mainTestItem;
        this.lastSessionId = lastSessionId;
        this.currentSessionId = currentSessionId;
        // A null queue becomes an empty string, so both status getters return 0 for it.
        this.mStatusQueue = statusQueue == null ? "" : statusQueue;
        this.createTime = createTime;
        this.hasSync = hasSync;
        this.deleted = deleted;
    }

    public TopicWrongBean(TopicEntity topicEntity, long currentSessionId) {
        // A fresh entry has lastSessionId 0, an empty queue, createTime set to now, and hasSync
        // and deleted set to 0.
        this(topicEntity.getQuestionId(), topicEntity.getMainTestItem(), 0L, currentSessionId,
                null, System.currentTimeMillis(), 0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Matches hashCode, so sets and maps treat every entry with the same questionId as a
        // duplicate.
        return obj instanceof TopicWrongBean && ((TopicWrongBean) obj).getQuestionId() ==
                getQuestionId();
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCurrentSessionId() {
        return currentSessionId;
    }

    @TopicWrongSetTable.WrongSetStatus
    public int getCurrentTopicWrongStatus() {
        // Parses the last character, so a queue of "012" gives 2, and an empty queue gives 0.
        return TextUtils.isEmpty(mStatusQueue) ? 0 : Integer.parseInt(mStatusQueue.substring
                (mStatusQueue.length() - 1, mStatusQueue.length()));
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int delete) {
        this.deleted = delete;
    }

    public int getHasSync() {
        return hasSync;
    }

    public void setHasSync(int hasSync) {
        this.hasSync = hasSync;
    }

    public long getLastSessionId() {
        return lastSessionId;
    }

    public void setLastSessionId(long lastSessionId) {
        this.lastSessionId = lastSessionId;
    }

    public int getLastSessionStatus() {
        // Parses the second-to-last character, so "012" gives 1, while "2" or an empty queue gives
        // 0.
        return !TextUtils.isEmpty(mStatusQueue) && mStatusQueue.length() >= 2 ? Integer.parseInt
                (mStatusQueue.substring(mStatusQueue.length() - 2, mStatusQueue.length() - 1)) : 0;
    }

    public int getMainTestItem() {
        return mainTestItem;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getStatusQueue() {
        return mStatusQueue;
    }

    @Override
    public int hashCode() {
        return getQuestionId();
    }

    public void increaseWrongStatus(boolean nice) {
        long currentSessionId = getCurrentSessionId();
        // The session id must be set first, because 0 is rejected here.
        if (currentSessionId == 0)
            throw new RuntimeException("currentSessionId need be register");
        // Within the same session, the step starts from the previous session's digit, so answering
        // again only replaces today's result. For example, with "01" and nice true, prev is 0,
        // becomes 1, and the queue stays "01".
        int prev = isSameSession() ? getLastSessionStatus() : getCurrentTopicWrongStatus();
        prev = nice ? Math.min(prev + 1, 2) : Math.max(prev - 1, 0);
        updateTopicWrongStatus(prev);
    }

    public boolean isSameSession() {
        return getLastSessionId() == getCurrentSessionId();
    }

    /**
     * Writes status 2 whatever the value of nice is.
     */
    public void markAsHandled(boolean nice) {
        updateTopicWrongStatus(2);
    }

    public void updateTopicWrongStatus(int status) {
        // An empty queue becomes a single digit. Otherwise, with "01" and different sessions,
        // writing 2 gives "012", and with the same session it gives "02".
        if (TextUtils.isEmpty(mStatusQueue)) mStatusQueue = String.valueOf(status);
        else mStatusQueue = (isSameSession() ? mStatusQueue.substring(0, mStatusQueue.length() -
                1) : mStatusQueue) + status;
    }
}

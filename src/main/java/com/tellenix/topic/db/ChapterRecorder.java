/*
 * Room entity holding one record per user, product, record id and topic mode, the four columns
 * that together form the primary key. Rows are either built locally or built from a server
 * response, and the sync flag separates rows mirrored from the server from rows not yet synced.
 */
package com.tellenix.topic.db;

import androidx.annotation.NonNull;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.tellenix.bean.TopicRecorderResponse;
import com.tellenix.enumerate.DoTopicInfoSerializeType;

/**
 * 章节练习和仿真考试的数据表
 */
@Entity(tableName = "chapter_recorder", primaryKeys = {"username", "product_type", "id", "topic_mode"})
public class ChapterRecorder {

    @NonNull
    @ColumnInfo(name = "username")
    public String username;
    @NonNull
    @ColumnInfo(name = "product_type")
    public String productType;
    @NonNull
    @ColumnInfo(name = "topic_mode")
    public DoTopicInfoSerializeType topicMode;
    @NonNull
    @ColumnInfo(name = "id")
    public String id;
    @ColumnInfo(name = "chapter_name")
    public String chapterName;
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "has_submit")
    public boolean hasSubmit;
    @ColumnInfo(name = "end_time")
    public long endTime;
    @ColumnInfo(name = "position")
    public int position;
    @ColumnInfo(name = "topic_count")
    public int topicCount;
    @ColumnInfo(name = "correct_count")
    public int correctCount;
    @ColumnInfo(name = "not_answer_count")
    public int notAnswerCount;
    @ColumnInfo(name = "start_time")
    public long startTime;
    @ColumnInfo(name = "sync")
    public boolean sync;


    // No-argument constructor that Room uses to create rows read from the table.
    public ChapterRecorder() {

    }

    public ChapterRecorder(TopicRecorderResponse.ChapterRecorderResponse response) {
        this.id = response.testId;
        this.chapterName = response.chapterName;
        this.topicMode = DoTopicInfoSerializeType.fromId(response.topicMode);
        this.duration = response.duration;
        // The server sends an integer flag: exactly 1 counts as submitted, and any other value
        // gives false.
        this.hasSubmit = response.hasSubmit == 1;
        // The server's subTime becomes endTime, the column the latest-record queries sort by.
        this.endTime = response.subTime;
        this.position = response.position;
        this.productType = response.productType;
        this.notAnswerCount = response.notAnswerCount;
        this.topicCount = response.topicCount;
        this.correctCount = response.correctCount;
        this.startTime = response.startTime;
        this.username = response.userName;
        // Marked as synced because the row is built from data the server already holds.
        this.sync = true;
    }
}

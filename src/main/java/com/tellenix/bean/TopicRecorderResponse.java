package com.tellenix.bean;

import com.tellenix.topic.db.ChapterRecorder;

import java.util.List;

/**
 * 服务器上的做题记录（章节进度），上传时发送同样的 ChapterRecorderResponse 列表
 */
public class TopicRecorderResponse {
    public int code;
    public List<ChapterRecorderResponse> list;

    public static class ChapterRecorderResponse {
        public String testId;
        public String chapterName;
        public int topicMode;
        public long duration;
        /**
         * 1 为已交卷
         */
        public int hasSubmit;
        public long subTime;
        public int position;
        public String productType;
        public int notAnswerCount;
        public int topicCount;
        public int correctCount;
        public long startTime;
        public String userName;

        public ChapterRecorderResponse() {
        }

        public ChapterRecorderResponse(ChapterRecorder recorder) {
            this.testId = recorder.id;
            this.chapterName = recorder.chapterName;
            this.topicMode = recorder.topicMode.id;
            this.duration = recorder.duration;
            this.hasSubmit = recorder.hasSubmit ? 1 : 0;
            this.subTime = recorder.endTime;
            this.position = recorder.position;
            this.productType = recorder.productType;
            this.notAnswerCount = recorder.notAnswerCount;
            this.topicCount = recorder.topicCount;
            this.correctCount = recorder.correctCount;
            this.startTime = recorder.startTime;
            this.userName = recorder.username;
        }
    }
}

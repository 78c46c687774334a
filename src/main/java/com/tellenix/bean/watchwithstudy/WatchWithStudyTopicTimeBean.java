package com.tellenix.bean.watchwithstudy;

import java.io.Serializable;
import java.util.List;

/** 边看边学：一个视频里题目出现的时间 */
public class WatchWithStudyTopicTimeBean implements Serializable {
    public int code;
    public String msg;
    public List<TopicTime> list;

    public static class TopicTime implements Serializable {
        public int topicId;
        public String title;
        public int startSecond;
    }
}

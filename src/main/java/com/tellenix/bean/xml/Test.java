package com.tellenix.bean.xml;

import com.tellenix.bean.God;
import com.tellenix.bean.topicInfo.DoTopicInfo;

/**
 * 试卷（模拟考试、历年真题里的一套），doTopicInfo 为本地的做题记录
 */
public class Test extends God {
    public int id;
    public String name;
    public int total;
    public transient DoTopicInfo doTopicInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public DoTopicInfo getDoTopicInfo() {
        return doTopicInfo;
    }
}

package com.tellenix.bean.xml;

import com.tellenix.bean.God;
import com.tellenix.bean.topicInfo.DoTopicInfo;

/**
 * 章节练习的一节，parentId/parentName 为所在的章，doTopicInfo 为本地的做题记录
 */
public class TKItem extends God {
    public int id;
    public String name;
    public int parentId;
    public String parentName;
    public int total;
    public transient DoTopicInfo doTopicInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public int getTotal() {
        return total;
    }

    public DoTopicInfo getDoTopicInfo() {
        return doTopicInfo;
    }
}

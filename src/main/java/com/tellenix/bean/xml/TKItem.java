package com.tellenix.bean.xml;

import com.tellenix.bean.topicInfo.DoTopicInfo;

import java.io.Serializable;

/**
 * 章节练习里的一节。id 即题目的章节号（DataBaseTest.ChartperId）；total 和 doTopicInfo 由列表页填入。
 */
public class TKItem implements Serializable {
    private int id;
    private String name;
    private int parentId;
    private String parentName;
    private int total;
    private DoTopicInfo doTopicInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DoTopicInfo getDoTopicInfo() {
        return doTopicInfo;
    }

    public void setDoTopicInfo(DoTopicInfo doTopicInfo) {
        this.doTopicInfo = doTopicInfo;
    }
}
